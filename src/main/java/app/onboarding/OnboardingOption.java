/*
 * A closed set of three states for an onboarding choice, each a stateless subclass with one shared
 * instance. No equals is overridden, so callers tell them apart by type or by comparing with the
 * shared instances.
 */
package app.onboarding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OnboardingOption {
    public OnboardingOption() {
    }

    /**
     * The marker is ignored, and subclasses pass null to reach this constructor.
     */
    public OnboardingOption(DefaultConstructorMarker marker) {
    }

    public static final class Pending extends OnboardingOption {

        public static final Pending instance = new Pending();

        public Pending() {
            super(null);
        }
    }

    public static final class Enabled extends OnboardingOption {

        public static final Enabled instance = new Enabled();

        public Enabled() {
            super(null);
        }
    }

    public static final class Disabled extends OnboardingOption {

        public static final Disabled instance = new Disabled();

        public Disabled() {
            super(null);
        }
    }
}
