/*
 * Routes a click on the own-affirmations screen to the activity by an action code fixed at
 * construction. Code 0 closes the screen; any other code opens the add-affirmation screen in
 * create mode.
 */
package app.affirmations;

import android.view.View;

import com.cyrirel.manifest.ui.sections.profile.own.OwnAffirmationsActivity;

import app.affirmation.edit.AffirmationMode;
import kotlin.jvm.internal.Intrinsics;

public final class AffirmationsActionClickListener implements View.OnClickListener {
   public final int action;
   public final OwnAffirmationsActivity activity;

   public AffirmationsActionClickListener(OwnAffirmationsActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0: {
            OwnAffirmationsActivity activity = this.activity;
            // Throws if the listener was built with a null activity, before finish is reached.
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.finish();
            return;
         }
         case 1: {
            OwnAffirmationsActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Always opens in Create mode; this listener never passes an existing affirmation.
            activity.openAddAffirmation(AffirmationMode.Create.INSTANCE);
            return;
         }
         default: {
            OwnAffirmationsActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.openAddAffirmation(AffirmationMode.Create.INSTANCE);
            return;
         }
      }
   }
}
