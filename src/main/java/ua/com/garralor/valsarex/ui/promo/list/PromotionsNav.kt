/*
 * Lists the navigation targets the promotions list can request: one promo, or the filters screen
 * with a resolver.
 */
package ua.com.garralor.valsarex.ui.promo.list

import ua.com.garralor.valsarex.common.filters.FiltersResolver
import ua.com.garralor.valsarex.repo.promo.Promo

sealed class PromotionsNav {
    data class ToPromo(val promo: Promo) : PromotionsNav()
    data class ToFilters(val resolver: FiltersResolver) : PromotionsNav()
}
