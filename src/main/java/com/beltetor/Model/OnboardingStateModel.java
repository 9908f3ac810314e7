/*
 * One state of the onboarding form. Filled by Gson from the server's JSON, so each field name is
 * the JSON key it reads; a key the server leaves out reads back as null. stateId is what the form
 * sends; stateName is what the spinner shows.
 */
package com.beltetor.Model;

public class OnboardingStateModel {
    private String stateId;
    private String stateName;

    public String getStateId() {
        return stateId;
    }

    public String getStateName() {
        return stateName;
    }
}
