/*
 * Binds the views of the activity_torvenor_camera layout to typed fields so callers can reach them
 * without their own lookups. The inflate methods inflate the layout and hand its root to bind, and
 * bind can also be called directly on a root inflated elsewhere. bind looks up each child by
 * resource id and stops at the first required view that is absent. Four optional views are looked
 * up without a check and may be left null. The resulting object only holds references and does not
 * change the views.
 */
package in.torvenor.digiocamerakit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.torvenor.digiocamerakit.R;
import in.torvenor.digiocamerakit.digiCamera.CameraView;
import in.torvenor.digiocamerakit.digiCamera.views.TorvenorLoaderView;
import in.torvenor.digiocamerakit.utils.TorvenorCircleArcView;

public final class ActivityTorvenorCameraBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as main, since bind passes the root in for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  public final FragmentContainerView bottomSheetInstructions;

  public final FragmentContainerView bottomSheetPermissionDenied;

  public final CameraView cameraView;

  /**
   * May be null when the layout has no circleOverlay child, and the same holds for dBtnCapture,
   * dCorporateLogo and ivShield, so callers must check these before use.
   */
  public final TorvenorCircleArcView circleOverlay;

  public final ConstraintLayout dBtnCapture;

  public final View dBtnCaptureCard;

  public final ImageButton dBtnClose;

  public final ImageView dBtnSwitchCamera;

  public final MaterialCardView dBtnSwitchCameraCard;

  public final LinearLayout dCaptureImageLayout;

  public final ImageView dCorporateLogo;

  public final TorvenorLoaderView dLoaderAnimation;

  public final View flashOverlay;

  public final ImageView iconCamera;

  public final ImageView ivShield;

  /**
   * Not found by a child lookup: bind casts the root view itself into this field, so it is
   * identical to getRoot().
   */
  public final ConstraintLayout main;

  public final TextView tvCapturePhoto;

  public final TextView tvPoweredBy;

  /**
   * Assigns each argument as given with no checks, so any non-null guarantee comes from bind
   * alone.
   */
  private ActivityTorvenorCameraBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView bottomSheetInstructions,
      @NonNull FragmentContainerView bottomSheetPermissionDenied,
      @NonNull CameraView cameraView,
      @Nullable TorvenorCircleArcView circleOverlay,
      @Nullable ConstraintLayout dBtnCapture,
      @NonNull View dBtnCaptureCard,
      @NonNull ImageButton dBtnClose,
      @NonNull ImageView dBtnSwitchCamera,
      @NonNull MaterialCardView dBtnSwitchCameraCard,
      @NonNull LinearLayout dCaptureImageLayout,
      @Nullable ImageView dCorporateLogo,
      @NonNull TorvenorLoaderView dLoaderAnimation,
      @NonNull View flashOverlay,
      @NonNull ImageView iconCamera,
      @Nullable ImageView ivShield,
      @NonNull ConstraintLayout main, @NonNull TextView tvCapturePhoto,
      @NonNull TextView tvPoweredBy) {
    this.rootView = rootView;
    this.bottomSheetInstructions = bottomSheetInstructions;
    this.bottomSheetPermissionDenied = bottomSheetPermissionDenied;
    this.cameraView = cameraView;
    this.circleOverlay = circleOverlay;
    this.dBtnCapture = dBtnCapture;
    this.dBtnCaptureCard = dBtnCaptureCard;
    this.dBtnClose = dBtnClose;
    this.dBtnSwitchCamera = dBtnSwitchCamera;
    this.dBtnSwitchCameraCard = dBtnSwitchCameraCard;
    this.dCaptureImageLayout = dCaptureImageLayout;
    this.dCorporateLogo = dCorporateLogo;
    this.dLoaderAnimation = dLoaderAnimation;
    this.flashOverlay = flashOverlay;
    this.iconCamera = iconCamera;
    this.ivShield = ivShield;
    this.main = main;
    this.tvCapturePhoto = tvCapturePhoto;
    this.tvPoweredBy = tvPoweredBy;
  }

  @NonNull
  public static ActivityTorvenorCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere and gets no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTorvenorCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent still lets the inflater build layout
    // params that suit it, and attaching is a separate addView step. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_torvenor_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityTorvenorCameraBinding.bind(root);
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTorvenorCameraBinding bind(@NonNull View rootView) {
    // Holds the id of the required view being looked up, so that after a failed lookup it still
    // names the missing view.
    int id;
    // A break out of this labeled block skips the return and falls through to the exception below;
    // only a run in which every required lookup succeeds reaches the return.
    missingId:
    {
      id = R.id.bottom_sheet_instructions;
      FragmentContainerView bottomSheetInstructions = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetInstructions == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_permission_denied;
      FragmentContainerView bottomSheetPermissionDenied = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPermissionDenied == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      // Optional view, may be null
      TorvenorCircleArcView circleOverlay = ViewBindings.findChildViewById(rootView, R.id.circleOverlay);

      // Optional view, may be null
      ConstraintLayout dBtnCapture = ViewBindings.findChildViewById(rootView, R.id.d_btn_capture);

      // The optional lookups just above leave id untouched, which does no harm because every
      // required lookup, this one included, reassigns id before it can break.
      id = R.id.d_btn_capture_card;
      View dBtnCaptureCard = ViewBindings.findChildViewById(rootView, id);
      if (dBtnCaptureCard == null) {
        break missingId;
      }

      id = R.id.d_btn_close;
      ImageButton dBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (dBtnClose == null) {
        break missingId;
      }

      id = R.id.d_btn_switch_camera;
      ImageView dBtnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (dBtnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.d_btn_switch_camera_card;
      MaterialCardView dBtnSwitchCameraCard = ViewBindings.findChildViewById(rootView, id);
      if (dBtnSwitchCameraCard == null) {
        break missingId;
      }

      id = R.id.d_capture_image_layout;
      LinearLayout dCaptureImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (dCaptureImageLayout == null) {
        break missingId;
      }

      // Optional view, may be null
      ImageView dCorporateLogo = ViewBindings.findChildViewById(rootView, R.id.d_corporate_logo);

      id = R.id.d_loader_animation;
      TorvenorLoaderView dLoaderAnimation = ViewBindings.findChildViewById(rootView, id);
      if (dLoaderAnimation == null) {
        break missingId;
      }

      id = R.id.flash_overlay;
      View flashOverlay = ViewBindings.findChildViewById(rootView, id);
      if (flashOverlay == null) {
        break missingId;
      }

      id = R.id.icon_camera;
      ImageView iconCamera = ViewBindings.findChildViewById(rootView, id);
      if (iconCamera == null) {
        break missingId;
      }

      // Optional view, may be null
      ImageView ivShield = ViewBindings.findChildViewById(rootView, R.id.iv_shield);

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after the
      // lookups before it succeed, so an earlier missing view is reported first.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_capture_photo;
      TextView tvCapturePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvCapturePhoto == null) {
        break missingId;
      }

      id = R.id.tv_powered_by;
      TextView tvPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPoweredBy == null) {
        break missingId;
      }

      // The optional views are passed on exactly as found, possibly null.
      return new ActivityTorvenorCameraBinding((ConstraintLayout) rootView, bottomSheetInstructions,
          bottomSheetPermissionDenied, cameraView, circleOverlay, dBtnCapture, dBtnCaptureCard,
          dBtnClose, dBtnSwitchCamera, dBtnSwitchCameraCard, dCaptureImageLayout, dCorporateLogo,
          dLoaderAnimation, flashOverlay, iconCamera, ivShield, main, tvCapturePhoto, tvPoweredBy);
    }
    // Worked example: if every earlier lookup succeeds but d_btn_close is absent, id still equals
    // R.id.d_btn_close, and getResourceName returns its full name in package:id/d_btn_close form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
