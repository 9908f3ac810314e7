/*
 * Binds one complain_view tree and exposes fifteen of its children as typed fields: ten TextViews,
 * two LinearLayouts and three RelativeLayouts. Both inflate overloads inflate the layout and then
 * call bind. bind resolves each child by id in a fixed order and builds the object only when every
 * child was found. The first id that fails to resolve is turned into a NullPointerException that
 * names the resource. The root view is cast to LinearLayout, so the layout's top element must be
 * of that class.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

/**
 * Only bind creates instances, and only after all fifteen lookups succeed, so no public field is
 * ever null.
 */
public final class ComplainViewBinding implements ViewBinding {
    /**
     * Top view of the tree, handed out by getRoot; the public fields are its descendants.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout distinct from the complainAdminNotes TextView below; bind requires both to be
     * present.
     */
    @NonNull
    public final LinearLayout complainAdminNotLayout;

    @NonNull
    public final TextView complainAdminNotes;

    @NonNull
    public final TextView complainNotes;

    @NonNull
    public final TextView complainSubject;

    @NonNull
    public final TextView complainType;

    @NonNull
    public final TextView complainto;

    /**
     * failView, pendingView and successView are all RelativeLayouts. bind requires all three to
     * exist in the tree, whichever of them the caller later shows or hides.
     */
    @NonNull
    public final RelativeLayout failView;

    @NonNull
    public final RelativeLayout pendingView;

    @NonNull
    public final RelativeLayout successView;

    @NonNull
    public final TextView txnDate;

    @NonNull
    public final TextView txnNo;

    @NonNull
    public final LinearLayout uplineNotLayout;

    @NonNull
    public final TextView uplineNotes;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userType;

    /**
     * Arguments are positional and ten of them are TextViews, so swapping two of them still
     * compiles but binds the wrong widget. The order here must match the call at the end of bind.
     */
    private ComplainViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout complainAdminNotLayout, @NonNull TextView complainAdminNotes,
            @NonNull TextView complainNotes, @NonNull TextView complainSubject,
            @NonNull TextView complainType, @NonNull TextView complainto,
            @NonNull RelativeLayout failView, @NonNull RelativeLayout pendingView,
            @NonNull RelativeLayout successView, @NonNull TextView txnDate,
            @NonNull TextView txnNo, @NonNull LinearLayout uplineNotLayout,
            @NonNull TextView uplineNotes, @NonNull TextView userName,
            @NonNull TextView userType) {
        this.rootView = rootView;
        this.complainAdminNotLayout = complainAdminNotLayout;
        this.complainAdminNotes = complainAdminNotes;
        this.complainNotes = complainNotes;
        this.complainSubject = complainSubject;
        this.complainType = complainType;
        this.complainto = complainto;
        this.failView = failView;
        this.pendingView = pendingView;
        this.successView = successView;
        this.txnDate = txnDate;
        this.txnNo = txnNo;
        this.uplineNotLayout = uplineNotLayout;
        this.uplineNotes = uplineNotes;
        this.userName = userName;
        this.userType = userType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComplainViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the root is neither attached nor given
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComplainViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to build layout params; attaching is done by hand below,
        // so the inflated view is what reaches bind. A null parent together with attachToParent
        // set to true throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.complain_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComplainViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Leaving this block through break means some lookup returned null, and id still holds
        // that view's resource id.
        missingId: {
            id = R.id.complain_admin_not_layout;
            // The lookup's result type is inferred from the variable, so a view with this id but
            // of another class throws ClassCastException here instead of yielding null.
            LinearLayout complainAdminNotLayout = ViewBindings.findChildViewById(rootView, id);
            if (complainAdminNotLayout == null) {
                break missingId;
            }

            id = R.id.complainAdminNotes;
            TextView complainAdminNotes = ViewBindings.findChildViewById(rootView, id);
            if (complainAdminNotes == null) {
                break missingId;
            }

            id = R.id.complainNotes;
            TextView complainNotes = ViewBindings.findChildViewById(rootView, id);
            if (complainNotes == null) {
                break missingId;
            }

            id = R.id.complainSubject;
            TextView complainSubject = ViewBindings.findChildViewById(rootView, id);
            if (complainSubject == null) {
                break missingId;
            }

            id = R.id.complainType;
            TextView complainType = ViewBindings.findChildViewById(rootView, id);
            if (complainType == null) {
                break missingId;
            }

            id = R.id.complainto;
            TextView complainto = ViewBindings.findChildViewById(rootView, id);
            if (complainto == null) {
                break missingId;
            }

            // The three RelativeLayout lookups come next. Only the first absent one is reported,
            // because the break skips the rest.
            id = R.id.fail_view;
            RelativeLayout failView = ViewBindings.findChildViewById(rootView, id);
            if (failView == null) {
                break missingId;
            }

            id = R.id.pending_view;
            RelativeLayout pendingView = ViewBindings.findChildViewById(rootView, id);
            if (pendingView == null) {
                break missingId;
            }

            id = R.id.success_view;
            RelativeLayout successView = ViewBindings.findChildViewById(rootView, id);
            if (successView == null) {
                break missingId;
            }

            id = R.id.txnDate;
            TextView txnDate = ViewBindings.findChildViewById(rootView, id);
            if (txnDate == null) {
                break missingId;
            }

            id = R.id.txnNo;
            TextView txnNo = ViewBindings.findChildViewById(rootView, id);
            if (txnNo == null) {
                break missingId;
            }

            id = R.id.upline_not_layout;
            LinearLayout uplineNotLayout = ViewBindings.findChildViewById(rootView, id);
            if (uplineNotLayout == null) {
                break missingId;
            }

            id = R.id.uplineNotes;
            TextView uplineNotes = ViewBindings.findChildViewById(rootView, id);
            if (uplineNotes == null) {
                break missingId;
            }

            id = R.id.userName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.userType;
            TextView userType = ViewBindings.findChildViewById(rootView, id);
            if (userType == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null; the cast throws if the root
            // is not a LinearLayout.
            return new ComplainViewBinding((LinearLayout) rootView, complainAdminNotLayout,
                    complainAdminNotes, complainNotes, complainSubject, complainType, complainto,
                    failView, pendingView, successView, txnDate, txnNo, uplineNotLayout,
                    uplineNotes, userName, userType);
        }
        // Turns the numeric id into a readable package:type/entry name for the message. For
        // example, a missing txnNo gives a message ending in id/txnNo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
