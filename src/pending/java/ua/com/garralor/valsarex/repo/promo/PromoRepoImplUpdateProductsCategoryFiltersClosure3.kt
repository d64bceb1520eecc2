/*
 * Suspend function object that takes a Cached list of category filters, drops the Cached wrapper,
 * and returns encodeCategoryFiltersToString applied to its data.
 */
package ua.com.garralor.valsarex.repo.promo

import ua.com.garralor.valsarex.repo.cache.Cached
import ua.com.garralor.valsarex.repo.filters.CategoryFilter
import ua.com.garralor.valsarex.repo.filters.encodeCategoryFiltersToString

internal class PromoRepoImplUpdateProductsCategoryFiltersClosure3 : suspend (Cached<List<CategoryFilter>>) -> String {
    override suspend fun invoke(p1: Cached<List<CategoryFilter>>): String {
        return encodeCategoryFiltersToString(p1.data)
    }
}
