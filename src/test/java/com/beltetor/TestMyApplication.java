package com.beltetor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.koin.core.context.GlobalContext;

/**
 * Robolectric uses this in place of MyApplication (its name is "Test" + the app's class). All tests
 * share one process, unlike a device's runs of the app: before each test, the answers still due to
 * the last test's screens are delivered and dropped (those screens are gone), and Koin's
 * process-wide context is stopped before MyApplication starts it again.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        Await.settledQuietly();
        GlobalContext.INSTANCE.stopKoin();
        super.onCreate();
    }
}
