/*
 * Starts the Koin dependency container when the Application is created, registering the module
 * from MatmModule so that its dependencies can be injected afterwards.
 */
package com.beltetor.Model;

import android.app.Application;

import com.sdk.matmsdk.di.MatmModule;

import org.koin.android.java.KoinAndroidApplication;
import org.koin.core.KoinApplication;
import org.koin.core.context.DefaultContextExtKt;

public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        DefaultContextExtKt.startKoin(KoinAndroidApplication.create(this)
                .modules(MatmModule.INSTANCE.getMatmModule()));

    }
}
