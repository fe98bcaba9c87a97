// Stand-in for the Firebase Crashlytics client (com.google.firebase:firebase-crashlytics): there is
// no such service here and no run may send to outside hosts. It keeps the settings it is given and
// logs them; it sends nothing.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public boolean collectionEnabled = true;
    public String userId;
    /** Every throwable given to recordException, in order. */
    public final List<Throwable> recorded = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        Log.d("FirebaseCrashlytics", "setCrashlyticsCollectionEnabled " + enabled);
        collectionEnabled = enabled;
    }

    public void setUserId(String identifier) {
        Log.d("FirebaseCrashlytics", "setUserId " + identifier);
        userId = identifier;
    }

    public void recordException(Throwable throwable) {
        Log.d("FirebaseCrashlytics", "recordException " + throwable);
        recorded.add(throwable);
    }
}
