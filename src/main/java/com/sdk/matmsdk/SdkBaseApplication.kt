/*
 * Starts Koin dependency injection when the application is created, registering the Android
 * logger, the application context and the MatmModule module list.
 */
package com.sdk.matmsdk

import android.app.Application
import com.sdk.matmsdk.di.MatmModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin

class SdkBaseApplication : Application() {

    override fun onCreate() {
        // Koin is started ahead of the base class's onCreate, so its definitions already exist
        // when startup continues.
        initializeKoin(this)
        super.onCreate()
    }

    companion object {

        // Setup Koin DI
        @JvmStatic
        fun initializeKoin(sdkBaseApplication: Application) {
            startKoin {
                // use Android logger
                androidLogger()

                // use the Android context given there
                androidContext(sdkBaseApplication)

                // load modules
                modules(MatmModule.matmModule)
            }
        }
    }

}
