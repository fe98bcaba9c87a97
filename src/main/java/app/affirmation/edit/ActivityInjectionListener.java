/*
 * Runs the one-time dependency injection for the add-affirmation screen once its activity gains a
 * context, going through the owner's generated component and using the owner's injected flag to
 * skip repeats.
 */
package app.affirmation.edit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cyrirel.manifest.ui.sections.profile.own.add.AddOwnAffirmationActivity;

public class ActivityInjectionListener implements OnContextAvailableListener {
    public final InjectableActivity owner;

    public ActivityInjectionListener(InjectableActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = this.owner;
        // The flag is set before inject runs, so a later context callback does nothing.
        if (!injectableActivity.injected) {
            injectableActivity.injected = true;
            ((ActivityInjector) injectableActivity.generatedComponent()).inject((AddOwnAffirmationActivity) injectableActivity);
        }
    }
}
