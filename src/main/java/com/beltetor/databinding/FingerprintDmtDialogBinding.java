/*
 * Gives typed access to the views of the fingerprint_dmt_dialog layout. The one-argument inflate
 * passes a null parent to the three-argument inflate. That method inflates the layout, adds it to
 * the parent if asked, and then calls bind. bind looks up fifteen child views by id and builds an
 * instance holding all of them; if any is absent it throws a NullPointerException naming that
 * view's resource. The fields are final and set only in the private constructor, so a binding
 * never changes after bind returns.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

/**
 * A view binding class for the fingerprint_dmt_dialog layout file.
 *
 * <p>This class connects the XML layout to your application's code, allowing you to access
 * views without using findViewById().</p>
 */
public final class FingerprintDmtDialogBinding implements ViewBinding {

    /**
     * Kept private and handed out through getRoot, so callers reach the root only through the
     * ViewBinding contract.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is set once by bind and is never null, since bind throws rather than
     * build a binding with a missing view.
     */
    @NonNull
    public final ImageView backpress;

    @NonNull
    public final Button btnSubmitFaceprint;

    @NonNull
    public final Button btnSubmitFinal;

    @NonNull
    public final Button btnSubmitFingerprint;

    @NonNull
    public final ImageButton downArrow3;

    /**
     * The two LinearLayout fields are inner sections of the layout, separate from the root, which
     * is also a LinearLayout.
     */
    @NonNull
    public final LinearLayout layerFingerprint;

    @NonNull
    public final LinearLayout layerOtp;

    @NonNull
    public final TextView opTitle;

    @NonNull
    public final EditText otpNumberRemiter;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Spinner spnCapture;

    @NonNull
    public final Spinner spnDevice;

    @NonNull
    public final RelativeLayout spnLayoutCapture;

    @NonNull
    public final RelativeLayout spnLayoutDevice;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private so that bind is the only way to create an instance, which ensures every argument
     * passed here has already been found in the layout.
     */
    private FingerprintDmtDialogBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView backpress,
            @NonNull Button btnSubmitFaceprint,
            @NonNull Button btnSubmitFinal,
            @NonNull Button btnSubmitFingerprint,
            @NonNull ImageButton downArrow3,
            @NonNull LinearLayout layerFingerprint,
            @NonNull LinearLayout layerOtp,
            @NonNull TextView opTitle,
            @NonNull EditText otpNumberRemiter,
            @NonNull ScrollView scrollView,
            @NonNull Spinner spnCapture,
            @NonNull Spinner spnDevice,
            @NonNull RelativeLayout spnLayoutCapture,
            @NonNull RelativeLayout spnLayoutDevice,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.backpress = backpress;
        this.btnSubmitFaceprint = btnSubmitFaceprint;
        this.btnSubmitFinal = btnSubmitFinal;
        this.btnSubmitFingerprint = btnSubmitFingerprint;
        this.downArrow3 = downArrow3;
        this.layerFingerprint = layerFingerprint;
        this.layerOtp = layerOtp;
        this.opTitle = opTitle;
        this.otpNumberRemiter = otpNumberRemiter;
        this.scrollView = scrollView;
        this.spnCapture = spnCapture;
        this.spnDevice = spnDevice;
        this.spnLayoutCapture = spnLayoutCapture;
        this.spnLayoutDevice = spnLayoutDevice;
        this.toolbar = toolbar;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot to LinearLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and creates an instance of {@link FingerprintDmtDialogBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of FingerprintDmtDialogBinding.
     */
    @NonNull
    public static FingerprintDmtDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the three-argument inflate never reaches addView, and the root gets
        // no layout params from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and creates an instance of {@link FingerprintDmtDialogBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent view to which the new view will be added.
     * @param attachToParent Whether the inflated view should be attached to the parent.
     * @return A new instance of FingerprintDmtDialogBinding.
     */
    @NonNull
    public static FingerprintDmtDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can build the root's layout params for that parent
        // type, but attachToRoot stays false so the view is not added twice.
        View root = inflater.inflate(R.layout.fingerprint_dmt_dialog, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing child view throws even when the root has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Binds the inflated view to an instance of {@link FingerprintDmtDialogBinding}.
     *
     * @param rootView The root view of the layout.
     * @return A new instance of FingerprintDmtDialogBinding.
     */
    @NonNull
    public static FingerprintDmtDialogBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // A break from this labelled block skips the constructor call and goes to the throw, with
        // id still holding the id that failed.
        missingId: {
            // The lookups run in a fixed order and the first failure ends them. If both backpress
            // and toolbar were missing, the error would name backpress because it is checked
            // first.
            id = R.id.backpress;
            // findChildViewById searches the views under rootView and returns null when no view
            // has this id, which the check below turns into a break.
            ImageView backpress = ViewBindings.findChildViewById(rootView, id);
            if (backpress == null) {
                break missingId;
            }

            id = R.id.btn_submit_faceprint;
            Button btnSubmitFaceprint = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitFaceprint == null) {
                break missingId;
            }

            id = R.id.btn_submit_final;
            Button btnSubmitFinal = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitFinal == null) {
                break missingId;
            }

            id = R.id.btn_submit_fingerprint;
            Button btnSubmitFingerprint = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitFingerprint == null) {
                break missingId;
            }

            id = R.id.down_arrow3;
            ImageButton downArrow3 = ViewBindings.findChildViewById(rootView, id);
            if (downArrow3 == null) {
                break missingId;
            }

            id = R.id.layer_fingerprint;
            LinearLayout layerFingerprint = ViewBindings.findChildViewById(rootView, id);
            if (layerFingerprint == null) {
                break missingId;
            }

            id = R.id.layer_otp;
            LinearLayout layerOtp = ViewBindings.findChildViewById(rootView, id);
            if (layerOtp == null) {
                break missingId;
            }

            id = R.id.opTitle;
            TextView opTitle = ViewBindings.findChildViewById(rootView, id);
            if (opTitle == null) {
                break missingId;
            }

            id = R.id.otp_number_remiter;
            EditText otpNumberRemiter = ViewBindings.findChildViewById(rootView, id);
            if (otpNumberRemiter == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.spnCapture;
            Spinner spnCapture = ViewBindings.findChildViewById(rootView, id);
            if (spnCapture == null) {
                break missingId;
            }

            id = R.id.spnDevice;
            Spinner spnDevice = ViewBindings.findChildViewById(rootView, id);
            if (spnDevice == null) {
                break missingId;
            }

            id = R.id.spnLayout_capture;
            RelativeLayout spnLayoutCapture = ViewBindings.findChildViewById(rootView, id);
            if (spnLayoutCapture == null) {
                break missingId;
            }

            id = R.id.spnLayout_device;
            RelativeLayout spnLayoutDevice = ViewBindings.findChildViewById(rootView, id);
            if (spnLayoutDevice == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type would
            // throw ClassCastException here, after all the lookups have passed.
            return new FingerprintDmtDialogBinding((LinearLayout) rootView, backpress,
                    btnSubmitFaceprint, btnSubmitFinal, btnSubmitFingerprint, downArrow3,
                    layerFingerprint, layerOtp, opTitle, otpNumberRemiter, scrollView, spnCapture,
                    spnDevice, spnLayoutCapture, spnLayoutDevice, toolbar);
        }
        // Turns the failing numeric id into its full resource name, so the message names the
        // missing view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers never receive a
        // partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
