/*
 * Attaches its owner to the owner's generated component exactly once, the first time the owner's
 * context becomes available.
 */
package app.categories;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cyrirel.manifest.ui.sections.categories.CategoriesActivity;

/**
 * Listener which triggers injection of hilt component.
 *
 * @see InjectableActivity
 */
public class InjectOnContextListener implements OnContextAvailableListener {
    public final InjectableActivity owner;

    public InjectOnContextListener(InjectableActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableActivity owner = this.owner;
        // The injected flag stops a second attach if the context becomes available again; owner
        // must be a CategoriesActivity, or the cast throws.
        if (!owner.injected) {
            owner.injected = true;
            ((CategoriesActivityCallback) owner.generatedComponent()).attach((CategoriesActivity) owner);
        }
    }
}
