/*
 * Sends one app event to four analytics SDKs: Firebase, the Facebook app-events logger, AppsFlyer
 * and Amplitude. trackEvent reads a MessageTemplate and uses its description as the event name. It
 * adds the title as an "event_category" parameter next to the template's extras, then builds each
 * SDK's own parameter container from that. The enabled flag is true from construction and gates
 * every send; when it is false, only a debug log is written. logEvent and track both forward to
 * trackEvent.
 */
package app.analytics;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.core.os.BundleKt;

import app.data.MessageTemplate;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.amplitude.api.Amplitude;
import com.facebook.appevents.AppEventsLogger;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Helper class to handle tracking onto the different supported SDKs.
 */
public final class EventTracker {

    public final Application application;
    public final AppEventsLogger secondaryTracker;
    public final FirebaseAnalytics firebaseAnalytics;
    public final AppsFlyerLib appsFlyer;

    /**
     * Read on each trackEvent call; the field is public and mutable, so sending can be switched
     * off or back on at runtime.
     */
    public boolean enabled;

    public EventTracker(
            Application application,
            AppEventsLogger secondaryTracker,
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
            // Copies the extras so one snapshot feeds all four SDKs; extras must be non-null, or
            // this copy throws NullPointerException before anything is sent.
            Map<String, String> params = new HashMap<>(event.extras);
            String name = event.title;
            String value = event.description;
            if(enabled) {
                // Firebase and Facebook each get a freshly built Bundle rather than one shared
                // instance.
                Bundle firebaseParams = bundleFrom(name, params);
                firebaseAnalytics.logEvent(value, firebaseParams);

                Bundle facebookParams = bundleFrom(name, params);
                secondaryTracker.logEvent(value, facebookParams);

                HashMap<String, Object> appsFlyerParams = new HashMap<>();
                // event_category goes in first, so an extra with the same key replaces it: extras
                // {event_category="x"} with title "Home" sends "x". The Bundle and JSON paths
                // behave the same way.
                appsFlyerParams.put("event_category", name);
                appsFlyerParams.putAll(params);
                appsFlyer.logEvent(application, value, appsFlyerParams);

                JSONObject localParams = new JSONObject();
                localParams.put("event_category", name);
                for (Map.Entry<String, String> param : params.entrySet()) {
                    localParams.put(param.getKey(), param.getValue());
                }

                // Amplitude is reached through its process-wide singleton rather than through a
                // constructor argument like the other three.
                Amplitude.getInstance().logEvent(value, localParams);

            } else {
                Timber.tag("Analytics").d("Analytics disabled!");
            }
        } catch (JSONException e) {
            // JSONObject.put declares JSONException; sneakyThrow rethrows it unchanged so
            // trackEvent needs no throws clause, and the throw keyword is only there for flow
            // analysis, since sneakyThrow never returns.
            throw sneakyThrow(e);
        }

    }

    // Callers send events under these names too: the same call as trackEvent.
    public void logEvent(MessageTemplate event) {
        trackEvent(event);
    }

    public void track(MessageTemplate event) {
        trackEvent(event);
    }

    private Bundle bundleFrom(String name, Map<String, String> params) {
        // The category pair is placed first, so any extra named event_category overwrites it
        // through putString.
        Bundle bundle = BundleKt.bundleOf(new Pair<>("event_category", name));
        for (Map.Entry<String, String> param: params.entrySet()) {
            bundle.putString(param.getKey(), param.getValue());
        }
        return bundle;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at runtime, so
        // the original checked exception propagates as is.
        throw (T) thrown;
    }
}
