/*
 * Spinner adapter for the onboarding form's states. Through NameSpinnerAdapter it is an
 * ArrayAdapter over the caller's list (kept by reference, so the spinner's selected item is the
 * model itself) that inflates the row layout the caller passes, for both the closed spinner and its
 * dropdown, and writes the state name into the row's text1.
 */
package com.beltetor.Adpter;

import android.content.Context;

import com.beltetor.Model.OnboardingStateModel;

import java.util.ArrayList;

public class SpinnerOnboardStateAdapter extends NameSpinnerAdapter<OnboardingStateModel> {

    public SpinnerOnboardStateAdapter(Context context, int resource, ArrayList<OnboardingStateModel> objects) {
        super(context, resource, objects);
    }

    @Override
    protected String nameOf(OnboardingStateModel state) {
        return state.getStateName();
    }
}
