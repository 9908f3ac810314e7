/*
 * Drives Login's password form against the shared server and checks where each answer leads.
 * typeLogin builds Login, fills both fields and clicks the login button; each test then waits
 * through Await.until, because answers reach the screen through the main looper. A good password
 * must start MainActivity, finish Login and store the server's token, while a wrong one or an
 * answer without status must leave Login open. The server is shared by every test, so a test that
 * replaces an endpoint puts it back before returning.
 */
package com.beltetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.beltetor.Fragment.DashBoard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.AccountEndpoints;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The store's user 9999999999 has a token that the first test compares with the one Login
     * saves.
     */
    private final StandInServer server = StandInServer.shared();

    static Login typeLogin(String mobile, String password) {
        // setup() takes Login through create, start and resume, so its views exist before text is
        // typed.
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.user_id)).setText(mobile);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.lyLoginNormal).performClick();
        return login;
    }

    /** Logs in with the password step and returns MainActivity as Login starts it. */
    public static MainActivity logIn(String mobile, String password) {
        Login login = typeLogin(mobile, password);
        Await.until("Login to start MainActivity", () -> shadowOf(login).getNextStartedActivity() != null
                || login.isFinishing());
        Intent next = shadowOf(login).peekNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void passwordLoginOpensDashBoardInMainActivity() {
        Login login = typeLogin("9999999999", "Demo@123");
        // The wait only peeks, so the intent stays queued for the next line to take.
        Await.until("MainActivity to start", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        String token = server.store.byMobile("9999999999").token;
        // Login keeps the token under LOGIN_CODE in the "Register Details" preferences; an empty
        // default makes a missing value fail the comparison.
        assertEquals(token, login.getSharedPreferences("Register Details", Context.MODE_PRIVATE).getString("LOGIN_CODE", ""));

        // MainActivity is built from the intent Login started, so it receives whatever extras
        // Login put in it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.contentPanel);
        assertTrue(shown instanceof DashBoard);
    }

    @Test
    public void wrongPasswordKeepsLoginOpenWithTheServersMessage() {
        Login login = typeLogin("9999999999", "wrong");
        Await.until("the server's answer", () -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // Null here means Login queued no activity at all.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    /** A login answer without its status (e.g. a busy server's): the spinner closes and the form can be sent again. */
    @Test
    public void anAnswerWithoutStatusReleasesTheLoginScreen() {
        // The replaced answer carries a message but no status field.
        server.on(Config.LOGIN, r -> new JSONObject().put("message", "Service busy"));
        try {
            Login login = typeLogin("9999999999", "Demo@123");
            Await.until("the answer", () -> ShadowToast.getLatestToast() != null);
            assertFalse(((ProgressDialog) ShadowDialog.getLatestDialog()).isShowing());
            assertFalse(login.isFinishing());
        } finally {
            // Runs even when an assertion fails, putting the normal login handler back for the
            // tests that follow on the shared server.
            new AccountEndpoints().register(server);
        }
    }
}
