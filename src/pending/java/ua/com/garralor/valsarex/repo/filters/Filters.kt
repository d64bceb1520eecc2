package ua.com.garralor.valsarex.repo.filters

import java.util.UUID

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
