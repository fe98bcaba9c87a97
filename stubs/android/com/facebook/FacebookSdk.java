// Stand-in for the Facebook SDK's settings (com.facebook.android:facebook-core): there is no such
// service here and no run may send to outside hosts. It keeps the settings it is given; it sends
// nothing.
package com.facebook;

import android.util.Log;

public final class FacebookSdk {

    public static boolean autoLogAppEventsEnabled;
    public static boolean advertiserIdCollectionEnabled;

    private FacebookSdk() {
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        Log.d("FacebookSdk", "setAutoLogAppEventsEnabled " + enabled);
        autoLogAppEventsEnabled = enabled;
    }

    public static void setAdvertiserIDCollectionEnabled(boolean enabled) {
        Log.d("FacebookSdk", "setAdvertiserIDCollectionEnabled " + enabled);
        advertiserIdCollectionEnabled = enabled;
    }
}
