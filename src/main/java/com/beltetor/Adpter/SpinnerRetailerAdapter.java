/*
 * Spinner adapter for the retailer filter of the fund report. Through NameSpinnerAdapter it is an
 * ArrayAdapter over the caller's list (kept by reference, so the spinner's selected item is the
 * model itself) that inflates the row layout the caller passes, for both the closed spinner and its
 * dropdown, and writes the retailer's name into the row's text1.
 */
package com.beltetor.Adpter;

import android.content.Context;

import com.beltetor.Model.RetailerModel;

import java.util.ArrayList;

public class SpinnerRetailerAdapter extends NameSpinnerAdapter<RetailerModel> {

    public SpinnerRetailerAdapter(Context context, int resource, ArrayList<RetailerModel> objects) {
        super(context, resource, objects);
    }

    @Override
    protected String nameOf(RetailerModel retailer) {
        return retailer.getUser_name();
    }
}
