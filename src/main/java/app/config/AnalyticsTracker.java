/*
 * Holds one EventTracker and an int screen code, and sends analytics events through that tracker.
 * logThemeChange reduces the old and new themes to background-type strings and sends a
 * theme-selection event built from them. logEvent sends one view event chosen by the screen code.
 * The constructor runs the same null check and assignment for every screen value, so any int is
 * accepted and construction does not depend on it.
 */
package app.config;

import app.analytics.EventTracker;
import analytics.events.GenViewGoalsEvent;
import app.helpers.AppHelpers;
import kotlin.jvm.internal.Intrinsics;
import app.analytics.profile.ProfileViewGeneralEvent;
import app.analytics.profile.ProfileViewMainEvent;
import app.analytics.profile.ProfileViewWelriTraEvent;
import app.analytics.themes.ThemesSelectThemeEvent;
import app.analytics.themes.ThemesViewMainEvent;
import app.themes.ThemeItem;

public final class AnalyticsTracker {

    // Selects which screen's view event logEvent() sends
    public final int screen;
    /**
     * Set once in the constructor; getTracker, getLogger and getEventTracker each return this same
     * instance.
     */
    public final EventTracker analytics;

    /**
     * Both themes must be non-null, because the checks run before
     * AppHelpers.describeBackgroundType is called on either one.
     */
    public void logThemeChange(ThemeItem oldTheme, ThemeItem newTheme) {
        Intrinsics.checkNotNullParameter(oldTheme, "oldTheme");
        Intrinsics.checkNotNullParameter(newTheme, "newTheme");
        EventTracker eventTracker = this.analytics;
        String oldType = AppHelpers.describeBackgroundType(oldTheme);
        String newType = AppHelpers.describeBackgroundType(newTheme);
        // The event constructor takes the new type first and the old type second, which is the
        // reverse of this method's parameter order.
        eventTracker.trackEvent(new ThemesSelectThemeEvent(newType, oldType));
    }

    public AnalyticsTracker(EventTracker eventTracker, int screen) {
        this.screen = screen;
        // Every case, including default, does the identical check and store, so the screen value
        // only matters later, in logEvent.
        switch (screen) {
            case 1:
                Intrinsics.checkNotNullParameter(eventTracker, "analytics");
                this.analytics = eventTracker;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(eventTracker, "analytics");
                this.analytics = eventTracker;
                return;
            case 3:
                Intrinsics.checkNotNullParameter(eventTracker, "analytics");
                this.analytics = eventTracker;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(eventTracker, "analytics");
                this.analytics = eventTracker;
                return;
            case 5:
                Intrinsics.checkNotNullParameter(eventTracker, "analytics");
                this.analytics = eventTracker;
                return;
            case 6:
                Intrinsics.checkNotNullParameter(eventTracker, "analytics");
                this.analytics = eventTracker;
                return;
            case 7:
                Intrinsics.checkNotNullParameter(eventTracker, "analytics");
                this.analytics = eventTracker;
                return;
            case 8:
                Intrinsics.checkNotNullParameter(eventTracker, "analytics");
                this.analytics = eventTracker;
                return;
            default:
                Intrinsics.checkNotNullParameter(eventTracker, "analytics");
                this.analytics = eventTracker;
                return;
        }
    }

    // Callers read the tracker under these names too.
    public EventTracker getTracker() {
        return analytics;
    }

    public EventTracker getLogger() {
        return analytics;
    }

    public EventTracker getEventTracker() {
        return analytics;
    }

    /**
     * Codes 2 to 5 each map to a profile-area event, and any other code reaches the default themes
     * view event. For example, screen 3 sends a goals view event tagged "profile", while screen 1,
     * 6 or 9 sends ThemesViewMainEvent.
     */
    public void logEvent() {
        switch (this.screen) {
            case 2:
                this.analytics.trackEvent(ProfileViewMainEvent.INSTANCE);
                return;
            case 3:
                this.analytics.trackEvent(new GenViewGoalsEvent("profile"));
                return;
            case 4:
                this.analytics.trackEvent(ProfileViewGeneralEvent.INSTANCE);
                return;
            case 5:
                this.analytics.trackEvent(ProfileViewWelriTraEvent.INSTANCE);
                return;
            default:
                this.analytics.trackEvent(ThemesViewMainEvent.instance);
                return;
        }
    }
}
