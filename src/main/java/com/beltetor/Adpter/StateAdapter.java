/*
 * Spinner adapter for the sign-up state list. Through NameSpinnerAdapter it is an ArrayAdapter over
 * the caller's list (kept by reference, so the spinner's selected item is the model itself) that
 * inflates the row layout the caller passes, for both the closed spinner and its dropdown, and
 * writes the state name into the row's text1.
 */
package com.beltetor.Adpter;

import android.content.Context;

import com.beltetor.Model.stateModel;

import java.util.ArrayList;

public class StateAdapter extends NameSpinnerAdapter<stateModel> {

    public StateAdapter(Context context, int resource, ArrayList<stateModel> objects) {
        super(context, resource, objects);
    }

    @Override
    protected String nameOf(stateModel state) {
        return state.getState_name();
    }
}
