/*
 * Binds the dialog_input_matm tree, exposing a Button and an EditText under a LinearLayout root.
 * inflate creates the tree and calls bind, which resolves both children by id. bind returns a
 * binding only when both are present and otherwise throws a NullPointerException naming the first
 * absent id.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

/**
 * Built only by bind after both lookups succeed, so btnSubmit and etInput are never null.
 */
public final class DialogInputMatmBinding implements ViewBinding {
    /**
     * Root view handed out by getRoot; the two public fields are found beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final EditText etInput;

    private DialogInputMatmBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
            @NonNull EditText etInput) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etInput = etInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInputMatmBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInputMatmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root by hand, so bind always receives the inflated root.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_input_matm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInputMatmBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // btnSubmit is looked up first, so it is the id reported when both children are absent.
        missingId: {
            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.etInput;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            // Cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new DialogInputMatmBinding((LinearLayout) rootView, btnSubmit, etInput);
        }
        // The resource name of the missing id becomes the tail of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
