/*
 * Optional price, text and category-id filters for a product request; each field defaults to null,
 * so callers set only the filters they need.
 */
package ua.com.garralor.valsarex.repo.common.remote.filters

import kotlinx.serialization.Serializable

@Serializable
data class ProductFilterRequest(
    val price: PriceFilterRequest? = null,
    val text: List<TextFilterRequest>? = null,
    val categories: List<Int>? = null
)
