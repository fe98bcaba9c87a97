/*
 * Declares paired getters and setters for app-level values. These are a launch count, a
 * conversion-data map, boolean flags for two notification popups, a swipe tutorial, terms
 * acceptance and deep-link lifetime, and two strings named fbc and fbp. Implementations decide
 * where the values are kept.
 */
package app.state;

import java.util.Map;

public interface AppPreferences {
    int getAppLaunchCount();

    Map<String, Object> getConversionData();

    boolean getDeepLinkLifetime();

    String getFbc();

    String getFbp();

    boolean getNotificationsPopupMainShown();

    boolean getNotificationsPopupRemindersShown();

    boolean getSwipeTutorPassed();

    boolean getTermsAccepted();

    void setAppLaunchCount(int count);

    /**
     * The setter accepts a map with values of any subtype, while the getter returns Map<String,
     * Object>.
     */
    void setConversionData(Map<String, ? extends Object> map);

    void setDeepLinkLifetime(boolean value);

    void setFbc(String fbc);

    void setFbp(String fbp);

    void setNotificationsPopupMainShown(boolean value);

    void setNotificationsPopupRemindersShown(boolean value);

    void setSwipeTutorPassed(boolean value);

    void setTermsAccepted(boolean value);
}
