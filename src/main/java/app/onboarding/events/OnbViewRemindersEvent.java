/*
 * Onboarding message "onb_view_reminders" with no fields and an empty map; INSTANCE is a shared
 * ready-made event.
 */
package app.onboarding.events;

import app.data.MessageTemplate;
import kotlin.collections.MapsKt;

public final class OnbViewRemindersEvent extends MessageTemplate {
    public static final OnbViewRemindersEvent INSTANCE = new OnbViewRemindersEvent();

    public OnbViewRemindersEvent() {
        super("onboarding", "onb_view_reminders", MapsKt.emptyMap());
    }
}
