/*
 * Application class that gives WorkManager a configuration built around an injected worker
 * factory, runs the app's initializers at startup, and exposes itself through a static instance.
 */
package com.cyrirel.manifest.ui

import androidx.work.Configuration
import app.di.BaseApplication
import app.init.AppInitializers
import javax.inject.Inject
import work.AppWorkerFactory

class App : BaseApplication(), Configuration.Provider {
    companion object {
        lateinit var instance: App
    }

    @Inject
    lateinit var workerFactory: AppWorkerFactory

    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build()

    @Inject
    lateinit var appInitializers: AppInitializers


    override fun onCreate() {
        super.onCreate()
        // Set before the initializers run, so App.instance is already available while they
        // execute.
        instance = this

        appInitializers.initialize(this)
    }


}
