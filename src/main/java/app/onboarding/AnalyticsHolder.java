/*
 * Holds a required event tracker, and the constructor throws if it is given null, naming the
 * analytics parameter.
 */
package app.onboarding;

import app.analytics.EventTracker;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsHolder {
    public final EventTracker analytics;

    public AnalyticsHolder(EventTracker analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }
}
