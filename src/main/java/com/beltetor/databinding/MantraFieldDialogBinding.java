/*
 * Holds typed references to thirty-three views of the mantra_field_dialog layout, plus its
 * LinearLayout root, so callers reach them as fields instead of repeated id lookups. Either
 * inflate overload inflates the layout and hands its root to bind. bind resolves each id in a
 * fixed order and passes the results to the private constructor, after which the fields never
 * change. bind fails fast: the first id it cannot find stops the lookups and is reported by
 * resource name in a NullPointerException. A layout edit that drops or renames any of these ids
 * therefore breaks every caller at bind time, not later at first use.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. The class is final and
 * its only constructor is private, so instances come only from bind or the two inflate methods.
 */
public final class MantraFieldDialogBinding implements ViewBinding {
  /**
   * Outer view of the layout, kept private and exposed through getRoot. It is typed as
   * LinearLayout because bind casts whatever root it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backpressDevice;

  /**
   * The buttons are only bound, with no listeners set here, so any click handling has to be
   * attached to these fields after the binding exists.
   */
  @NonNull
  public final Button btnAuthRequest;

  @NonNull
  public final Button btnCapture;

  @NonNull
  public final Button btnCapture2;

  @NonNull
  public final Button btnDeviceInfo;

  @NonNull
  public final Button btnReset;

  /**
   * The eleven check boxes from chbxLeftIndex to chbxUnknown are each looked up separately. Every
   * one must exist in the layout even if a caller never reads it, or bind fails.
   */
  @NonNull
  public final CheckBox chbxLeftIndex;

  @NonNull
  public final CheckBox chbxLeftMiddle;

  @NonNull
  public final CheckBox chbxLeftRing;

  @NonNull
  public final CheckBox chbxLeftSmall;

  @NonNull
  public final CheckBox chbxLeftThumb;

  @NonNull
  public final CheckBox chbxRightIndex;

  @NonNull
  public final CheckBox chbxRightMiddle;

  @NonNull
  public final CheckBox chbxRightRing;

  @NonNull
  public final CheckBox chbxRightSmall;

  @NonNull
  public final CheckBox chbxRightThumb;

  @NonNull
  public final CheckBox chbxUnknown;

  /**
   * The two EditText fields are bound with no conversion of their contents; bind only checks that
   * both views exist.
   */
  @NonNull
  public final EditText edtxPidVer;

  @NonNull
  public final EditText edtxTimeOut;

  /**
   * The five LinearLayout fields are inner containers looked up by their own ids, distinct from
   * rootView. Each must be present under the root just like the leaf widgets.
   */
  @NonNull
  public final LinearLayout linearAdharNo;

  @NonNull
  public final LinearLayout linearFingerCount;

  @NonNull
  public final LinearLayout linearFingerFormat;

  @NonNull
  public final LinearLayout linearSelectPosition;

  @NonNull
  public final LinearLayout linearTimeoutPidVer;

  @NonNull
  public final TextView opTitle;

  /**
   * The four spinners are bound as found, so their adapters and selections are whatever the layout
   * or later code gives them.
   */
  @NonNull
  public final Spinner spinnerEnv;

  @NonNull
  public final Spinner spinnerTotalFingerCount;

  @NonNull
  public final Spinner spinnerTotalFingerFormat;

  @NonNull
  public final Spinner spinnerTotalFingerType;

