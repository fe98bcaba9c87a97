/*
 * Declares read access to the app version name, the OS version name and an enabled flag.
 */
package app.state;

public interface AppInfo {
    String getAppVersionName();

    String getOsVersionName();

    boolean isEnabled();
}
