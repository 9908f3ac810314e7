/*
 * Spinner adapter for the operator filters of the recharge history and the user list; its name
 * shadows android.widget.SpinnerAdapter, so callers import it explicitly. Through NameSpinnerAdapter
 * it is an ArrayAdapter over the caller's list (kept by reference, so the spinner's selected item is
 * the model itself) that inflates the row layout the caller passes, for both the closed spinner and
 * its dropdown, and writes the operator (or user) name into the row's text1.
 */
package com.beltetor.Adpter;

import android.content.Context;

import com.beltetor.Model.OperatorModel;

import java.util.ArrayList;

public class SpinnerAdapter extends NameSpinnerAdapter<OperatorModel> {

    public SpinnerAdapter(Context context, int resource, ArrayList<OperatorModel> objects) {
        super(context, resource, objects);
    }

    @Override
    protected String nameOf(OperatorModel operator) {
        return operator.getOperator_name();
    }
}
