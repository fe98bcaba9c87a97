package screens;

import kotlin.jvm.internal.DefaultConstructorMarker;

// The screen a popup is shown on (its analytics label comes from AppHelpers.describeScreen).
public abstract class ScreenType2 implements java.io.Serializable {

    public ScreenType2() {
    }

    public ScreenType2(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Main extends ScreenType2 {
        public static final Main INSTANCE = new Main();

        public Main() {
            super(null);
        }
    }

    public static final class Reminders extends ScreenType2 {
        public static final Reminders INSTANCE = new Reminders();

        public Reminders() {
            super(null);
        }
    }
}
