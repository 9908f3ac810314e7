/*
 * Spinner adapter for the BBPS provider-2/3 categories. Through NameSpinnerAdapter it is an
 * ArrayAdapter over the caller's list (kept by reference, so the spinner's selected item is the
 * model itself) that inflates the row layout the caller passes, for both the closed spinner and its
 * dropdown, and writes the category name into the row's text1.
 */
package com.beltetor.Adpter;

import android.content.Context;

import com.beltetor.Model.BBPSCategory2Model;

import java.util.ArrayList;

public class SpinnerBBPSCategory extends NameSpinnerAdapter<BBPSCategory2Model> {

    public SpinnerBBPSCategory(Context context, int resource, ArrayList<BBPSCategory2Model> objects) {
        super(context, resource, objects);
    }

    @Override
    protected String nameOf(BBPSCategory2Model category) {
        return category.getName();
    }
}
