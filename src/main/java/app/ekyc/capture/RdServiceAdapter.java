/*
 * Shows RD service apps as rows of a RecyclerView inside a bottom sheet. Each row is inflated from
 * the installed-list layout and wrapped in a view holder. Every holder gets the same context,
 * launcher, capture mode, environment and sheet, so tapping any row can close the sheet and start
 * a capture through the one shared launcher.
 */
package app.ekyc.capture;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.torletec.cdslxsds.RdServiceApp;
import com.torletec.dbsekycapi.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public final class RdServiceAdapter extends RecyclerView.Adapter {

  public final Context context;
  /**
   * The list is raw, and each element is cast to RdServiceApp on bind, so any other element type
   * fails at that cast.
   */
  public final List services;
  public final ActivityResultLauncher launcher;
  public final CaptureMode captureMode;
  public final BottomSheetDialog sheet;
  public final String environment;

  public RdServiceAdapter(final ArrayList services, final Context context,
                          final ActivityResultLauncher launcher, CaptureMode captureMode,
                          String environment, BottomSheetDialog sheet) {
    this.services = services;
    this.context = context;
    this.launcher = launcher;
    this.captureMode = captureMode;
    this.environment = environment;
    this.sheet = sheet;
  }

  @Override
  public RecyclerView.ViewHolder
  onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // attachToRoot is false because RecyclerView attaches the row view itself.
    View view = inflater.inflate(R.layout.rd_service_installed_list_layout, parent, false);
    return new RdServiceViewHolder(view, context, launcher, captureMode, environment, sheet);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((RdServiceViewHolder) holder).bind((RdServiceApp) services.get(position));
  }

  @Override
  public int getItemCount() {
    // The row count follows the list, so an empty list gives an empty sheet.
    return services.size();
  }
}