  /**
   * Must be the androidx.appcompat Toolbar class. A view of another class under R.id.toolbar makes
   * the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDataLabel;

  @NonNull
  public final TextView txtOutput;

  @NonNull
  public final TextView txtSelectPosition;

  /**
   * Stores the root and the thirty-three views exactly as bind found them. It performs no checks
   * of its own; the non-null guarantee on each field comes from bind's null tests.
   */
  private MantraFieldDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backpressDevice, @NonNull Button btnAuthRequest,
      @NonNull Button btnCapture, @NonNull Button btnCapture2, @NonNull Button btnDeviceInfo,
      @NonNull Button btnReset, @NonNull CheckBox chbxLeftIndex, @NonNull CheckBox chbxLeftMiddle,
      @NonNull CheckBox chbxLeftRing, @NonNull CheckBox chbxLeftSmall,
      @NonNull CheckBox chbxLeftThumb, @NonNull CheckBox chbxRightIndex,
      @NonNull CheckBox chbxRightMiddle, @NonNull CheckBox chbxRightRing,
      @NonNull CheckBox chbxRightSmall, @NonNull CheckBox chbxRightThumb,
      @NonNull CheckBox chbxUnknown, @NonNull EditText edtxPidVer, @NonNull EditText edtxTimeOut,
      @NonNull LinearLayout linearAdharNo, @NonNull LinearLayout linearFingerCount,
      @NonNull LinearLayout linearFingerFormat, @NonNull LinearLayout linearSelectPosition,
      @NonNull LinearLayout linearTimeoutPidVer, @NonNull TextView opTitle,
      @NonNull Spinner spinnerEnv, @NonNull Spinner spinnerTotalFingerCount,
      @NonNull Spinner spinnerTotalFingerFormat, @NonNull Spinner spinnerTotalFingerType,
      @NonNull Toolbar toolbar, @NonNull TextView txtDataLabel, @NonNull TextView txtOutput,
      @NonNull TextView txtSelectPosition) {
    // Every field is final, so a binding can never be repointed and keeps the views bind found for
    // its whole life.
    this.rootView = rootView;
    this.backpressDevice = backpressDevice;
    this.btnAuthRequest = btnAuthRequest;
    this.btnCapture = btnCapture;
    this.btnCapture2 = btnCapture2;
    this.btnDeviceInfo = btnDeviceInfo;
    this.btnReset = btnReset;
    this.chbxLeftIndex = chbxLeftIndex;
    this.chbxLeftMiddle = chbxLeftMiddle;
    this.chbxLeftRing = chbxLeftRing;
    this.chbxLeftSmall = chbxLeftSmall;
    this.chbxLeftThumb = chbxLeftThumb;
    this.chbxRightIndex = chbxRightIndex;
    this.chbxRightMiddle = chbxRightMiddle;
    this.chbxRightRing = chbxRightRing;
    this.chbxRightSmall = chbxRightSmall;
    this.chbxRightThumb = chbxRightThumb;
    this.chbxUnknown = chbxUnknown;
    this.edtxPidVer = edtxPidVer;
    this.edtxTimeOut = edtxTimeOut;
    this.linearAdharNo = linearAdharNo;
    this.linearFingerCount = linearFingerCount;
    this.linearFingerFormat = linearFingerFormat;
    this.linearSelectPosition = linearSelectPosition;
    this.linearTimeoutPidVer = linearTimeoutPidVer;
    this.opTitle = opTitle;
    this.spinnerEnv = spinnerEnv;
    this.spinnerTotalFingerCount = spinnerTotalFingerCount;
    this.spinnerTotalFingerFormat = spinnerTotalFingerFormat;
    this.spinnerTotalFingerType = spinnerTotalFingerType;
    this.toolbar = toolbar;
    this.txtDataLabel = txtDataLabel;
    this.txtOutput = txtOutput;
    this.txtSelectPosition = txtSelectPosition;
  }

  /**
   * Returns the same LinearLayout passed to bind. This is the view a caller must place in its
   * hierarchy when inflate was called without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * parent. The caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static MantraFieldDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MantraFieldDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater.inflate would
    // return the parent rather than the new layout, and bind needs the layout's own root. Passing
    // parent still lets the inflater build layout parameters that suit that parent.
    View root = inflater.inflate(R.layout.mantra_field_dialog, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, but the root itself must be a LinearLayout
   * because it is cast when the binding is built. Each lookup result goes into a typed local, so a
   * view of the wrong class under an id throws ClassCastException rather than producing null.
   */
  @NonNull
  public static MantraFieldDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns every failed lookup into one jump to the error path. break missingId
    // skips the return, and id still holds the id of the lookup that failed. Lookups run in the
    // order written, so only the first missing id is reported even if several are absent.
    missingId: {
      // Example: if backpress_device and btnReset were both missing, the block exits here with id
      // set to R.id.backpress_device, and btnReset is never searched.
      id = R.id.backpress_device;
      ImageView backpressDevice = ViewBindings.findChildViewById(rootView, id);
      if (backpressDevice == null) {
        break missingId;
      }

      id = R.id.btnAuthRequest;
      Button btnAuthRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthRequest == null) {
        break missingId;
      }

      id = R.id.btnCapture;
      Button btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btnCapture2;
      Button btnCapture2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture2 == null) {
        break missingId;
      }

      id = R.id.btnDeviceInfo;
      Button btnDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceInfo == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.chbxLeftIndex;
      CheckBox chbxLeftIndex = ViewBindings.findChildViewById(rootView, id);
      if (chbxLeftIndex == null) {
        break missingId;
      }

      id = R.id.chbxLeftMiddle;
      CheckBox chbxLeftMiddle = ViewBindings.findChildViewById(rootView, id);
      if (chbxLeftMiddle == null) {
        break missingId;
      }

      id = R.id.chbxLeftRing;
      CheckBox chbxLeftRing = ViewBindings.findChildViewById(rootView, id);
      if (chbxLeftRing == null) {
        break missingId;
      }

      id = R.id.chbxLeftSmall;
      CheckBox chbxLeftSmall = ViewBindings.findChildViewById(rootView, id);
      if (chbxLeftSmall == null) {
        break missingId;
      }

      id = R.id.chbxLeftThumb;
      CheckBox chbxLeftThumb = ViewBindings.findChildViewById(rootView, id);
      if (chbxLeftThumb == null) {
        break missingId;
      }

      id = R.id.chbxRightIndex;
      CheckBox chbxRightIndex = ViewBindings.findChildViewById(rootView, id);
      if (chbxRightIndex == null) {
        break missingId;
      }

      id = R.id.chbxRightMiddle;
      CheckBox chbxRightMiddle = ViewBindings.findChildViewById(rootView, id);
      if (chbxRightMiddle == null) {
        break missingId;
      }

      id = R.id.chbxRightRing;
      CheckBox chbxRightRing = ViewBindings.findChildViewById(rootView, id);
      if (chbxRightRing == null) {
        break missingId;
      }

      id = R.id.chbxRightSmall;
      CheckBox chbxRightSmall = ViewBindings.findChildViewById(rootView, id);
      if (chbxRightSmall == null) {
        break missingId;
      }

      id = R.id.chbxRightThumb;
      CheckBox chbxRightThumb = ViewBindings.findChildViewById(rootView, id);
      if (chbxRightThumb == null) {
        break missingId;
      }

      id = R.id.chbxUnknown;
      CheckBox chbxUnknown = ViewBindings.findChildViewById(rootView, id);
      if (chbxUnknown == null) {
        break missingId;
      }

      id = R.id.edtxPidVer;
      EditText edtxPidVer = ViewBindings.findChildViewById(rootView, id);
      if (edtxPidVer == null) {
        break missingId;
      }

      id = R.id.edtxTimeOut;
      EditText edtxTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (edtxTimeOut == null) {
        break missingId;
      }

      id = R.id.linearAdharNo;
      LinearLayout linearAdharNo = ViewBindings.findChildViewById(rootView, id);
      if (linearAdharNo == null) {
        break missingId;
      }

      id = R.id.linearFingerCount;
      LinearLayout linearFingerCount = ViewBindings.findChildViewById(rootView, id);
      if (linearFingerCount == null) {
        break missingId;
      }

      id = R.id.linearFingerFormat;
      LinearLayout linearFingerFormat = ViewBindings.findChildViewById(rootView, id);
      if (linearFingerFormat == null) {
        break missingId;
      }

      id = R.id.linearSelectPosition;
      LinearLayout linearSelectPosition = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectPosition == null) {
        break missingId;
      }

      id = R.id.linearTimeoutPidVer;
      LinearLayout linearTimeoutPidVer = ViewBindings.findChildViewById(rootView, id);
      if (linearTimeoutPidVer == null) {
        break missingId;
      }

      id = R.id.opTitle;
      TextView opTitle = ViewBindings.findChildViewById(rootView, id);
      if (opTitle == null) {
        break missingId;
      }

      id = R.id.spinnerEnv;
      Spinner spinnerEnv = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEnv == null) {
        break missingId;
      }

      id = R.id.spinnerTotalFingerCount;
      Spinner spinnerTotalFingerCount = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTotalFingerCount == null) {
        break missingId;
      }

      id = R.id.spinnerTotalFingerFormat;
      Spinner spinnerTotalFingerFormat = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTotalFingerFormat == null) {
        break missingId;
      }

      id = R.id.spinnerTotalFingerType;
      Spinner spinnerTotalFingerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTotalFingerType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtDataLabel;
      TextView txtDataLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDataLabel == null) {
        break missingId;
      }

      id = R.id.txtOutput;
      TextView txtOutput = ViewBindings.findChildViewById(rootView, id);
      if (txtOutput == null) {
        break missingId;
      }

      id = R.id.txtSelectPosition;
      TextView txtSelectPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectPosition == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups returned non-null. The cast of rootView comes
      // last, so a root of another type fails here with ClassCastException after every lookup has
      // succeeded.
      return new MantraFieldDialogBinding((LinearLayout) rootView, backpressDevice, btnAuthRequest,
          btnCapture, btnCapture2, btnDeviceInfo, btnReset, chbxLeftIndex, chbxLeftMiddle,
          chbxLeftRing, chbxLeftSmall, chbxLeftThumb, chbxRightIndex, chbxRightMiddle,
          chbxRightRing, chbxRightSmall, chbxRightThumb, chbxUnknown, edtxPidVer, edtxTimeOut,
          linearAdharNo, linearFingerCount, linearFingerFormat, linearSelectPosition,
          linearTimeoutPidVer, opTitle, spinnerEnv, spinnerTotalFingerCount,
          spinnerTotalFingerFormat, spinnerTotalFingerType, toolbar, txtDataLabel, txtOutput,
          txtSelectPosition);
    }
    // Turns the numeric id left by the failed lookup into its full resource name in
    // package:type/entry form, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so nothing is returned and no partial binding
    // is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
