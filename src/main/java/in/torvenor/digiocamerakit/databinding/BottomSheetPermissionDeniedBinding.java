/*
 * Base for the data-binding form of the permission-denied bottom sheet, exposing its six child
 * views as final fields set through the constructor. The factories without a component argument
 * fetch DataBindingUtil's default component and forward to the deprecated overloads, which hand
 * the bottom_sheet_permission_denied layout id to ViewDataBinding's inflateInternal or bind; the
 * concrete instance is produced there and returned as this type.
 */
package in.torvenor.digiocamerakit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.torvenor.digiocamerakit.R;

public abstract class BottomSheetPermissionDeniedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoToSettings;

  @NonNull
  public final ImageView errorIconModal;

  @NonNull
  public final ImageButton permModalClose;

  @NonNull
  public final CardView permissionCard;

  @NonNull
  public final TextView tvPermissionMessage;

  @NonNull
  public final TextView tvPermissionTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments are stored exactly as
   * given.
   */
  public BottomSheetPermissionDeniedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGoToSettings, ImageView errorIconModal,
      ImageButton permModalClose, CardView permissionCard, TextView tvPermissionMessage,
      TextView tvPermissionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToSettings = btnGoToSettings;
    this.errorIconModal = errorIconModal;
    this.permModalClose = permModalClose;
    this.permissionCard = permissionCard;
    this.tvPermissionMessage = tvPermissionMessage;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @NonNull
  public static BottomSheetPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through to data-binding inflation instead of adding the view by hand
    // afterwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetPermissionDeniedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPermissionDeniedBinding>inflateInternal(inflater, R.layout.bottom_sheet_permission_denied, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPermissionDeniedBinding>inflateInternal(inflater, R.layout.bottom_sheet_permission_denied, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetPermissionDeniedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from bottom_sheet_permission_denied, the
    // layout id handed to bind here.
    return (BottomSheetPermissionDeniedBinding)bind(component, view, R.layout.bottom_sheet_permission_denied);
  }
}
