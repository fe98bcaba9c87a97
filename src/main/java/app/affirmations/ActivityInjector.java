/*
 * Declares the single injection call that an activity's generated component is cast to and invoked
 * with an OwnAffirmationsActivity.
 */
package app.affirmations;

import com.cyrirel.manifest.ui.sections.profile.own.OwnAffirmationsActivity;

public interface ActivityInjector {
   void injectActivity(OwnAffirmationsActivity activity);
}
