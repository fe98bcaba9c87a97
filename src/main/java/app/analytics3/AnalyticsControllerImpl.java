package app.analytics3;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.h0_2;

import app.analytics.EventTracker;

import com.appsflyer.AppsFlyerLib;

import crashcore.CrashController;
import crashcore.KeySanitizer;
import crashcore.UserIdUpdateTask;

import crashreport.CrashReporter;

import fbevents.EventsLogger;

import fbsdk.SdkSettings;

import kotlinrt.KotlinChecks;

import logging.LogFacade;

import measurement.CollectionEnabledTask;
import measurement.MeasurementClient;

import tracking.SetOptOutTask;
import tracking.SetUserIdTask;
import tracking.TrackingClient;
import tracking.TrackingClients;

public final class AnalyticsControllerImpl implements AnalyticsController {
    public final Application application;

    public Activity activity;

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
        LogFacade.root.log(KotlinChecks.stringPlus("Update Amplitude id = ", deviceId));
        TrackingClient amplitude = TrackingClients.getDefault();
        if (amplitude.isReady("setUserId()")) {
            amplitude.runOnWorker(new SetUserIdTask(amplitude, amplitude, false, deviceId));
        }
        CrashController controller = CrashReporter.getInstance().core.controller;
        h0_2 userMetadata = controller.userMetadata;
        userMetadata.r_3 = ((KeySanitizer) userMetadata.s).sanitize(deviceId);
        h0_2 metadata = controller.userMetadata;
        controller.backgroundWorker.submit(new UserIdUpdateTask(controller, metadata));
    }

    @Override
    public void enableAnalytics() {
        if (enabled) {
            return;
        }

        EventTracker settings = this.settings;
        LogFacade.root.log("enableAnalyticsSystems");
        settings.analyticsEnabled = true;
        CrashReporter.getInstance().setCollectionEnabled(true);
        Application trackedApplication = settings.application;
        EventsLogger.shared.activateApp(trackedApplication, null);
        SdkSettings.setAutoLogEnabled(true);
        SdkSettings.setAdvertiserIdEnabled(true);
        MeasurementClient measurement = settings.measurement.a;
        measurement.executor.execute(new CollectionEnabledTask(measurement, Boolean.TRUE));

        TrackingClient amplitude = TrackingClients.getDefault();
        if (amplitude.isReady("setOptOut()")) {
            amplitude.runOnWorker(new SetOptOutTask(amplitude, amplitude, false));
        }

        AppsFlyerLib.getInstance().anonymizeUser(false);
        AppsFlyerLib.getInstance().start(activity != null ? activity : application);
        enabled = true;
    }

    @Override
    public void disableAnalytics() {
        EventTracker settings = this.settings;
        LogFacade.root.log("disableAnalyticsSystems");
        settings.analyticsEnabled = false;
        CrashReporter.getInstance().setCollectionEnabled(false);
        SdkSettings.setAutoLogEnabled(false);
        SdkSettings.setAdvertiserIdEnabled(false);
        MeasurementClient measurement = settings.measurement.a;
        measurement.executor.execute(new CollectionEnabledTask(measurement, Boolean.FALSE));

        TrackingClient amplitude = TrackingClients.getDefault();
        if (amplitude.isReady("setOptOut()")) {
            amplitude.runOnWorker(new SetOptOutTask(amplitude, amplitude, true));
        }

        AppsFlyerLib.getInstance().anonymizeUser(true);
        enabled = false;
    }
}
