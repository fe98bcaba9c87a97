/*
 * Injects dependencies into a GeneratedComponentActivity the first time its context becomes
 * available, using the activity's component cast to ActivityInjector. The injected flag is set
 * before injecting, so later callbacks do nothing.
 */
package ui.pickcategories;

import android.content.Context;

import com.cyrirel.manifest.ui.sections.profile.reminders.categories.PickCategoriesActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ActivityInjectionListener implements OnContextAvailableListener {
    public final GeneratedComponentActivity activity;

    public ActivityInjectionListener(GeneratedComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        GeneratedComponentActivity owner = this.activity;
        // The owner must be a PickCategoriesActivity, or the cast below throws ClassCastException.
        if (!owner.injected) {
            owner.injected = true;
            ((ActivityInjector) owner.generatedComponent()).inject((PickCategoriesActivity) owner);
        }
    }
}
