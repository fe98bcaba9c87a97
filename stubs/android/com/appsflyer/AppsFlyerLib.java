// Stand-in for the AppsFlyer attribution SDK (com.appsflyer:af-android-sdk): there is no such
// service here and no run may send to outside hosts. It keeps what it is given (settings, the
// conversion listener, events) in memory and logs it; it sends nothing and reports no attribution.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class AppsFlyerLib {

    private static final String TAG = "AppsFlyerLib";
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    /** Every event given to logEvent, in order. */
    public final List<Event> events = new ArrayList<>();

    public String devKey;
    public AppsFlyerConversionListener conversionListener;
    public boolean collectImei;
    public boolean collectAndroidId;
    public boolean debugLog;
    public boolean anonymized;
    public int startCount;

    private final String uid = UUID.randomUUID().toString();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void setCollectIMEI(boolean collect) {
        collectImei = collect;
    }

    public void setCollectAndroidID(boolean collect) {
        collectAndroidId = collect;
    }

    public AppsFlyerLib init(String key, AppsFlyerConversionListener listener, Context context) {
        Log.d(TAG, "init");
        devKey = key;
        conversionListener = listener;
        return this;
    }

    public void setDebugLog(boolean enabled) {
        debugLog = enabled;
    }

    public void start(Context context) {
        Log.d(TAG, "start");
        startCount++;
    }

    public void anonymizeUser(boolean anonymize) {
        Log.d(TAG, "anonymizeUser " + anonymize);
        anonymized = anonymize;
    }

    public void logEvent(Context context, String name, Map<String, Object> values) {
        Log.d(TAG, "logEvent " + name + " " + values);
        events.add(new Event(name, new HashMap<>(values)));
    }

    /** The install id of this process's stand-in. */
    public String getAppsFlyerUID(Context context) {
        return uid;
    }

    public static final class Event {
        public final String name;
        public final Map<String, Object> values;

        Event(String name, Map<String, Object> values) {
            this.name = name;
            this.values = values;
        }
    }
}
