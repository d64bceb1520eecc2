/*
 * Orders two PlannerItemViewModel elements by categoryName with compareValues; null names sort
 * first, and other types fail the cast.
 */
package ua.com.garralor.planner.ui.list

import ua.com.garralor.planner.ui.list.adapter.PlannerItemViewModel

public class PlannerListViewModelMapToCategoryAdapterLambdaInlinedSortedByClosure3x1<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as PlannerItemViewModel).categoryName,
            (b  as PlannerItemViewModel).categoryName)
}
