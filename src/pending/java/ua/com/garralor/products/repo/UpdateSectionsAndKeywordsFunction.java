/*
 * Adapts a two-argument status combiner to Kotlin's Function2, casting both arguments to Boolean,
 * which throws ClassCastException for other types.
 */
package ua.com.garralor.products.repo;

import kotlin.jvm.functions.Function2;

public final class UpdateSectionsAndKeywordsFunction implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        return ModuleRepoImpl$updateSectionsAndKeywords$2.sectionsAndKeywordsStatus((Boolean) first, (Boolean) second);
    }
}
