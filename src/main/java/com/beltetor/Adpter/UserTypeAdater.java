/*
 * Spinner adapter for the downline user types. Through NameSpinnerAdapter it is an ArrayAdapter
 * over the caller's list (kept by reference, so the spinner's selected item is the model itself)
 * that inflates the row layout the caller passes, for both the closed spinner and its dropdown, and
 * writes the user type name into the row's text1.
 */
package com.beltetor.Adpter;

import android.content.Context;

import com.beltetor.Model.UserModel;

import java.util.ArrayList;

public class UserTypeAdater extends NameSpinnerAdapter<UserModel> {

    public UserTypeAdater(Context context, int resource, ArrayList<UserModel> objects) {
        super(context, resource, objects);
    }

    @Override
    protected String nameOf(UserModel userType) {
        return userType.getUser_type_name();
    }
}
