/*
 * Folds a function's hashCode into a running hash as (hashCode + hash) * multiplier.
 */
package app.helpers;

import kotlin.jvm.functions.Function0;

public abstract class FunctionHashCombiner {
    public static int combineFunction(Function0 function0, int hash, int multiplier) {
        return (function0.hashCode() + hash) * multiplier;
    }
}
