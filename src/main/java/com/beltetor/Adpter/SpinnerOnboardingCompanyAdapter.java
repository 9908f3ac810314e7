/*
 * Spinner adapter for the onboarding form's company types. Through NameSpinnerAdapter it is an
 * ArrayAdapter over the caller's list (kept by reference, so the spinner's selected item is the
 * model itself) that inflates the row layout the caller passes, for both the closed spinner and its
 * dropdown, and writes the company type name into the row's text1.
 */
package com.beltetor.Adpter;

import android.content.Context;

import com.beltetor.Model.OnboardingCompanyModel;

import java.util.ArrayList;

public class SpinnerOnboardingCompanyAdapter extends NameSpinnerAdapter<OnboardingCompanyModel> {

    public SpinnerOnboardingCompanyAdapter(Context context, int resource, ArrayList<OnboardingCompanyModel> objects) {
        super(context, resource, objects);
    }

    @Override
    protected String nameOf(OnboardingCompanyModel company) {
        return company.getCompanyName();
    }
}
