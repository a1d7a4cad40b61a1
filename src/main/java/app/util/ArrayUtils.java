/*
 * Static search helper over sorted long arrays, built on Arrays.binarySearch.
 */
package app.util;

import java.util.Arrays;

public final class ArrayUtils {
    /**
     * The index of the last element below value (or equal to it, if inclusive) in a sorted array;
     * -1 when there is none, or 0 then if stayInBounds. Among equal elements the first counts.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive,
            boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            // A miss returns -(insertion point) - 1, so this yields insertion point - 1: in {10,
            // 20, 30}, 25 gives -3, then 1.
            index = -(index + 2);
        } else {
            // binarySearch may land on any duplicate, so walk back to just before the first one;
            // inclusive then steps onto it.
            while (--index >= 0 && array[index] == value) {
            }
            if (inclusive) index++;
        }
        return stayInBounds ? Math.max(0, index) : index;
    }
}
