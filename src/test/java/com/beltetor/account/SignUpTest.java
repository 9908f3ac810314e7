/*
 * Covers the three sign-up screens Login opens, each with a success test and a refusal test.
 * Newignup asks for an OTP (SIGNUP type "otp") and creates the user once the code matches.
 * NewSignUp checks the number, shows a dialog for a four-digit code, then opens SignupTo. SignupTo
 * fills its referral from the install referrer, loads states and cities, and registers only a
 * number verified that way. SignUp, the business form, creates a user of the chosen type under a
 * referrer given by mobile number. Refusal tests check that no user is created and the screen
 * stays open.
 */
package com.beltetor.account;

import static com.beltetor.account.Screens.RECORDS;
import static com.beltetor.account.Screens.STORE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import com.beltetor.Await;
import com.beltetor.Config;
import com.beltetor.Login;
import com.beltetor.Model.cityModel;
import com.beltetor.Model.stateModel;
import com.beltetor.NewSignUp;
import com.beltetor.Newignup;
import com.beltetor.R;
import com.beltetor.SignUp;
import com.beltetor.SignupTo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import cn.pedant.SweetAlert.SweetAlertDialog;
import standin.devices.PlayStoreReferrer;
import standin.server.OnboardingEndpoints;
import standin.server.Store;

