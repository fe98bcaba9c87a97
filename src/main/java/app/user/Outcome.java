/*
 * Two-case result with shared Success and Failure instances and no data. Neither overrides equals,
 * so a newly constructed instance does not equal the shared one.
 */
package app.user;

public abstract class Outcome {
    public Outcome() {
    }

    public Outcome(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public static final class Success extends Outcome {

        public static final Success instance = new Success();

        public Success() {
            super(null);
        }
    }

    public static final class Failure extends Outcome {

        public static final Failure instance = new Failure();

        public Failure() {
            super(null);
        }
    }
}
