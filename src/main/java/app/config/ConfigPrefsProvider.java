/*
 * Implements ConfigPrefs by keeping a Context and a lazily opened SharedPreferences file named
 * "RemoteConfigPreference". getSharedPreferences is not called until the first read of
 * prefs.value.
 */
package app.config;

import android.content.Context;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ConfigPrefsProvider implements ConfigPrefs {

    public final Context context;
    /**
     * Holds the preferences object; the loader runs on the first value access and its result is
     * reused after that.
     */
    public final Lazy prefs;

    public ConfigPrefsProvider(Context context) {
        // The context is stored without a null check, and the loader reads it only later, so it
        // must be usable at the time of first access.
        this.context = context;
        // Opens the shared preferences on first access
        final class PrefsLoader extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Mode 0 is Context.MODE_PRIVATE.
                return ConfigPrefsProvider.this.context.getSharedPreferences("RemoteConfigPreference", 0);
            }

            public PrefsLoader() {
                super(0);
            }
        }
        this.prefs = LazyKt.lazy(new PrefsLoader());
    }
}
