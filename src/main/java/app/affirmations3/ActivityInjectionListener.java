/*
 * Performs one-time member injection for an InjectableActivity once its context becomes available,
 * by handing the activity to its generated component.
 */
package app.affirmations3;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cyrirel.manifest.ui.sections.main.MainActivity;

public class ActivityInjectionListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityInjectionListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            // Both casts must hold: the component must implement MainActivityConsumer and the
            // activity must be a MainActivity, or a ClassCastException is thrown.
            MainActivityConsumer injector = ((MainActivityConsumer) activity.generatedComponent());
            injector.accept((MainActivity) activity);
        }
    }
}
