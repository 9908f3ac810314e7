/*
 * Builds the app's first two screens under native graphics and saves each one as a PNG. It
 * prepares the shared server and the device apps Login can call, then logs in through the password
 * form. It waits until MainActivity shows the wallet before taking the second picture.
 * screenshot() lays out the whole window at 1080 x 1920 and draws it into a bitmap.
 */
package com.beltetor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import standin.devices.AepsServiceApp;
import standin.devices.RdServiceApp;
import standin.server.AepsEndpoints;
import standin.server.StandInServer;

/**
 * The program's start on this host (README: mvn -Pstart test): starts the stand-in server, launches
 * Login under Robolectric, logs in with the stand-in's demo user and saves a screenshot of each screen
 * it passes in screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {

    @Test
    public void start() throws IOException {
        StandInServer.shared();
        // the devices' other programs: the fingerprint RD services and the AePS service app
        for (String[] rd : RdServiceApp.FINGERPRINT_APPS) {
            // rd[0], the first entry of each FINGERPRINT_APPS row, picks which fingerprint app is
            // installed.
            RdServiceApp.fingerprint(rd[0]).install(RuntimeEnvironment.getApplication());
        }
        // The AePS app is given the server's provider URL, so its answers come from the same
        // store.
        new AepsServiceApp(AepsEndpoints.providerUrl(StandInServer.shared())).install(RuntimeEnvironment.getApplication());
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        screenshot(login, "1-login.png");
        ((EditText) login.findViewById(R.id.user_id)).setText("9999999999");
        ((EditText) login.findViewById(R.id.password)).setText("Demo@123");
        login.findViewById(R.id.lyLoginNormal).performClick();
        Await.until("MainActivity to start", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The wallet view starts empty and is filled by a later answer, so the wait checks for the
        // demo user's 5000.
        Await.until("the dashboard's wallet", () -> {
            View wallet = main.findViewById(R.id.main_wallet_bal);
            return wallet != null && ((android.widget.TextView) wallet).getText().toString().contains("5000");
        });
        screenshot(main, "2-main-dashboard.png");
    }

    static void screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Robolectric gives the decor view no layout pass of its own, so it is measured at an
        // exact size first.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // The bitmap matches the laid-out size, so the whole window fits in it.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("screenshots");
        // screenshots/ is made relative to the working directory, and mkdirs does nothing if it
        // already exists.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + new File(dir, name).getAbsolutePath());
    }
}
