/*
 * Holds one search screen state: query, discounts, and which empty message applies.
 */
package ua.com.garralor.discount.ui.search

import ua.com.garralor.discount.ui.DiscountModel

internal data class SearchModel(
        val query: String,
        val discounts: List<DiscountModel>,
        val emptyIdle: Boolean,
        val emptyNoResult: Boolean
)
