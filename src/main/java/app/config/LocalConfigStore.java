/*
 * Implements ConfigStore by holding a ConfigPrefs, which the constructor requires to be non-null.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class LocalConfigStore implements ConfigStore {

    public final ConfigPrefs prefs;

    public LocalConfigStore(ConfigPrefs prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.prefs = prefs;
    }
}
