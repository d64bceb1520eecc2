/*
 * Adds value to the running hash, then multiplies by multiplier.
 */
package app.math;

public abstract class HashCombiner {
    public static int addThenMultiply(int hash, int value, int multiplier) {
        return (hash + value) * multiplier;
    }
}
