/*
 * Spinner adapter for the sign-up city list. Through NameSpinnerAdapter it is an ArrayAdapter over
 * the caller's list (kept by reference, so the spinner's selected item is the model itself) that
 * inflates the row layout the caller passes, for both the closed spinner and its dropdown, and
 * writes the city name into the row's text1.
 */
package com.beltetor.Adpter;

import android.content.Context;

import com.beltetor.Model.cityModel;

import java.util.ArrayList;

public class CityAdapter extends NameSpinnerAdapter<cityModel> {

    public CityAdapter(Context context, int resource, ArrayList<cityModel> objects) {
        super(context, resource, objects);
    }

    @Override
    protected String nameOf(cityModel city) {
        return city.getCity_name();
    }
}
