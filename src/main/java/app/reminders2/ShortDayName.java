/*
 * Stateless day-name formatter shared through INSTANCE. It returns the first two letters of the
 * US-English short day name; for example, MONDAY gives "Mon", then "Mo".
 */
package app.reminders2;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ShortDayName extends Lambda<String> implements Function1<DayOfWeek, String> {
    public static final ShortDayName INSTANCE = new ShortDayName();

    public ShortDayName() {
        super(1);
    }

    @Override
    public final String invoke(DayOfWeek dayOfWeek) {
        Intrinsics.checkNotNullParameter(dayOfWeek, "it");
        String displayName = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.US);
        Intrinsics.checkNotNullExpressionValue(displayName, "it.getDisplayName(TextStyle.SHORT, Locale.US)");
        // take returns the whole string when it has fewer than two characters.
        return StringsKt.take(displayName, 2);
    }
}
