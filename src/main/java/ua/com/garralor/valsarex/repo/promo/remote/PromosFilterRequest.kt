/*
 * Carries optional category ids and text filters for a promo query, and each list defaults to null
 * when not given.
 */
package ua.com.garralor.valsarex.repo.promo.remote

import kotlinx.serialization.Serializable
import ua.com.garralor.valsarex.repo.common.remote.filters.TextFilterRequest

@Serializable
data class PromosFilterRequest(
        val categories: List<Int>? = null,
        val text: List<TextFilterRequest>? = null
)
