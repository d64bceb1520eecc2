/*
 * Orders two PlannerItemViewModel elements by productName with compareValues, putting a null name
 * before any non-null one; other types fail the cast.
 */
package ua.com.garralor.planner.ui.list

import ua.com.garralor.planner.ui.list.adapter.PlannerItemViewModel

public class PlannerListViewModelMapToCategoryAdapterLambdaInlinedSortedByClosure3x2<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as PlannerItemViewModel).productName,
            (b  as PlannerItemViewModel).productName)
}
