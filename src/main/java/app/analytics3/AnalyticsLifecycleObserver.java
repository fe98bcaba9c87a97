package app.analytics3;

import androidx.lifecycle.p_2;

public interface AnalyticsLifecycleObserver extends p_2 {

    void onAppResumed();
}
