/*
 * Lifecycle observer contract exposing a callback for when the app resumes.
 */
package app.analytics3;

import androidx.lifecycle.LifecycleObserver;

public interface AnalyticsLifecycleObserver extends LifecycleObserver {

    void onAppResumed();
}
