/*
 * Pairs an event tracker with the AffirmationSource the affirmation flow was opened from. Both
 * arguments are null-checked and stored; the variant value is not kept.
 */
package app.affirmations;

import app.analytics.EventTracker;
import kotlin.jvm.internal.Intrinsics;

public final class AffirmationAnalytics {
      public final EventTracker analytics;
      public final AffirmationSource source;

      /**
       * Any variant other than 1 takes the first branch.
       */
      public AffirmationAnalytics(EventTracker analytics, AffirmationSource source, int variant) {
         // Both variants are initialized the same way
         if (variant != 1) {
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            Intrinsics.checkNotNullParameter(source, "source");
            this.analytics = analytics;
            this.source = source;
            return;
         }
         Intrinsics.checkNotNullParameter(analytics, "analytics");
         Intrinsics.checkNotNullParameter(source, "source");
         this.analytics = analytics;
         this.source = source;
      }
   }
