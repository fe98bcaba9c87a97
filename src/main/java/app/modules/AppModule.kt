package app.modules

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics3.AnalyticsLifecycleObserver
import app.init.AppInitializers
import app.init.AttributionListener
import app.init.DeepLinkHandler
import app.state.AppInfo
import app.state.AppPreferences
import battery.BatteryOptimizationChecker
import com.cyrirel.manifest.data.PreferencesImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.time.Clock

/**
 * The application-wide bindings: the app's scope, clock, preferences, start-up pieces.
 */
class AppModule {

    fun provideAppScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun provideClock(): Clock = Clock.systemDefaultZone()

    fun provideProcessLifecycleOwner(): LifecycleOwner = ProcessLifecycleOwner.get()

    fun provideNotificationManager(context: Context): NotificationManagerCompat =
        NotificationManagerCompat.from(context)

    fun providePreferences(context: Context): AppPreferences = PreferencesImpl(context)

    fun provideAppInfo(context: Context, preferences: AppPreferences): AppInfo =
        BatteryOptimizationChecker(context, preferences)

    fun provideDeepLinkHandler(): DeepLinkHandler = DeepLinkHandler()

    fun provideAttributionListener(preferences: AppPreferences, deepLinkHandler: DeepLinkHandler) =
        AttributionListener(preferences, deepLinkHandler)

    fun provideAppInitializers(
        attributionListener: AttributionListener,
        consentObserver: AnalyticsLifecycleObserver
    ): AppInitializers {
        return AppInitializers(attributionListener, consentObserver)
    }
}
