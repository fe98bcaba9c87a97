/*
 * Adds one field's hash to a running total and scales the sum, for the entity hashCode chains.
 */
package app.affirmation.data;

import java.util.List;

public final class HashUtils {
    public static int combineHash(Object objects, int initial, int multiplier) {
        return (objects.hashCode() + initial) * multiplier;
    }
}
