package com.beltetor.account;

import static com.beltetor.account.Screens.STORE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.beltetor.Await;
import com.beltetor.Config;
import com.beltetor.Fragment.ChangePassword;
import com.beltetor.Fragment.ChangePin;
import com.beltetor.Fragment.ContactUs;
import com.beltetor.Fragment.CreateTranPassword;
import com.beltetor.Login;
import com.beltetor.MainActivity;
import com.beltetor.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.server.AccountEndpoints;
import standin.server.Request;
import standin.server.Store;

/** The account menu (OtherService, MainActivity's profile item) and the password, PIN and contact screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class AccountMenuTest {

    /** The account menu's row with this label tapped, once it shows this screen. */
    private static MainActivity open(Store.User u, String row, Class<? extends Fragment> screen) {
        MainActivity main = Screens.menu(u);
        Screens.tapMenu(main, row);
        // Callers then find the screen's fields through main itself, since the fragment's views
        // sit in the activity's view hierarchy.
        Screens.shown(main, screen);
        return main;
    }

    /** The password form filled in (old, new, confirmed) and its "send OTP" pressed. */
    private static void sendOtp(MainActivity main, String old, String password, String confirm) {
        Screens.type(main, R.id.old_pass, old);
        Screens.type(main, R.id.new_pass, password);
        Screens.type(main, R.id.confirm_pass, confirm);
        main.findViewById(R.id.sendotp_btn).performClick();
    }

    private static String wrongOtp(Store.User u) {
        return "000000".equals(STORE.lastOtp(u.mobile)) ? "111111" : "000000";
    }

    /**
     * The wallet and bank name are waited for because the profile's requests may still be out
     * after login. The user was given 1234.50, shown with a rupee sign and two decimals. The IFSC
     * line is read directly once the bank name has arrived.
     */
    @Test
    public void profileScreenShowsTheWalletsAndTheCompanyBank() {
        Store.User u = Screens.newUser("6", "1234.50");
        MainActivity main = Screens.menu(u);
        Screens.waitForText(main, R.id.main_wallet_bal, "₹1234.50");
        Screens.waitForText(main, R.id.bank_name, "Bank Name: State Bank of India");
        assertEquals("IFSC Code: SBIN0000691", Screens.text(main, R.id.bank_ifsc));
        assertEquals(View.VISIBLE, main.findViewById(R.id.add_fund_id).getVisibility());
    }

    /** The bank details answer "no data" after another menu row has replaced the menu: the app goes on. */
    @Test
    public void bankDetailsRefusedAfterLeavingTheMenuAreDropped() {
        CountDownLatch left = new CountDownLatch(1);
        Screens.SERVER.on(Config.PAYMENT_MODE, r -> {
            left.await(10, TimeUnit.SECONDS);
            return new JSONObject().put("status", 404).put("message", "No bank found");
        });
        try {
            MainActivity main = open(Screens.newUser("6", "0"), "Contact Us", ContactUs.class);
            // The refusal is let through only once ContactUs is shown. Await.settled lets it
            // arrive, and the test passes if ContactUs is still the screen, so the late 404 must
            // neither crash the app nor replace the screen.
            left.countDown();
            Await.settled();
            Screens.shown(main, ContactUs.class);
        } finally {
            // Registering the account endpoints again in finally takes the blocking handler off
            // the shared server, so it cannot reach later tests in the same process.
            new AccountEndpoints().register(Screens.SERVER);
        }
    }

    @Test
    public void loginPasswordIsChangedWithAnOtpAndLoginOpensAgain() {
        Store.User u = Screens.newUser("6", "0");
        MainActivity main = open(u, "Change Password", ChangePassword.class);
        sendOtp(main, Screens.PASSWORD, "Newer@456", "Newer@456");
        Await.until("the OTP step", () -> main.findViewById(R.id.otp_layout).getVisibility() == View.VISIBLE);
        Screens.waitForToast("OTP sent to your registered mobile number");

        Screens.type(main, R.id.otp_pass, STORE.lastOtp(u.mobile));
        main.findViewById(R.id.change_password_btn).performClick();
        AlertDialog done = Screens.alert();
        assertEquals("Login password changed successfully. Please log in again", Screens.message(done));
        // The confirming request goes to the same OTP endpoint as the send and is told apart by
        // its type parameter, validate.
        Request r = Screens.received(Config.LOGIN_PASSWORD_CHANGE_OTP);
        assertEquals("validate", r.param("type"));
        assertEquals("Newer@456", u.password);
        assertEquals("", u.token);
        Screens.ok(done);
        Screens.started(main, Login.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void loginPasswordChangeRefusesMismatchAWrongOldPasswordAndAWrongOtp() {
        Store.User u = Screens.newUser("6", "0");
        MainActivity main = open(u, "Change Password", ChangePassword.class);
        // Three refusals come in order on one form. The mismatch Newer@456 against Newer@457 is
        // caught as an error on the confirm box. The wrong old password comes back as a toast with
        // the OTP step still hidden. Once the right old password gets an OTP, a wrong OTP leaves
        // the stored password unchanged.
        sendOtp(main, "not-it", "Newer@456", "Newer@457");
        assertEquals("Password does not match", Screens.error(main, R.id.confirm_pass).toString());

        Screens.type(main, R.id.confirm_pass, "Newer@456");
        main.findViewById(R.id.sendotp_btn).performClick();
        Screens.waitForToast("Old password is incorrect");
        assertEquals(View.GONE, main.findViewById(R.id.otp_layout).getVisibility());

        Screens.type(main, R.id.old_pass, Screens.PASSWORD);
        main.findViewById(R.id.sendotp_btn).performClick();
        Await.until("the OTP step", () -> main.findViewById(R.id.otp_layout).getVisibility() == View.VISIBLE);
        Screens.type(main, R.id.otp_pass, wrongOtp(u));
        main.findViewById(R.id.change_password_btn).performClick();
        Screens.waitForToast("Invalid OTP");
        assertEquals(Screens.PASSWORD, u.password);
    }

    @Test
    public void transactionPasswordIsChangedWithAnOtp() {
        Store.User u = Screens.newUser("6", "0");
        MainActivity main = open(u, "Change Transaction Password", CreateTranPassword.class);
        // The transaction password form uses the same field ids as the login password form, so
        // sendOtp fills it, with the user's pin as the old value. After OK the form must be
        // emptied and back at its first step, with the send button showing.
        sendOtp(main, u.pin, "4826", "4826");
        Await.until("the OTP step", () -> main.findViewById(R.id.otp_layout).getVisibility() == View.VISIBLE);
        Screens.type(main, R.id.otp_pass, STORE.lastOtp(u.mobile));
        main.findViewById(R.id.change_password_btn).performClick();
        AlertDialog done = Screens.alert();
        assertEquals("Transaction password updated successfully", Screens.message(done));
        assertEquals("4826", u.pin);
        Screens.ok(done);
        assertEquals("", Screens.text(main, R.id.new_pass));
        assertEquals(View.VISIBLE, main.findViewById(R.id.sendotp_btn).getVisibility());
    }

    @Test
    public void transactionPasswordRefusesAWrongOldOneAndALetterPassword() {
        Store.User u = Screens.newUser("6", "0");
        MainActivity main = open(u, "Change Transaction Password", CreateTranPassword.class);
        // Chooses an old value that must be wrong: 8888 if the pin happens to be 9999, otherwise
        // 9999.
        sendOtp(main, "9999".equals(u.pin) ? "8888" : "9999", "4826", "4826");
        Screens.waitForToast("Old transaction password is incorrect");

        sendOtp(main, u.pin, "pin4", "pin4");
        Screens.waitForToast("Transaction password must be 4 to 6 digits");
        assertEquals(View.GONE, main.findViewById(R.id.otp_layout).getVisibility());
        // Neither refusal may change the pin, which stays at the 1234 the user starts with.
        assertEquals("1234", u.pin);
    }

    @Test
    public void pinIsChangedOnTheChangePinScreen() {
        Store.User u = Screens.newUser("6", "0");
        MainActivity main = open(u, "Change PIN", ChangePin.class);
        // active_Filter toggles the masking of the PIN boxes. After one click the new PIN box no
        // longer uses PasswordTransformationMethod, so its digits show.
        main.findViewById(R.id.active_Filter).performClick();
        assertFalse(((android.widget.EditText) main.findViewById(R.id.new_pin)).getTransformationMethod()
                instanceof android.text.method.PasswordTransformationMethod);
        Screens.type(main, R.id.old_pin, u.pin);
        Screens.type(main, R.id.new_pin, "7391");
        Screens.type(main, R.id.confirm_pin, "7391");
        main.findViewById(R.id.change_pin_btn).performClick();
        AlertDialog done = Screens.alert();
        assertEquals("Transaction PIN changed successfully", Screens.message(done));
        assertEquals("7391", u.pin);
        // The change request must carry the user's id as user_id and the current login token as
        // logintoken.
        Request r = Screens.received(Config.CHANGE_PIN);
        assertEquals(u.id, r.param("user_id"));
        assertEquals(u.token, r.param("logintoken"));
        Screens.ok(done);
        assertEquals("", Screens.text(main, R.id.old_pin));
    }

    @Test
    public void pinChangeRefusesAShortPinAMismatchAndAWrongOldPin() {
        Store.User u = Screens.newUser("6", "0");
        MainActivity main = open(u, "Change PIN", ChangePin.class);
        // The field checks come first: a 2 digit PIN against the 4 digit rule, then 7391 against
        // 7392. Only with both passing does the wrong old PIN 0000 reach the server, which refuses
        // it with a toast.
        Screens.type(main, R.id.old_pin, u.pin);
        Screens.type(main, R.id.new_pin, "73");
        main.findViewById(R.id.change_pin_btn).performClick();
        assertEquals("Enter a 4 digit PIN", Screens.error(main, R.id.new_pin).toString());
        Screens.type(main, R.id.new_pin, "7391");
        Screens.type(main, R.id.confirm_pin, "7392");
        main.findViewById(R.id.change_pin_btn).performClick();
        assertEquals("PIN does not match", Screens.error(main, R.id.confirm_pin).toString());

        Screens.type(main, R.id.old_pin, "0000");
        Screens.type(main, R.id.confirm_pin, "7391");
        main.findViewById(R.id.change_pin_btn).performClick();
        Screens.waitForToast("Old PIN is incorrect");
        assertEquals("1234", u.pin);
    }

    @Test
    public void contactUsShowsTheCompanyContactOrTheServersAnswerToAnEndedSession() {
        Store.User u = Screens.newUser("6", "0");
        MainActivity main = open(u, "Contact Us", ContactUs.class);
        Screens.waitForText(main, R.id.address_ib, "Stand-in Payments Pvt Ltd, 12 Market Road, New Delhi 110001"
                + "\nPhone: 01140000000\nEmail: support@standin.example");

        // Emptying the token on the store side ends the session without the app knowing. Opening
        // Contact Us again then turns the server's refusal into a toast.
        u.token = "";
        Screens.openProfile(main);
        Screens.tapMenu(main, "Contact Us");
        Screens.shown(main, ContactUs.class);
        Screens.waitForToast("Session expired, please log in again");
    }
}
