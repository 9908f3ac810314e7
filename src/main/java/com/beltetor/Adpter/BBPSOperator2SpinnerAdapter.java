/*
 * Spinner adapter for the BBPS provider-2/3 operators, through NameSpinnerAdapter: an ArrayAdapter
 * over the caller's list (kept by reference, so the spinner's selected item is the model itself)
 * that inflates the row layout the caller passes, for both the closed spinner and its dropdown, and
 * writes the operator name into the row's text1.
 */
package com.beltetor.Adpter;

import android.content.Context;

import com.beltetor.Model.BBPSOpreator2Model;

import java.util.ArrayList;

public class BBPSOperator2SpinnerAdapter extends NameSpinnerAdapter<BBPSOpreator2Model> {

    public BBPSOperator2SpinnerAdapter(Context context, int resource, ArrayList<BBPSOpreator2Model> objects) {
        super(context, resource, objects);
    }

    @Override
    protected String nameOf(BBPSOpreator2Model operator) {
        return operator.getOperator_name();
    }
}
