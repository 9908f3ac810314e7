package com.beltetor;

import org.koin.core.context.GlobalContext;

/**
 * Robolectric uses this in place of MyApplication (its name is "Test" + the app's class). Each test
 * creates the application anew in one process, while Koin's context is process-wide: stop the last
 * test's before MyApplication starts it again.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        GlobalContext.INSTANCE.stopKoin();
        super.onCreate();
    }
}
