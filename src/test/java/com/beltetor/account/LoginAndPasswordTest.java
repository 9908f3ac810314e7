/*
 * Drives the Login screen with Robolectric against the shared test server (Screens.SERVER) in two
 * flows, each with a test that checks its refusals. In the OTP login flow, the password form first
 * sends LOGIN with type "0" and reveals the OTP panel. The code then goes out with type "1",
 * stores the issued token and opens DashBoard. In the password reset flow, the screens go Login →
 * ForgetPassword → UpdatePassword, and the store's password changes only when the right OTP is
 * given. The new password then logs in. Every test creates its own user through Screens, so tests
 * never share an account.
 */
package com.beltetor.account;

import static com.beltetor.account.Screens.STORE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.beltetor.Await;
import com.beltetor.Config;
import com.beltetor.ForgetPassword;
import com.beltetor.Fragment.DashBoard;
import com.beltetor.Login;
import com.beltetor.MainActivity;
import com.beltetor.R;
import com.beltetor.UpdatePassword;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.Request;
import standin.server.Store;

/** Logging in with an OTP, and a forgotten password reset from Login. */
@RunWith(RobolectricTestRunner.class)
public class LoginAndPasswordTest {

    /**
     * The otpLogin flag is set on the store's user object before any screen opens, so the first
     * LOGIN request from Login already sees it.
     */
    private static Store.User otpUser() {
        Store.User u = Screens.newUser("6", "100.00");
        u.otpLogin = true;
        return u;
    }

    @Test
    public void otpLoginAsksForTheCodeAndThenOpensDashBoard() {
        Store.User u = otpUser();
        Login login = Screens.typeLogin(u.mobile, Screens.PASSWORD);
        login.findViewById(R.id.lyLoginNormal).performClick();
        // The OTP panel appears only after the LOGIN answer comes back asynchronously, so the test
        // polls instead of asserting right after the click.
        Await.until("the OTP step", () -> login.findViewById(R.id.lyLoginWithOptHideShow).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, login.findViewById(R.id.lyLoginNormal).getVisibility());
        // Screens.received waits until a LOGIN request exists; this first submit must carry type
        // "0", the password step.
        assertEquals("0", Screens.received(Config.LOGIN).param("type"));

        // The code is read back from the store rather than fixed, so the test does not depend on
        // how codes are generated.
        Screens.type(login, R.id.otpText, STORE.lastOtp(u.mobile));
        login.findViewById(R.id.lyLoginWithOpt).performClick();
        MainActivity main = Screens.main(login);
        // SERVER.last is enough here because main() already waited for DashBoard's requests, so
        // the latest LOGIN request is the OTP submission.
        Request r = Screens.SERVER.last(Config.LOGIN);
        assertEquals("1", r.param("type"));
        // Preferences use "" as the default, so a missing LOGIN_CODE fails the comparison with the
        // issued token.
        assertEquals(u.token, login.getSharedPreferences("Register Details", Context.MODE_PRIVATE).getString("LOGIN_CODE", ""));
        Screens.shown(main, DashBoard.class);
    }

    @Test
    public void otpLoginRefusesAMissingOrWrongCode() {
        Store.User u = otpUser();
        Login login = Screens.typeLogin(u.mobile, Screens.PASSWORD);
        login.findViewById(R.id.lyLoginNormal).performClick();
        Await.until("the OTP step", () -> login.findViewById(R.id.lyLoginWithOptHideShow).getVisibility() == View.VISIBLE);
        // Requests counted before the empty submit; an unchanged count afterwards shows the
        // empty-field check stops the screen before any network call.
        int sent = Screens.SERVER.received.size();

        login.findViewById(R.id.lyLoginWithOpt).performClick();
        Screens.waitForToast("Please,Input Require Field..");
        assertEquals(sent, Screens.SERVER.received.size());

        // Picks a code guaranteed to differ from the real one: "111111" only when the real code is
        // "000000", otherwise "000000".
        Screens.type(login, R.id.otpText, "000000".equals(STORE.lastOtp(u.mobile)) ? "111111" : "000000");
        login.findViewById(R.id.lyLoginWithOpt).performClick();
        Screens.waitForToast("Invalid OTP");
        assertFalse(login.isFinishing());
        // No started activity and a token still "" together show that a rejected code grants no
        // session.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", u.token);
    }

