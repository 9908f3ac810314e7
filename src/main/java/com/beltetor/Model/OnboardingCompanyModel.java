/*
 * One company type of the onboarding form. Filled by Gson from the server's JSON, so each field
 * name is the JSON key it reads; a key the server leaves out reads back as null. mccCode is what
 * the form sends; companyName is what the spinner shows.
 */
package com.beltetor.Model;

public class OnboardingCompanyModel {
    private String mccCode;
    private String companyName;

    public String getMccCode() {
        return mccCode;
    }

    public String getCompanyName() {
        return companyName;
    }
}
