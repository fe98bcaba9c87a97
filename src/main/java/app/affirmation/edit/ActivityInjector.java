/*
 * Component interface used to inject dependencies into the add-affirmation activity.
 */
package app.affirmation.edit;

import com.cyrirel.manifest.ui.sections.profile.own.add.AddOwnAffirmationActivity;

public interface ActivityInjector {
    public abstract void inject(AddOwnAffirmationActivity addOwnAffirmationActivity);
}
