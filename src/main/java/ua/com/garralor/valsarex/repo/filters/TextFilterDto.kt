/*
 * Serializable form of a text filter; toFilters maps its title to label.
 */
package ua.com.garralor.valsarex.repo.filters

import kotlinx.serialization.Serializable

@Serializable
data class TextFilterDto(
	val id: String,
	val title: String,
	val count: Int
)
