/*
 * A selectable text filter inside a group, with its label and count.
 */
package ua.com.garralor.valsarex.repo.filters

data class TextFilter(
	val id: FilterId,
	val label: String,
	val count: Int
)
