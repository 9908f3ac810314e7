/*
 * Binds one RD service app row. Tapping its icon closes the selection sheet and launches the bio
 * capture activity for that package through the shared result launcher. The intent carries the
 * device type from the capture mode, the environment and fixed flags, and its biometric count
 * extras depend on the auth type.
 */
package app.ekyc.capture;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.torletec.cdslxsds.RdServiceApp;
import com.torletec.dbsekycapi.R;
import com.torletec.rdlibrary.ECSBioCaptureActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class RdServiceViewHolder extends RecyclerView.ViewHolder {
  public final ActivityResultLauncher launcher;

  public final TextView nameView;
  public final ImageView iconView;
  public final BottomSheetDialog sheet;
  public final Context context;
  public final CaptureMode captureMode;
  public final String uidaiEnvironment;

  public RdServiceViewHolder(View itemView, Context context, ActivityResultLauncher launcher,
                             CaptureMode captureMode, String uidaiEnvironment, BottomSheetDialog sheet) {
    super(itemView);
    nameView = itemView.findViewById(R.id.rdServiceName);
    iconView = itemView.findViewById(R.id.rdServiceIcon);
    this.launcher = launcher;
    this.context = context;
    this.uidaiEnvironment = uidaiEnvironment;
    this.captureMode = captureMode;
    this.sheet = sheet;
  }

  public void bind(RdServiceApp rdServiceApp) {
    // A null app leaves the earlier text, icon and click listener in place, which a recycled
    // holder may still show.
    if (rdServiceApp != null) {
      nameView.setText(rdServiceApp.getAppName());
      if (rdServiceApp.getAppIcon() != null) {
        // The icon is set as the background, so it stretches to the bounds of the view.
        iconView.setBackground(rdServiceApp.getAppIcon());
      }
      // Only the icon starts a capture, because the name has no listener.
      iconView.setOnClickListener(view -> {

        Intent intent = new Intent(context, ECSBioCaptureActivity.class);
        intent.putExtra("OPERATION", "K");
        intent.putExtra("DEVICETYPE", captureMode.deviceType);
        intent.putExtra("UIDAIENVIRONMENT", uidaiEnvironment);
        intent.putExtra("DE", false);
        intent.putExtra("LR", false);
        intent.putExtra("PFR", false);

        // BIO sends BTYPE 2, FACE sends BTYPE 1 and PCOUNT 1, and any other type, such as IRIS,
        // sends BCOUNT 1 only.
        if (captureMode.authType.equals("BIO")) {
          intent.putExtra("BTYPE", "2");
        } else if (captureMode.authType.equals("FACE")) {
          intent.putExtra("BTYPE", "1");
          intent.putExtra("PCOUNT", "1");
        } else {
          intent.putExtra("BCOUNT", "1");
        }
        intent.putExtra("PACKAGE_NAME", rdServiceApp.getPackageName());
        // The sheet is cancelled before the launch, so it is already gone when the capture result
        // comes back.
        sheet.cancel();
        launcher.launch(intent);
      });
    }
  }
}
