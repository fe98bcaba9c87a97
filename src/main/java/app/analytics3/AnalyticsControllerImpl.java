/*
 * Switches the analytics and crash-reporting SDKs on or off together and tags them with the device
 * id. Enabling is guarded by a volatile flag, so repeated calls do nothing, while disabling runs
 * all of its opt-out calls every time. The shared EventTracker's enabled flag and its Firebase
 * Analytics instance are updated alongside the SDKs.
 */
package app.analytics3;

import android.app.Activity;
import android.app.Application;

import app.analytics.EventTracker;

import com.amplitude.api.Amplitude;
import com.appsflyer.AppsFlyerLib;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class AnalyticsControllerImpl implements AnalyticsController {
    public final Application application;

    /**
     * Optional current activity; AppsFlyer is started with it when set, and with the application
     * otherwise.
     */
    public Activity activity;

    /**
     * Set only after every enable call has run, so if one throws, the next enableAnalytics call
     * starts over from the top.
     */
    public volatile boolean enabled;

    public final EventTracker settings;

    public AnalyticsControllerImpl(Application application, EventTracker settings) {
        super();
        this.application = application;
        this.settings = settings;
    }

    /**
     * Passes the device id to Amplitude and the crash reporter.
     */
    @Override
    public void setUserId2(String deviceId) {
        Timber.d(Intrinsics.stringPlus("Update Amplitude id = ", deviceId));
        Amplitude.getInstance().setUserId(deviceId);
        FirebaseCrashlytics.getInstance().setUserId(deviceId);
    }

    @Override
    public void enableAnalytics() {
        if (enabled) {
            return;
        }

        EventTracker settings = this.settings;
        Timber.d("enableAnalyticsSystems");
        settings.enabled = true;
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        Application trackedApplication = settings.application;
        // Activation happens only here; disableAnalytics turns off auto-logging and advertiser id
        // collection instead.
        AppEventsLogger.activateApp(trackedApplication, null);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        FacebookSdk.setAdvertiserIDCollectionEnabled(true);
        settings.firebaseAnalytics.setAnalyticsCollectionEnabled(Boolean.TRUE);

        Amplitude.getInstance().setOptOut(false);

        AppsFlyerLib.getInstance().anonymizeUser(false);
        AppsFlyerLib.getInstance().start(activity != null ? activity : application);
        enabled = true;
    }

    @Override
    public void disableAnalytics() {
        EventTracker settings = this.settings;
        Timber.d("disableAnalyticsSystems");
        settings.enabled = false;
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);
        FacebookSdk.setAutoLogAppEventsEnabled(false);
        FacebookSdk.setAdvertiserIDCollectionEnabled(false);
        settings.firebaseAnalytics.setAnalyticsCollectionEnabled(Boolean.FALSE);

        Amplitude.getInstance().setOptOut(true);

        // Disabling anonymizes the AppsFlyer user instead of calling start, and clears the flag so
        // enableAnalytics can run again.
        AppsFlyerLib.getInstance().anonymizeUser(true);
        enabled = false;
    }
}
