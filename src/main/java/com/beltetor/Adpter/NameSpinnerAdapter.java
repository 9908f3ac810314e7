/*
 * Spinner adapter that shows one name per entry. It is an ArrayAdapter over the caller's list
 * (kept by reference, so the spinner's selected item is the model itself) that inflates the row
 * layout the caller passes, for both the closed spinner and its dropdown, and writes the entry's
 * name into the row's text1. Its subclasses (one per model) say which name.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public abstract class NameSpinnerAdapter<T> extends ArrayAdapter<T> {

    private final int resource;

    protected NameSpinnerAdapter(Context context, int resource, ArrayList<T> objects) {
        super(context, resource, objects);
        this.resource = resource;
    }

    /** The name the row of this entry shows. */
    protected abstract String nameOf(T item);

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
        text.setText(nameOf(getItem(position)));
        return row;
    }
}
