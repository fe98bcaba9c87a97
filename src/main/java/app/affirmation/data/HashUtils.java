package app.affirmation.data;

import java.util.List;

public final class HashUtils {
    public static int combineHash(List objects, int initial, int multiplier) {
        return (objects.hashCode() + initial) * multiplier;
    }
}
