/*
 * Joins a message prefix with a temporal field's string form.
 */
package app.executor;

import org.threeten.bp.temporal.TemporalField;

public final class Strings {
    public static String concat(String str, TemporalField field) {
        return str + field;
    }
}
