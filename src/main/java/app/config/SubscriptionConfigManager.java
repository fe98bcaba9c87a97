/*
 * Implements ConfigProvider by passing fetch straight to the remote config source, whose own asset
 * fallback applies. The constructor null-checks and stores the prefs, local store and app info as
 * well. fetch reads only firebaseStore and completes synchronously.
 */
package app.config;

import app.billing2.PurchaseValueEvent;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import app.async.ConfigProvider;

import app.state.AppInfo;

public final class SubscriptionConfigManager implements ConfigProvider {

    public final AppInfo deviceManager;
    public final ConfigPrefs configPrefs;
    public final ConfigStore localStore;
    public final RemoteConfigSource firebaseStore;

    public SubscriptionConfigManager(RemoteConfigSource firebaseStore, AnalyticsTracker analyticsTracker, ConfigPrefs configPrefs, ConfigStore localStore, AppInfo appInfo) {
        Intrinsics.checkNotNullParameter(firebaseStore, "firebaseStore");
        Intrinsics.checkNotNullParameter(configPrefs, "configPrefs");
        Intrinsics.checkNotNullParameter(localStore, "localStore");
        // The app info is checked under the name "deviceManager", so a null error reports that
        // name.
        Intrinsics.checkNotNullParameter(appInfo, "deviceManager");
        this.firebaseStore = firebaseStore;
        this.configPrefs = configPrefs;
        this.localStore = localStore;
        this.deviceManager = appInfo;
    }

    /**
     * Runs on the caller's thread and returns the result directly, without using the continuation.
     * Any exception thrown by fetchConfig propagates to the caller.
     */
    @Override
    public Object fetch(Continuation<? super PurchaseValueEvent> continuation) {
        return this.firebaseStore.fetchConfig();
    }
}
