/*
 * A fixed set of four onboarding positions: start, middle, finish and skipped. Each is a stateless
 * subclass with one shared instance. With no equals override, code tells them apart by type or by
 * comparing with those instances.
 */
package app.onboarding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OnboardingStep {
    public OnboardingStep() {
    }

    /**
     * The marker is unused, and subclasses pass null.
     */
    public OnboardingStep(DefaultConstructorMarker marker) {
    }

    public static final class Start extends OnboardingStep {

        public static final Start instance = new Start();

        public Start() {
            super(null);
        }
    }

    public static final class Finish extends OnboardingStep {

        public static final Finish instance = new Finish();

        public Finish() {
            super(null);
        }
    }

    public static final class Middle extends OnboardingStep {

        public static final Middle instance = new Middle();

        public Middle() {
            super(null);
        }
    }

    public static final class Skipped extends OnboardingStep {

        public static final Skipped instance = new Skipped();

        public Skipped() {
            super(null);
        }
    }
}
