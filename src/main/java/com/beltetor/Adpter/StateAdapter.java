/*
 * Spinner adapter for the sign-up state list. It is an ArrayAdapter over the caller's list (kept by
 * reference, so the spinner's selected item is the model itself) that inflates the row layout the
 * caller passes, for both the closed spinner and its dropdown, and writes the state name into the
 * row's text1.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.beltetor.Model.stateModel;

import java.util.ArrayList;

public class StateAdapter extends ArrayAdapter<stateModel> {

    private final int resource;

    public StateAdapter(Context context, int resource, ArrayList<stateModel> objects) {
        super(context, resource, objects);
        this.resource = resource;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    private View getCustomView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);
        TextView text = row.findViewById(android.R.id.text1);
        text.setText(getItem(position).getState_name());
        return row;
    }
}
