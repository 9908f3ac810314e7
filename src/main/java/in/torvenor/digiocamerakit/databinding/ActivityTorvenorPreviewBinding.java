/*
 * Binds the views of the activity_torvenor_preview layout to typed fields by following a
 * lookup-then-construct path. The inflate methods inflate the layout and pass its root to bind,
 * and bind can also be called on a root inflated elsewhere. bind walks the required ids in a fixed
 * order and remembers the current one. It stops at the first id with no matching child and turns
 * that id into a resource name for the exception. The root itself is never looked up; it is cast
 * to ConstraintLayout and exposed both through getRoot and as dMain.
 */
package in.torvenor.digiocamerakit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.torvenor.digiocamerakit.R;
import in.torvenor.digiocamerakit.digiCamera.views.TorvenorLoaderView;
import in.torvenor.digiocamerakit.utils.TorvenorPreviewCutoutBlur;

/**
 * View binding for R.layout.activity_torvenor_preview. Every view here is required, including
 * d_corporate_logo and iv_shield, which are optional in the camera binding. A successfully bound
 * instance therefore has no null fields.
 */
public final class ActivityTorvenorPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in dMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor, but the views it points to remain
   * mutable parts of the inflated tree.
   */
  public final TextView btnErrorRetake;

  public final CardView cardErrorRetake;

  public final CardView cardPreview;

  public final CardView cardSubmitRetake;

  public final CardView cardSubmitRetake1;

  public final ImageButton dBtnClose;

  public final LinearLayout dCaptureImageLayout;

  public final ImageView dCorporateLogo;

  public final TorvenorPreviewCutoutBlur dCutoutOverlay;

  public final TextView dFrReTake;

  public final FrameLayout dFrReTake1;

  public final LinearLayout dFrSubmit;

  public final FrameLayout dFrSubmit1;

  /**
   * Not a child lookup: bind casts the root view itself into this field, so it is identical to
   * getRoot().
   */
  public final ConstraintLayout dMain;

  public final TorvenorLoaderView ddLoaderAnimation;

  public final CardView errorCard;

  public final ImageView iconCamera;

  public final ImageView ivPreview;

  public final ImageView ivPreview1;

  public final ImageView ivShield;

  public final LottieAnimationView lottieLoader;

  public final LottieAnimationView lottieLoader1;

  public final ConstraintLayout pTvPoweredBy;

  public final ImageView retakeCameraIcon;

  public final TextView retakePhotoD;

  public final TextView submitPreviewD;

  public final TextView tvInfo;

  public final TextView tvPoweredBy;

  /**
   * Assigns each argument to its field with no checks. Because the constructor is private, bind is
   * its only caller, and bind passes only views it has found.
   */
  private ActivityTorvenorPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnErrorRetake, @NonNull CardView cardErrorRetake,
      @NonNull CardView cardPreview, @NonNull CardView cardSubmitRetake,
      @NonNull CardView cardSubmitRetake1, @NonNull ImageButton dBtnClose,
      @NonNull LinearLayout dCaptureImageLayout, @NonNull ImageView dCorporateLogo,
      @NonNull TorvenorPreviewCutoutBlur dCutoutOverlay, @NonNull TextView dFrReTake,
      @NonNull FrameLayout dFrReTake1, @NonNull LinearLayout dFrSubmit,
      @NonNull FrameLayout dFrSubmit1, @NonNull ConstraintLayout dMain,
      @NonNull TorvenorLoaderView ddLoaderAnimation, @NonNull CardView errorCard,
      @NonNull ImageView iconCamera, @NonNull ImageView ivPreview, @NonNull ImageView ivPreview1,
      @NonNull ImageView ivShield, @NonNull LottieAnimationView lottieLoader,
      @NonNull LottieAnimationView lottieLoader1, @NonNull ConstraintLayout pTvPoweredBy,
      @NonNull ImageView retakeCameraIcon, @NonNull TextView retakePhotoD,
      @NonNull TextView submitPreviewD, @NonNull TextView tvInfo, @NonNull TextView tvPoweredBy) {
    this.rootView = rootView;
    this.btnErrorRetake = btnErrorRetake;
    this.cardErrorRetake = cardErrorRetake;
    this.cardPreview = cardPreview;
    this.cardSubmitRetake = cardSubmitRetake;
    this.cardSubmitRetake1 = cardSubmitRetake1;
    this.dBtnClose = dBtnClose;
    this.dCaptureImageLayout = dCaptureImageLayout;
    this.dCorporateLogo = dCorporateLogo;
    this.dCutoutOverlay = dCutoutOverlay;
    this.dFrReTake = dFrReTake;
    this.dFrReTake1 = dFrReTake1;
    this.dFrSubmit = dFrSubmit;
    this.dFrSubmit1 = dFrSubmit1;
    this.dMain = dMain;
    this.ddLoaderAnimation = ddLoaderAnimation;
    this.errorCard = errorCard;
    this.iconCamera = iconCamera;
    this.ivPreview = ivPreview;
    this.ivPreview1 = ivPreview1;
    this.ivShield = ivShield;
    this.lottieLoader = lottieLoader;
    this.lottieLoader1 = lottieLoader1;
    this.pTvPoweredBy = pTvPoweredBy;
    this.retakeCameraIcon = retakeCameraIcon;
    this.retakePhotoD = retakePhotoD;
    this.submitPreviewD = submitPreviewD;
    this.tvInfo = tvInfo;
    this.tvPoweredBy = tvPoweredBy;
  }

  @NonNull
  public static ActivityTorvenorPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params based on a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTorvenorPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only shapes the root's layout params, and
    // attaching is a separate addView step taken only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_torvenor_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the root is already in the parent when bind searches it.
    return ActivityTorvenorPreviewBinding.bind(root);
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    // Returns the root passed to bind, which is also dMain.
    return rootView;
  }

  @NonNull
  public static ActivityTorvenorPreviewBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a failed one, it still holds the id of the view
    // that was not found.
    int id;
    // Breaking out of this block bypasses the return, so the statements after the block run only
    // when a required view is missing.
    missingId:
    {
      id = R.id.btn_error_retake;
      TextView btnErrorRetake = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorRetake == null) {
        break missingId;
      }

      id = R.id.card_error_retake;
      CardView cardErrorRetake = ViewBindings.findChildViewById(rootView, id);
      if (cardErrorRetake == null) {
        break missingId;
      }

      id = R.id.cardPreview;
      CardView cardPreview = ViewBindings.findChildViewById(rootView, id);
      if (cardPreview == null) {
        break missingId;
      }

      id = R.id.card_submit_retake;
      CardView cardSubmitRetake = ViewBindings.findChildViewById(rootView, id);
      if (cardSubmitRetake == null) {
        break missingId;
      }

      id = R.id.card_submit_retake1;
      CardView cardSubmitRetake1 = ViewBindings.findChildViewById(rootView, id);
      if (cardSubmitRetake1 == null) {
        break missingId;
      }

      id = R.id.d_btn_close;
      ImageButton dBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (dBtnClose == null) {
        break missingId;
      }

      id = R.id.d_capture_image_layout;
      LinearLayout dCaptureImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (dCaptureImageLayout == null) {
        break missingId;
      }

      id = R.id.d_corporate_logo;
      ImageView dCorporateLogo = ViewBindings.findChildViewById(rootView, id);
      if (dCorporateLogo == null) {
        break missingId;
      }

      id = R.id.d_cutoutOverlay;
      TorvenorPreviewCutoutBlur dCutoutOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dCutoutOverlay == null) {
        break missingId;
      }

      id = R.id.d_fr_reTake;
      TextView dFrReTake = ViewBindings.findChildViewById(rootView, id);
      if (dFrReTake == null) {
        break missingId;
      }

      id = R.id.d_fr_reTake1;
      FrameLayout dFrReTake1 = ViewBindings.findChildViewById(rootView, id);
      if (dFrReTake1 == null) {
        break missingId;
      }

      id = R.id.d_fr_submit;
      LinearLayout dFrSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dFrSubmit == null) {
        break missingId;
      }

      id = R.id.d_fr_submit1;
      FrameLayout dFrSubmit1 = ViewBindings.findChildViewById(rootView, id);
      if (dFrSubmit1 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout raises ClassCastException here, but only after every
      // lookup above has succeeded; any missing view before this point is reported first instead.
      ConstraintLayout dMain = (ConstraintLayout) rootView;

      id = R.id.dd_loader_animation;
      TorvenorLoaderView ddLoaderAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ddLoaderAnimation == null) {
        break missingId;
      }

      // The lookup order decides which id is reported. If both errorCard and tvInfo are absent,
      // the message names errorCard because its lookup runs first.
      id = R.id.errorCard;
      CardView errorCard = ViewBindings.findChildViewById(rootView, id);
      if (errorCard == null) {
        break missingId;
      }

      id = R.id.icon_camera;
      ImageView iconCamera = ViewBindings.findChildViewById(rootView, id);
      if (iconCamera == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ivPreview1;
      ImageView ivPreview1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview1 == null) {
        break missingId;
      }

      id = R.id.iv_shield;
      ImageView ivShield = ViewBindings.findChildViewById(rootView, id);
      if (ivShield == null) {
        break missingId;
      }

      id = R.id.lottieLoader;
      LottieAnimationView lottieLoader = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoader == null) {
        break missingId;
      }

      id = R.id.lottieLoader1;
      LottieAnimationView lottieLoader1 = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoader1 == null) {
        break missingId;
      }

      id = R.id.p_tv_powered_by;
      ConstraintLayout pTvPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (pTvPoweredBy == null) {
        break missingId;
      }

      id = R.id.retake_camera_icon;
      ImageView retakeCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (retakeCameraIcon == null) {
        break missingId;
      }

      id = R.id.retake_photo_d;
      TextView retakePhotoD = ViewBindings.findChildViewById(rootView, id);
      if (retakePhotoD == null) {
        break missingId;
      }

      id = R.id.submit_preview_d;
      TextView submitPreviewD = ViewBindings.findChildViewById(rootView, id);
      if (submitPreviewD == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_powered_by;
      TextView tvPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPoweredBy == null) {
        break missingId;
      }

      // rootView is cast a second time here, and since the same cast already succeeded for dMain,
      // this one cannot fail.
      return new ActivityTorvenorPreviewBinding((ConstraintLayout) rootView, btnErrorRetake,
          cardErrorRetake, cardPreview, cardSubmitRetake, cardSubmitRetake1, dBtnClose,
          dCaptureImageLayout, dCorporateLogo, dCutoutOverlay, dFrReTake, dFrReTake1, dFrSubmit,
          dFrSubmit1, dMain, ddLoaderAnimation, errorCard, iconCamera, ivPreview, ivPreview1,
          ivShield, lottieLoader, lottieLoader1, pTvPoweredBy, retakeCameraIcon, retakePhotoD,
          submitPreviewD, tvInfo, tvPoweredBy);
    }
    // Worked example: with ivPreview1 missing and every earlier lookup found, id was last set to
    // R.id.ivPreview1 before the break, so getResourceName yields its full name in
    // package:id/ivPreview1 form.
    String missingId = rootView.getResources().getResourceName(id);
    // Carries that resource name, so a layout lacking a required view fails at bind or inflate
    // time rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
