/*
 * Orders repository PlannerItem elements by categoryName with compareValues, null names first;
 * elements that are not PlannerItem fail the cast.
 */
package ua.com.garralor.planner.ui.list

import ua.com.garralor.planner.repo.PlannerItem

public class PlannerListViewModelPlannerItemListFlowInvokeSuspendInlinedSortedByClosure1x1<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as PlannerItem).categoryName, (b  as PlannerItem).categoryName)
}
