/*
 * Serializable price bounds as plain integers, unlike the Money-typed range.
 */
package ua.com.garralor.valsarex.repo.filters

import kotlinx.serialization.Serializable

@Serializable
data class PriceFilterDto(
    val min: Int,
    val max: Int,
)
