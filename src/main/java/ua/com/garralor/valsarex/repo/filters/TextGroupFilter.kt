/*
 * A labelled group of text filters; each child's id carries this group's id.
 */
package ua.com.garralor.valsarex.repo.filters

data class TextGroupFilter(
	val id: FilterGroupId,
	val label: String,
	val children: List<TextFilter>
)
