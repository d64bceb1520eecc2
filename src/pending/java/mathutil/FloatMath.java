/*
 * Passes a float and two ints unchanged to HashCombiner.combine and returns its int result.
 */
package mathutil;

import hashing.HashCombiner;

public abstract class FloatMath {

    public static int scaleFloat(float value, int gridSizePx, int totalItems) {
        return HashCombiner.combine(value, gridSizePx, totalItems);
    }
}
