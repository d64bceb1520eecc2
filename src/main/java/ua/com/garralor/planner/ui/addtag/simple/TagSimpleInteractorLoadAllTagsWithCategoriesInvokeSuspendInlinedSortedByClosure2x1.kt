/*
 * Orders categories by name in natural ascending order, using compareValues on the two names.
 */
package ua.com.garralor.planner.ui.addtag.simple

import ua.com.garralor.common.sdk.Category

class TagSimpleInteractorLoadAllTagsWithCategoriesInvokeSuspendInlinedSortedByClosure2x1 : Comparator<Category> {
    override fun compare(a: Category, b: Category): Int = compareValues(a.name, b.name)
}
