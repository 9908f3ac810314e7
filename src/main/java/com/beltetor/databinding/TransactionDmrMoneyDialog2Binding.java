/*
 * Binds the transaction_dmr_money_dialog2 layout to typed fields: a LinearLayout root with nine
 * children bound by ID, including three EditTexts, a ScrollView and an AndroidX Toolbar. The
 * inflate overloads create the tree and hand it to bind. bind resolves every child in field order
 * and throws NullPointerException naming the first one it cannot find. Unlike a layout whose root
 * is also bound as a field, the root here is reachable only through getRoot.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class TransactionDmrMoneyDialog2Binding implements ViewBinding {
    /**
     * No public field aliases this view, so getRoot is the only way to reach it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView availableLimit;

    /**
     * The three EditText fields are the layout's editable inputs. The binding only holds
     * references to them and never reads or checks their text.
     */
    @NonNull
    public final EditText bAccountNum;

    @NonNull
    public final EditText bAmountNum;

    @NonNull
    public final EditText bName;

    @NonNull
    public final ImageView backpress;

    @NonNull
    public final TextView monthlyLimit;

    @NonNull
    public final TextView opTitle;

    @NonNull
    public final ScrollView scrollView;

    /**
     * This is the AndroidX Toolbar class, so a view of another class under this ID makes the
     * assignment in bind throw ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;

    private TransactionDmrMoneyDialog2Binding(@NonNull LinearLayout rootView,
            @NonNull TextView availableLimit, @NonNull EditText bAccountNum,
            @NonNull EditText bAmountNum, @NonNull EditText bName, @NonNull ImageView backpress,
            @NonNull TextView monthlyLimit, @NonNull TextView opTitle,
            @NonNull ScrollView scrollView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.availableLimit = availableLimit;
        this.bAccountNum = bAccountNum;
        this.bAmountNum = bAmountNum;
        this.bName = bName;
        this.backpress = backpress;
        this.monthlyLimit = monthlyLimit;
        this.opTitle = opTitle;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionDmrMoneyDialog2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so no container supplies layout parameters and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransactionDmrMoneyDialog2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters. Attaching is done by hand below, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.transaction_dmr_money_dialog2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionDmrMoneyDialog2Binding bind(@NonNull View rootView) {
        // On a missing view, the block is left with id holding that view's ID.
        int id;
        // Lookups stop at the first gap. For example, if opTitle is missing, the first six lookups
        // succeed, the seventh breaks, and scroll_view and toolbar are never searched.
        missingId: {
            id = R.id.available_limit;
            TextView availableLimit = ViewBindings.findChildViewById(rootView, id);
            if (availableLimit == null) {
                break missingId;
            }

            id = R.id.b_account_num;
            EditText bAccountNum = ViewBindings.findChildViewById(rootView, id);
            if (bAccountNum == null) {
                break missingId;
            }

            id = R.id.b_amount_num;
            EditText bAmountNum = ViewBindings.findChildViewById(rootView, id);
            if (bAmountNum == null) {
                break missingId;
            }

            id = R.id.b_name;
            EditText bName = ViewBindings.findChildViewById(rootView, id);
            if (bName == null) {
                break missingId;
            }

            id = R.id.backpress;
            ImageView backpress = ViewBindings.findChildViewById(rootView, id);
            if (backpress == null) {
                break missingId;
            }

            id = R.id.monthly_limit;
            TextView monthlyLimit = ViewBindings.findChildViewById(rootView, id);
            if (monthlyLimit == null) {
                break missingId;
            }

            id = R.id.opTitle;
            TextView opTitle = ViewBindings.findChildViewById(rootView, id);
            if (opTitle == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all nine lookups found their views. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new TransactionDmrMoneyDialog2Binding((LinearLayout) rootView, availableLimit,
                    bAccountNum, bAmountNum, bName, backpress, monthlyLimit, opTitle, scrollView,
                    toolbar);
        }
        // The resource name of the ID left by the break forms the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
