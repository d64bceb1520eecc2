/*
 * Serializable sort option that pairs an id and label with a direction flag.
 */
package ua.com.garralor.valsarex.repo.products

import kotlinx.serialization.Serializable

@Serializable
data class SortType(
    val id: Int,
    val label: String,
    val ascending: Boolean,
)
