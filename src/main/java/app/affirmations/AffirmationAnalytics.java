package app.affirmations;

import app.analytics.EventTracker;
import vg.j_2;

public final class AffirmationAnalytics {
      public final EventTracker analytics;
      public final AffirmationSource source;

      public AffirmationAnalytics(EventTracker analytics, AffirmationSource source, int variant) {
         // Both variants are initialized the same way
         if (variant != 1) {
            j_2.e(analytics, "analytics");
            j_2.e(source, "source");
            this.analytics = analytics;
            this.source = source;
            return;
         }
         j_2.e(analytics, "analytics");
         j_2.e(source, "source");
         this.analytics = analytics;
         this.source = source;
      }
   }
