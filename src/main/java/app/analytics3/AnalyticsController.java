package app.analytics3;

/**
 * Turns the analytics systems on and off.
 */
public interface AnalyticsController {

    void setUserId2(String deviceId);

    void enableAnalytics();

    void disableAnalytics();
}