    @Test
    public void forgottenPasswordIsResetWithTheOtpAndTheNewOneLogsIn() {
        Store.User u = Screens.newUser("6", "0.00");
        // Empty credentials: the forgot-password link needs no login first.
        Login login = Screens.typeLogin("", "");
        login.findViewById(R.id.forget_password).performClick();
        ForgetPassword forget = Screens.started(login, ForgetPassword.class);
        Screens.type(forget, R.id.mob_num, u.mobile);
        forget.findViewById(R.id.send_btn).performClick();
        // UpdatePassword is started only after the server accepted the number, so reaching it also
        // proves the FORGET_PASSWORD request went out.
        UpdatePassword update = Screens.started(forget, UpdatePassword.class);
        assertEquals(u.mobile, Screens.received(Config.FORGET_PASSWORD).param("mobile"));

        Screens.type(update, R.id.password, "Fresh@123");
        Screens.type(update, R.id.cpassword, "Fresh@123");
        Screens.type(update, R.id.otp, STORE.lastOtp(u.mobile));
        update.findViewById(R.id.recharge_btn2).performClick();
        AlertDialog done = Screens.alert();
        assertEquals("Your password has been updated. Please log in with the new password", Screens.message(done));
        // The store already holds the new password before OK is pressed, so the change comes from
        // the reset request itself, not from the next screen.
        assertEquals("Fresh@123", u.password);
        // ok() also idles the main looper, where the dialog's listener runs and starts Login.
        Screens.ok(done);
        Login again = Screens.started(update, Login.class);

        Screens.type(again, R.id.user_id, u.mobile);
        Screens.type(again, R.id.password, "Fresh@123");
        // A normal password login reaching DashBoard shows the server now accepts the new
        // password.
        again.findViewById(R.id.lyLoginNormal).performClick();
        Screens.shown(Screens.main(again), DashBoard.class);
    }

    @Test
    public void forgottenPasswordRefusesAMalformedOrUnknownNumberAndAWrongOtp() {
        Login login = Screens.typeLogin("", "");
        login.findViewById(R.id.forget_password).performClick();
        ForgetPassword forget = Screens.started(login, ForgetPassword.class);
        Screens.type(forget, R.id.mob_num, "12345");
        // Last FORGET_PASSWORD request before the click, possibly null or from another test
        // because the server is shared; the identity check afterwards proves no new request was
        // sent.
        Request before = Screens.SERVER.last(Config.FORGET_PASSWORD);
        forget.findViewById(R.id.send_btn).performClick();
        // "12345" has five digits, so the local length check sets this error on the field.
        assertEquals("Enter your 10 digit registered mobile number", Screens.error(forget, R.id.mob_num).toString());
        assertTrue(before == Screens.SERVER.last(Config.FORGET_PASSWORD));

        // newMobile returns a number no user in the store has, so the server answers that it is
        // unregistered.
        Screens.type(forget, R.id.mob_num, Screens.newMobile());
        forget.findViewById(R.id.send_btn).performClick();
        Screens.waitForToast("This mobile number is not registered");
        assertNull(shadowOf(forget).getNextStartedActivity());

        Store.User u = Screens.newUser("6", "0.00");
        Screens.type(forget, R.id.mob_num, u.mobile);
        forget.findViewById(R.id.send_btn).performClick();
        UpdatePassword update = Screens.started(forget, UpdatePassword.class);
        // Submitting with every field empty trips the first local check, the one on the password
        // field.
        update.findViewById(R.id.recharge_btn2).performClick();
        assertEquals("Field is Required", Screens.error(update, R.id.password).toString());
        Screens.type(update, R.id.password, "Fresh@123");
        Screens.type(update, R.id.cpassword, "Fresh@123");
        Screens.type(update, R.id.otp, "000000".equals(STORE.lastOtp(u.mobile)) ? "111111" : "000000");
        int sent = Screens.SERVER.received.size();
        update.findViewById(R.id.recharge_btn2).performClick();
        // Waiting for a further request shows the wrong OTP was sent and refused by the server
        // rather than stopped on the device.
        Await.until("the reset request", () -> Screens.SERVER.received.size() > sent);
        // Still the PASSWORD that newUser gave, so a refused reset changes nothing.
        assertEquals(Screens.PASSWORD, u.password);
        assertFalse(update.isFinishing());
    }
}
