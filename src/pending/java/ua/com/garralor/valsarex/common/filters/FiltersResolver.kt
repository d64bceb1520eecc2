/*
 * Builds FiltersResolver instances by delegating to SimpleFiltersResolver, handing over the
 * available filters and current selection as given and fixing which string resource is used for
 * the empty state.
 */
package ua.com.garralor.valsarex.common.filters

import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.filters.Filters

/**
 * The three resolvers differ only in the empty-state message; selectedFilters may be null when
 * nothing is chosen.
 */
fun SearchFiltersResolver(filters: Filters, selectedFilters: Filters?): FiltersResolver = SimpleFiltersResolver(
  filters = filters,
  selectedFilters = selectedFilters,
  emptyTextId = R.string.valsarex_product_filters_empty
)

/**
 * Declared to return the FiltersResolver type rather than SimpleFiltersResolver, so callers see
 * only that type.
 */
fun PromoFiltersResolver(filters: Filters, selectedFilters: Filters?): FiltersResolver = SimpleFiltersResolver(
  filters = filters,
  selectedFilters = selectedFilters,
  emptyTextId = R.string.valsarex_promotions_filters_empty
)

/**
 * Arguments pass through unchanged, including a null selection.
 */
fun OfferFiltersResolver(filters: Filters, selectedFilters: Filters?): FiltersResolver = SimpleFiltersResolver(
  filters = filters,
  selectedFilters = selectedFilters,
  emptyTextId = R.string.valsarex_offers_filters_empty
)
