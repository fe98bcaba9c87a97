package app.analytics;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.billing.ShareCardContent;

import app.data.MessageTemplate;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;

import facebook.FacebookSdkHolder;

import java.util.HashMap;
import java.util.Map;

import logging.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

import remotelog.RemoteLogs;
import remotelog.TextChecks;
import remotelog.UserRemoteDataSource;

/**
 * Helper class to handle tracking onto the different supported SDKs.
 */
public final class EventTracker {

    public final Application application;
    public final FacebookSdkHolder secondaryTracker;
    public final FirebaseAnalytics firebaseAnalytics;
    public final AppsFlyerLib appsFlyer;

    public boolean enabled;

    public EventTracker(
            Application application,
            FacebookSdkHolder secondaryTracker,
            FirebaseAnalytics firebaseAnalytics,
            AppsFlyerLib appsFlyerLib) {
        this.application = application;
        this.secondaryTracker = secondaryTracker;
        this.firebaseAnalytics = firebaseAnalytics;
        this.appsFlyer = appsFlyerLib;

        enabled = true;
    }

    public void trackEvent(MessageTemplate event)  {
        try {
            Map<String, String> params = new HashMap<>(event.extras);
            String name = event.title;
            String value = event.description;
            if(enabled) {
                Bundle firebaseParams = bundleFrom(name, params);
                firebaseAnalytics.a.b(null, value, firebaseParams, false, true, null);

                Bundle facebookParams = bundleFrom(name, params);
                secondaryTracker.logger.logEvent(value, facebookParams);

                HashMap<String, Object> appsFlyerParams = new HashMap<>();
                appsFlyerParams.put("event_category", name);
                appsFlyerParams.putAll(params);
                appsFlyer.logEvent(application, value, appsFlyerParams);

                JSONObject localParams = new JSONObject();
                localParams.put("event_category", name);
                for (Map.Entry<String, String> param : params.entrySet()) {
                    localParams.put(param.getKey(), param.getValue());
                }

                UserRemoteDataSource remote = RemoteLogs.getInstance();
                long timestamp = System.currentTimeMillis();
                boolean ready = false;
                if (TextChecks.isBlank(value)) {
                    Log.e("b2.e", "Argument eventType cannot be null or blank in logEvent()");
                } else {
                    ready = remote.checkReady("logEvent()");
                }
                if (ready) {
                    remote.logEvent(value, localParams, null, null, null, null, timestamp, false);
                }

            } else {
                Logger2.Dispatcher dispatcher = Logger2.dispatcher;
                // Tag the next message on every target.
                for (Logger2.Target target : Logger2.targets) {
                    target.tag.set("Analytics");
                }
                dispatcher.log("Analytics disabled!");
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }

    }

    private Bundle bundleFrom(String name, Map<String, String> params) {
        Bundle bundle = ShareCardContent.bundleOf("event_category", name);
        for (Map.Entry<String, String> param: params.entrySet()) {
            bundle.putString(param.getKey(), param.getValue());
        }
        return bundle;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
