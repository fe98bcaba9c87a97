/*
 * Orders int arrays ascending by element 0, so [3] sorts before [5]; the constructor ignores its
 * marker argument.
 */
package app.sort;

import java.util.Comparator;

public class IntArrayFirstComparator implements Comparator<int[]> {
    public IntArrayFirstComparator(final SortMarker marker) {}

    @Override
    public int compare(final int[] array, final int[] array2) {
        return array[0] - array2[0];
    }
}
