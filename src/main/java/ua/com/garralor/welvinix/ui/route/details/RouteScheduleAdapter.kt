/*
 * Feeds a sticky-header sectioned list of route schedules: each RouteScheduleGroupViewModel
 * becomes one section with a header, and its schedules become the rows. setItems fills the private
 * list. The section count, the item count and both bind methods look up that list by sectionIndex
 * and itemIndex, so those indexes must stay within the list last set.
 */
package ua.com.garralor.welvinix.ui.route.details

import android.view.ViewGroup
import ua.com.garralor.common.client.custom.stickyheaders.SectioningAdapter
import ua.com.garralor.common.extension.inflater
import ua.com.garralor.welvinix.databinding.FbRouteScheduleGroupHeaderBinding
import ua.com.garralor.welvinix.databinding.FbRouteScheduleItemBinding

class RouteScheduleAdapter : SectioningAdapter() {

    private val routeScheduleGroupItems = mutableListOf<RouteScheduleGroupViewModel>()

    override fun doesSectionHaveHeader(sectionIndex: Int) = true

    override fun getNumberOfItemsInSection(sectionIndex: Int) =
            routeScheduleGroupItems[sectionIndex].schedules.size

    override fun getNumberOfSections() = routeScheduleGroupItems.size

    /**
     * The cast holds because onCreateHeaderViewHolder returns only this type.
     */
    override fun onBindHeaderViewHolder(viewHolder: SectioningAdapter.HeaderViewHolder, sectionIndex: Int, headerUserType: Int) {
        (viewHolder as RouteGroupHeaderViewHolder).bind(routeScheduleGroupItems[sectionIndex])
    }

    override fun onBindItemViewHolder(viewHolder: SectioningAdapter.ItemViewHolder, sectionIndex: Int, itemIndex: Int, itemUserType: Int) {
        (viewHolder as RouteItemViewHolder)
                .bind(routeScheduleGroupItems[sectionIndex].schedules[itemIndex])
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerUserType: Int): RouteGroupHeaderViewHolder {
        val binding = FbRouteScheduleGroupHeaderBinding.inflate(parent.inflater, parent, false)
        return RouteGroupHeaderViewHolder(binding)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, itemUserType: Int): RouteItemViewHolder {
        val binding = FbRouteScheduleItemBinding.inflate(parent.inflater, parent, false)
        return RouteItemViewHolder(binding)
    }

    /**
     * The elements are copied, so later changes to newList do not reach the adapter. The refresh
     * comes after the swap, so the counts are read from the new data.
     */
    fun setItems(newList: List<RouteScheduleGroupViewModel>) {
        routeScheduleGroupItems.clear()
        routeScheduleGroupItems.addAll(newList)
        notifyAllSectionsDataSetChanged()
    }
}
