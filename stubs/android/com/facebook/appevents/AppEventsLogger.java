// Stand-in for the Facebook app-events logger (com.facebook.android:facebook-core): there is no
// such service here and no run may send to outside hosts. It keeps the events it is given in memory
// and logs them; it sends nothing.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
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

    /** Every purchase given to logPurchase, in order, as an event with its amount and currency. */
    public void logPurchase(BigDecimal purchaseAmount, Currency currency) {
        Log.d("AppEventsLogger", "logPurchase " + purchaseAmount + " " + currency);
        Bundle parameters = new Bundle();
        parameters.putString("amount", purchaseAmount.toPlainString());
        parameters.putString("currency", currency.getCurrencyCode());
        events.add(new Event("purchase", parameters));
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
