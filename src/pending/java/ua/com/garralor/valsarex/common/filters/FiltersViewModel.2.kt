package ua.com.garralor.valsarex.common.filters

import ua.com.garralor.valsarex.repo.filters.TextFilter
import ua.com.garralor.valsarex.repo.filters.TextGroupFilter

// Toggles the option inside its group; if the group isn't selected yet, it is taken from [all] with only this option.
internal fun List<TextGroupFilter>.toggle(all: List<TextGroupFilter>, option: TextFilter): List<TextGroupFilter> {
    // The receiver holds only selected groups, so a group's presence means at least one of its
    // options is already selected.
    val hasSelectedOptionInGroup = any { it.id == option.id.groupId }
    return if (hasSelectedOptionInGroup) {
        update(
            predicate = { it.id == option.id.groupId },
            transform = { it.copy(children = it.children.toggle(option)) }
        )
    } else {
        val groupToAdd = all
            .firstOrNull { group -> group.id == option.id.groupId }
            ?: return this
        this + groupToAdd.copy(children = listOf(option))
    }
}

private fun <T> List<T>.update(predicate: (T) -> Boolean, transform: (T) -> T): List<T> {
    return map { item -> if (predicate(item)) transform(item) else item }
}

internal fun <T> List<T>.toggle(item: T): List<T> {
    // Uses equality, so an equal but separate instance is removed; a list with duplicates loses
    // only the first match.
    return if (item in this) minus(item) else plus(item)
}
