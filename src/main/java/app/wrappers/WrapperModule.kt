package app.wrappers

import android.app.Application
import android.content.Context
import app.analytics.EventTracker
import app.analytics3.AnalyticsControllerImpl
import app.config.AnalyticsTracker
import app.config.ConfigPrefsProvider
import app.config.LocalConfigStore
import app.config.RemoteConfigSourceImpl
import app.config.SubscriptionConfigManager
import app.state.AppInfo
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The bindings that wrap the measurement, attribution and remote-config SDKs.
 */
class WrapperModule {

    fun provideEventTracker(application: Application): EventTracker = EventTracker(
        application,
        AppEventsLogger.newLogger(application),
        FirebaseAnalytics.getInstance(application),
        AppsFlyerLib.getInstance()
    )

    fun provideAnalyticsController(application: Application, eventTracker: EventTracker) =
        AnalyticsControllerImpl(application, eventTracker)

    /** One tracker a screen: the number picks the screen's view event (see AnalyticsTracker). */
    fun provideAnalyticsTracker(eventTracker: EventTracker, screen: Int) = AnalyticsTracker(eventTracker, screen)

    fun provideConfigProvider(context: Context, eventTracker: EventTracker, appInfo: AppInfo): SubscriptionConfigManager {
        val configPrefs = ConfigPrefsProvider(context)
        return SubscriptionConfigManager(
            RemoteConfigSourceImpl(FirebaseRemoteConfig.getInstance(), context),
            provideAnalyticsTracker(eventTracker, 0),
            configPrefs,
            LocalConfigStore(configPrefs),
            appInfo
        )
    }
}
