package ua.com.garralor.valsarex.repo.filters

import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * The options of a product list: a price range, the category tree and the text groups; the same
 * type holds what the server offers and what the user selected.
 */
data class Filters(
    val price: PriceRangeFilter?,
    val categories: List<CategoryFilter>,
    val textGroups: List<TextGroupFilter>,
) {
    companion object {
        val empty = Filters(price = null, categories = emptyList(), textGroups = emptyList())
    }
}

/** A filter group (a text group, or the one category group). */
data class FilterGroupId(val value: String)

/** A filter option, tied to its group. */
data class FilterId(val value: String, val groupId: FilterGroupId)

/** A category option with its sub-categories. */
data class CategoryFilter(
    val id: FilterId,
    val count: Int,
    val label: String,
    val children: List<CategoryFilter>,
)

/** Cached form of CategoryFilter; title holds its label. */
@Serializable
data class CategoryFilterDto(
    val id: String,
    val count: Int,
    val title: String,
    val children: List<CategoryFilterDto>? = null,
)

/**
 * A fresh random UUID is made on every process start, so this id must not be persisted or compared
 * across launches.
 */
val CategoryFilterGroupId: FilterGroupId = UniqueFilterGroupId()

private fun UniqueFilterGroupId() = FilterGroupId(UUID.randomUUID().toString())

// Searches the given option in this list and, recursively, in all nested children.
fun List<CategoryFilter>.deepContains(option: CategoryFilter): Boolean =
    any { it == option || it.children.deepContains(option) }

// Flattens the category tree, each parent directly followed by its descendants.
fun List<CategoryFilter>.deepFlatten(): List<CategoryFilter> =
    flatMap { listOf(it) + it.children.deepFlatten() }

fun Filters?.orEmpty(): Filters = this ?: Filters.empty