/** The three sign-up screens Login opens: the single form with OTP, the two-step sign-up and the business form. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    /**
     * Reaches Newignup from Login with empty credentials and fills three fields, leaving the form
     * unsubmitted so each test picks which button to press.
     */
    private static Newignup newignup(String name, String email, String mobile) {
        Login login = Screens.typeLogin("", "");
        login.findViewById(R.id.sign).performClick();
        Newignup form = Screens.started(login, Newignup.class);
        Screens.type(form, R.id.etName, name);
        Screens.type(form, R.id.etEmail, email);
        Screens.type(form, R.id.etMobile, mobile);
        return form;
    }

    @Test
    public void singleFormSignUpSendsAnOtpAndCreatesTheUser() {
        String mobile = Screens.newMobile();
        Newignup form = newignup("Asha Verma", "asha@example.com", mobile);
        // recharge_otp asks for the code; recharge_btn2 later submits the form with it.
        form.findViewById(R.id.recharge_otp).performClick();
        Await.until("the OTP field", () -> form.findViewById(R.id.otp_layer).getVisibility() == View.VISIBLE);
        Screens.waitForToast("OTP sent to +91-" + mobile);
        assertEquals("otp", Screens.received(Config.SIGNUP).param("type"));

        // The code is read from the store that issued it.
        Screens.type(form, R.id.etMobilotp, STORE.lastOtp(mobile));
        form.findViewById(R.id.recharge_btn2).performClick();
        // Login is started before the toast is checked; the toast is the last one the closing form
        // showed.
        Screens.started(form, Login.class);
        Screens.waitForToast("Registration successful. Your login password has been sent to your mobile number");
        Store.User u = STORE.byMobile(mobile);
        assertEquals("Asha Verma", u.name);
        assertEquals("asha@example.com", u.email);
        // Type "6" is assigned on the server side; the form never sends a type.
        assertEquals("6", u.type);
    }

    @Test
    public void singleFormSignUpRefusesAnEmptyFieldARegisteredNumberAndAWrongOtp() {
        String mobile = Screens.newMobile();
        Newignup form = newignup("", "asha@example.com", mobile);
        // With the name empty, the local check fires before any request and sets the error on the
        // name field.
        form.findViewById(R.id.recharge_btn2).performClick();
        assertEquals("Name Field is Required", Screens.error(form, R.id.etName).toString());

        Screens.type(form, R.id.etName, "Asha Verma");
        // An existing user's number: the server refuses to send an OTP, and the OTP layer stays
        // GONE.
        Screens.type(form, R.id.etMobile, Screens.newUser("6", "0").mobile);
        form.findViewById(R.id.recharge_otp).performClick();
        Screens.waitForToast("This mobile number is already registered");
        assertEquals(View.GONE, form.findViewById(R.id.otp_layer).getVisibility());

        Screens.type(form, R.id.etMobile, mobile);
        form.findViewById(R.id.recharge_otp).performClick();
        Await.until("the OTP field", () -> form.findViewById(R.id.otp_layer).getVisibility() == View.VISIBLE);
        // A six-digit code guaranteed to differ from the real one.
        Screens.type(form, R.id.etMobilotp, "000000".equals(STORE.lastOtp(mobile)) ? "111111" : "000000");
        form.findViewById(R.id.recharge_btn2).performClick();
        Screens.waitForToast("Invalid OTP");
        // No user exists for the number, so the wrong code created nothing.
        assertNull(STORE.byMobile(mobile));
        assertFalse(form.isFinishing());
    }

    /** Login → "Sign up with mobile OTP": the number, then the code typed into the OTP box of the dialog. */
    private static Dialog twoStepCode(String mobile) {
        // For tests that never need the NewSignUp instance itself.
        return twoStepCode(twoStepForm(), mobile);
    }

    private static NewSignUp twoStepForm() {
        Login login = Screens.typeLogin("", "");
        login.findViewById(R.id.sign_otp).performClick();
        return Screens.started(login, NewSignUp.class);
    }

    /**
     * Types the number and submits, then waits through dialogWith for the dialog holding otp_view;
     * the mobile text check confirms it is the dialog for this number.
     */
    private static Dialog twoStepCode(NewSignUp first, String mobile) {
        Screens.type(first, R.id.mobile_number, mobile);
        first.findViewById(R.id.recharge_btn2).performClick();
        Dialog otp = Screens.dialogWith(R.id.otp_view);
        assertEquals("We will auto verify the OTP Sent to +91-" + mobile,
                ((android.widget.TextView) otp.findViewById(R.id.view_mobile_number)).getText().toString());
        return otp;
    }

    /** The NewSignUp screen whose OTP dialog this is (the dialog's themed context wraps it). */
    private static NewSignUp owner(Dialog otp) {
        // The dialog's context is a ContextWrapper around the activity, so unwrapping it gives the
        // NewSignUp that started SignupTo, which started() needs as its source.
        return (NewSignUp) ((android.content.ContextWrapper) otp.getContext()).getBaseContext();
    }

    /**
     * otp_view is a FrameLayout whose first child is the EditText that takes the code; the verify
     * button then submits it.
     */
    private static void enterCode(Dialog otp, String code) {
        FrameLayout box = otp.findViewById(R.id.otp_view);
        ((EditText) box.getChildAt(0)).setText(code);
        otp.findViewById(R.id.recharge_btn_otp).performClick();
    }

    /** The text the user sees for a spinner item: the state or city name, else the item itself. */
    private static String label(Object item) {
        return item instanceof stateModel ? ((stateModel) item).getState_name()
                : item instanceof cityModel ? ((cityModel) item).getCity_name() : item.toString();
    }

    /**
     * Waits until the adapter holds an item with that label, since states and cities arrive
     * asynchronously. It then selects the item, lays the view out and idles the looper so the
     * spinner's selection listener runs. With duplicate labels the last matching index is
     * selected.
     */
    private static void select(Spinner spinner, String item) {
        Await.until("the choice " + item, () -> {
            if (spinner.getAdapter() == null) {
                return false;
            }
            for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
                if (label(spinner.getAdapter().getItem(i)).equals(item)) {
                    return true;
                }
            }
            return false;
        });
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (label(spinner.getAdapter().getItem(i)).equals(item)) {
                spinner.setSelection(i);
            }
        }
        Screens.layout(spinner.getRootView());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void fillSignupTo(SignupTo form, String mobile) {
        Screens.type(form, R.id.etName, "Ravi Kumar");
        Screens.type(form, R.id.etFatherName, "Mohan Kumar");
        form.findViewById(R.id.tvDoB).performClick();
        DatePickerDialog dob = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 1 is February because DatePickerDialog months are zero-based; the field is
        // expected to read "1990-02-05".
        dob.updateDate(1990, 1, 5);
        dob.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Screens.type(form, R.id.etShopName, "Ravi Mobiles");
        Screens.type(form, R.id.etEmail, "ravi@example.com");
        Screens.type(form, R.id.etMobile, mobile);
        Screens.type(form, R.id.etPanNo, "ABCDE1234F");
        Screens.type(form, R.id.etAdharNo, "123412341234");
        Screens.type(form, R.id.etAddress, "4 Lake Road");
        Screens.type(form, R.id.etPincode, "570001");
        // State before city: the city list is requested with the chosen state_name, as the
        // SIGNUP_CITY check below confirms.
        select(form.findViewById(R.id.spnState), "Karnataka");
        select(form.findViewById(R.id.spnCity), "Mysuru");
    }

    @Test
    public void twoStepSignUpVerifiesTheNumberAndTakesTheReferrerFromTheInstall() {
        Store.User referrer = Screens.newUser("5", "0");
        // The referrer's id is what the install referrer hands to the app.
        PlayStoreReferrer store = new PlayStoreReferrer(referrer.id);
        String mobile = Screens.newMobile();
        Dialog otp = twoStepCode(mobile);
        // Installed before the code is entered, so the referrer is ready when SignupTo opens and
        // reads it.
        store.install(otp.getContext());
        enterCode(otp, RECORDS.lastSignupCode(mobile));

        SignupTo form = Screens.started(owner(otp), SignupTo.class);
        Screens.waitForText(form, R.id.etReferalID, referrer.id);
        assertFalse(form.findViewById(R.id.etReferalID).isEnabled());
        // askedBy lists the package names that queried the referrer: exactly one query, from
        // com.beltetor.
        assertEquals(java.util.List.of("com.beltetor"), store.askedBy);
        // Verified after the right code; the check at the end shows registration clears the
        // verification.
        assertTrue(RECORDS.isVerified(mobile));

        fillSignupTo(form, mobile);
        assertEquals("Karnataka", Screens.received(Config.SIGNUP_CITY).param("state_name"));
        assertEquals("1990-02-05", Screens.text(form, R.id.tvDoB));
        form.findViewById(R.id.recharge_btn2).performClick();
        // Submission answers asynchronously, so the test waits for the form to finish before
        // reading the store.
        Await.until("SignupTo to close", form::isFinishing);
        Store.User u = STORE.byMobile(mobile);
        // RECORDS.details maps a user id to the extra fields the form sent.
        Map<String, String> details = RECORDS.details.get(u.id);
        assertEquals("Ravi Kumar", u.name);
        assertEquals("Ravi Mobiles", u.firm);
        assertEquals(referrer.id, details.get("parent_id"));
        assertEquals("Karnataka", details.get("state"));
        assertEquals("Mysuru", details.get("city"));
        assertEquals("ABCDE1234F", details.get("pan"));
        assertFalse(RECORDS.isVerified(mobile));
    }

    @Test
    public void twoStepSignUpRefusesARegisteredNumberAWrongCodeAnEmptyFieldAndAnUnverifiedNumber() {
        NewSignUp first = twoStepForm();
        String registered = Screens.newUser("6", "0").mobile;
        Screens.type(first, R.id.mobile_number, registered);
        first.findViewById(R.id.recharge_btn2).performClick();
        Screens.waitForToast("This mobile number is already registered");
        // No code was recorded, so the registered number was refused before any code was issued.
        assertNull(RECORDS.lastSignupCode(registered));

        String mobile = Screens.newMobile();
        Dialog otp = twoStepCode(first, mobile);
        String code = RECORDS.lastSignupCode(mobile);
        // Codes here have four digits; picks one guaranteed to be wrong.
        enterCode(otp, code.equals("1111") ? "2222" : "1111");
        Screens.waitForToast("Invalid OTP");
        // The dialog stays open for another try, and the same dialog then takes the right code.
        assertTrue(otp.isShowing());
        assertFalse(RECORDS.isVerified(mobile));

        enterCode(otp, code);
        SignupTo form = Screens.started(owner(otp), SignupTo.class);
        form.findViewById(R.id.recharge_btn2).performClick();
        assertEquals("Name Field is Required", Screens.error(form, R.id.etName).toString());

        String other = Screens.newMobile();
        // The form is filled with a different number that never went through the OTP dialog, so
        // the server refuses it.
        fillSignupTo(form, other);
        form.findViewById(R.id.recharge_btn2).performClick();
        Screens.waitForToast("Error: Verify your mobile number with the OTP first");
        assertNull(STORE.byMobile(other));
        assertFalse(form.isFinishing());
    }

    /** The states answer is an error object without the list: the form says so instead of closing the app. */
    @Test
    public void twoStepSignUpFormToldNoStatesCameStaysOpen() {
        // The states answer becomes an error object with status 500 and no list.
        Screens.SERVER.on(Config.SIGNUP_STATE, r -> new JSONObject().put("status", 500).put("message", "Service busy"));
        try {
            // Builds SignupTo directly with the "Mobile Number" extra, skipping the OTP steps,
            // since only the states load is under test.
            SignupTo form = Robolectric.buildActivity(SignupTo.class,
                    new Intent().putExtra("Mobile Number", Screens.newMobile())).setup().get();
            Screens.waitForToast("No State Found");
            assertFalse(form.isFinishing());
        } finally {
            // Restores the default onboarding handlers for later tests.
            new OnboardingEndpoints().register(Screens.SERVER);
        }
    }

    /**
     * Chooses "Retailer" first; on this form state and city are plain text fields, not spinners.
     */
    private static SignUp businessForm(String mobile, String referral) {
        Login login = Screens.typeLogin("", "");
        login.findViewById(R.id.sign_business).performClick();
        SignUp form = Screens.started(login, SignUp.class);
        select(form.findViewById(R.id.spnUserType), "Retailer");
        Screens.type(form, R.id.user_name, "Neha Singh");
        Screens.type(form, R.id.business_name, "Neha Telecom");
        Screens.type(form, R.id.mobile_number, mobile);
        Screens.type(form, R.id.email_add, "neha@example.com");
        Screens.type(form, R.id.address, "9 Station Road");
        Screens.type(form, R.id.pin_code, "226001");
        Screens.type(form, R.id.state, "Uttar Pradesh");
        Screens.type(form, R.id.city, "Lucknow");
        Screens.type(form, R.id.refferal, referral);
        return form;
    }

    @Test
    public void businessSignUpRegistersARetailerUnderTheReferrer() {
        Store.User referrer = Screens.newUser("5", "0");
        String mobile = Screens.newMobile();
        // The referral is the referrer's mobile number, yet the details store its id as parent_id,
        // so the server resolves the number to a user.
        SignUp form = businessForm(mobile, referrer.mobile);
        form.findViewById(R.id.signup_btn).performClick();
        // The success dialog is a SweetAlertDialog, found by its confirm button.
        SweetAlertDialog done = (SweetAlertDialog) Screens.dialogWith(cn.pedant.SweetAlert.R.id.confirm_button);
        assertEquals("success", done.getTitleText());
        Store.User u = STORE.byMobile(mobile);
        // Choosing "Retailer" stores type "3".
        assertEquals("3", u.type);
        assertEquals("Neha Telecom", u.firm);
        assertEquals(referrer.id, RECORDS.details.get(u.id).get("parent_id"));
        done.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Screens.started(form, Login.class);
    }

    @Test
    public void businessSignUpRefusesAnEmptyFieldARegisteredNumberAndAnUnknownReferrer() {
        SignUp form = businessForm(Screens.newMobile(), "");
        // Clears the name the helper filled, so the local required-field check fires first.
        Screens.type(form, R.id.user_name, "");
        form.findViewById(R.id.signup_btn).performClick();
        assertEquals("Field is Required", Screens.error(form, R.id.user_name).toString());

        Screens.type(form, R.id.user_name, "Neha Singh");
        Screens.type(form, R.id.mobile_number, Screens.newUser("6", "0").mobile);
        form.findViewById(R.id.signup_btn).performClick();
        Screens.waitForToast("Data Already Exist");

        String mobile = Screens.newMobile();
        Screens.type(form, R.id.mobile_number, mobile);
        // A referral that matches no user created by these tests.
        Screens.type(form, R.id.refferal, "0000000000");
        form.findViewById(R.id.signup_btn).performClick();
        Screens.waitForToast("Referral Code Is Not Valid");
        assertNull(STORE.byMobile(mobile));
        // The form's view is still present after the refusal.
        assertNotNull(form.findViewById(R.id.signup_btn));
    }
}
