/*
 * Adapts a three-argument status combiner to Kotlin's Function3; each argument is cast to Boolean,
 * so non-Boolean input throws ClassCastException.
 */
package ua.com.garralor.products.repo;

import kotlin.jvm.functions.Function3;

public final class UpdateWholeContentFunction implements Function3 {
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return ModuleRepoImpl$updateWholeContent$2.wholeContentStatus((Boolean) first, (Boolean) second, (Boolean) third);
    }
}
