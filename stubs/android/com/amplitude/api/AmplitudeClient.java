// Stand-in for the Amplitude analytics client (com.amplitude:android-sdk): there is no such service
// here and no run may send to outside hosts. It keeps what it is given (key, user id, opt-out, the
// events) in memory and logs it; it sends nothing.
package com.amplitude.api;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AmplitudeClient {

    private static final String TAG = "AmplitudeClient";

    /** Every event given to logEvent, in order. */
    public final List<Event> events = new ArrayList<>();

    public String apiKey;
    public String userId;
    public boolean optOut;
    public boolean trackingSessionEvents;

    public synchronized AmplitudeClient initialize(Context context, String apiKey) {
        Log.d(TAG, "initialize");
        this.apiKey = apiKey;
        return this;
    }

    public AmplitudeClient trackSessionEvents(boolean trackingSessionEvents) {
        this.trackingSessionEvents = trackingSessionEvents;
        return this;
    }

    public AmplitudeClient setUserId(String userId) {
        Log.d(TAG, "setUserId " + userId);
        this.userId = userId;
        return this;
    }

    public AmplitudeClient setOptOut(boolean optOut) {
        Log.d(TAG, "setOptOut " + optOut);
        this.optOut = optOut;
        return this;
    }

    public void logEvent(String eventType, JSONObject eventProperties) {
        if (eventType == null || eventType.trim().isEmpty()) {
            Log.e(TAG, "Argument eventType cannot be null or blank in logEvent()");
            return;
        }
        Log.d(TAG, "logEvent " + eventType + " " + eventProperties);
        events.add(new Event(eventType, eventProperties));
    }

    public static final class Event {
        public final String type;
        public final JSONObject properties;

        Event(String type, JSONObject properties) {
            this.type = type;
            this.properties = properties;
        }
    }
}
