/*
 * Keeps one shared 24-hour formatter printing hours and minutes, for example 09:05 or 17:30.
 */
package app.time;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class TimeFormats {
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm", Locale.US);

}
