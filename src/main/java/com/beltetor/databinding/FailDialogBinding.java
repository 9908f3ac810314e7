package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

/**
 * A view binding class for the fail_dialog layout file.
 *
 * <p>This class connects the XML layout of the fail_dialog to your application's code,
 * allowing you to access views without using findViewById().</p>
 */
public final class FailDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonA4;

    @NonNull
    public final Button buttonOk;

    @NonNull
    public final Button buttonTharmal;

    @NonNull
    public final TextView result;

    @NonNull
    public final TextView retunCloseBalance;

    @NonNull
    public final TextView retunMsgError;

    /**
     * Only bind() calls this constructor, so all six views are non-null. Three parameters are
     * Buttons and three are TextViews, so swapping two of the same type would still compile.
     */
    private FailDialogBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button buttonA4,
            @NonNull Button buttonOk,
            @NonNull Button buttonTharmal,
            @NonNull TextView result,
            @NonNull TextView retunCloseBalance,
            @NonNull TextView retunMsgError) {
        this.rootView = rootView;
        this.buttonA4 = buttonA4;
        this.buttonOk = buttonOk;
        this.buttonTharmal = buttonTharmal;
        this.result = result;
        this.retunCloseBalance = retunCloseBalance;
        this.retunMsgError = retunMsgError;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and creates an instance of {@link FailDialogBinding}.
     *
     * <p>The root view of the layout is inflated without being attached to a parent view.</p>
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new instance of FailDialogBinding.
     */
    @NonNull
    public static FailDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes stay unapplied until the view is
        // placed in a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and creates an instance of {@link FailDialogBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent view to which the new view will be added.
     * @param attachToParent Whether the inflated view should be attached to the parent.
     * @return A new instance of FailDialogBinding.
     */
    @NonNull
    public static FailDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching returns this layout's root rather than the parent, as bind()
        // needs. The parent only supplies layout params.
        View root = inflater.inflate(R.layout.fail_dialog, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated view to an instance of {@link FailDialogBinding}.
     *
     * <p>This method creates a view binding instance from a view
     * that has already been inflated.</p>
     *
     * @param rootView The root view of the layout.
     * @return A new instance of FailDialogBinding.
     */
    @NonNull
    public static FailDialogBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // The six lookups stop at the first missing ID, so when several are absent only the
        // earliest in this order is reported.
        missingId: {
            id = R.id.buttonA4;
            Button buttonA4 = ViewBindings.findChildViewById(rootView, id);
            if (buttonA4 == null) {
                break missingId;
            }

            id = R.id.buttonOk;
            Button buttonOk = ViewBindings.findChildViewById(rootView, id);
            if (buttonOk == null) {
                break missingId;
            }

            // The field name comes from this ID, so renaming the ID in the layout renames the
            // public field too.
            id = R.id.button_tharmal;
            Button buttonTharmal = ViewBindings.findChildViewById(rootView, id);
            if (buttonTharmal == null) {
                break missingId;
            }

            id = R.id.result;
            TextView result = ViewBindings.findChildViewById(rootView, id);
            if (result == null) {
                break missingId;
            }

            id = R.id.retun_closeBalance;
            TextView retunCloseBalance = ViewBindings.findChildViewById(rootView, id);
            if (retunCloseBalance == null) {
                break missingId;
            }

            id = R.id.retun_msg_error;
            TextView retunMsgError = ViewBindings.findChildViewById(rootView, id);
            if (retunMsgError == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order. A root that is not a
            // LinearLayout throws ClassCastException here.
            return new FailDialogBinding((LinearLayout) rootView, buttonA4, buttonOk, buttonTharmal,
                    result, retunCloseBalance, retunMsgError);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
