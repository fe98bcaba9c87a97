// Stand-in for the Facebook app-events logger (com.facebook.android:facebook-core): there is no
// such service here and no run may send to outside hosts. It keeps the events it is given in memory
// and logs them; it sends nothing.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class AppEventsLogger {

    /** How many times activateApp was called. */
    public static int activations;

    /** Every event given to logEvent, in order. */
    public final List<Event> events = new ArrayList<>();

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public static void activateApp(Application application, String applicationId) {
        Log.d("AppEventsLogger", "activateApp");
        activations++;
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.d("AppEventsLogger", "logEvent " + eventName + " " + parameters);
        events.add(new Event(eventName, parameters));
    }

    public static final class Event {
        public final String name;
        public final Bundle parameters;

        Event(String name, Bundle parameters) {
            this.name = name;
            this.parameters = parameters;
        }
    }
}
