/*
 * Drives the sectioned route list: each RouteGroupModel is a section with a header, and its routes
 * are the rows. setItems replaces the private list, which the counts and bind methods read by
 * index. Row binding asks notLastInGroup whether to show a divider. Every row holder created gets
 * the click listener passed to this adapter.
 */
package ua.com.garralor.welvinix.ui.route.list

import android.view.ViewGroup
import ua.com.garralor.common.client.custom.stickyheaders.SectioningAdapter
import ua.com.garralor.common.extension.inflater
import ua.com.garralor.welvinix.databinding.FbRouteGroupHeaderBinding
import ua.com.garralor.welvinix.databinding.FbRouteItemBinding
import ua.com.garralor.welvinix.ui.RouteGroupModel
import ua.com.garralor.welvinix.ui.RouteModel

class RoutesAdapter(
        private val itemRouteClickListener: (RouteModel) -> Unit
) : SectioningAdapter() {

    private val routeGroupItems = mutableListOf<RouteGroupModel>()

    /**
     * True unless itemIndex is the section's final row. With 3 routes, index 2 gives 3 != 3, which
     * is false, so the last row gets no divider.
     */
    private fun notLastInGroup(sectionIndex: Int, itemIndex: Int) =
            getNumberOfItemsInSection(sectionIndex) != itemIndex + 1

    override fun doesSectionHaveHeader(sectionIndex: Int) = true

    override fun getNumberOfItemsInSection(sectionIndex: Int) =
            routeGroupItems[sectionIndex].routes.size

    override fun getNumberOfSections() = routeGroupItems.size

    override fun onBindHeaderViewHolder(viewHolder: SectioningAdapter.HeaderViewHolder, sectionIndex: Int, headerUserType: Int) {
        (viewHolder as RouteGroupHeaderViewHolder).bind(routeGroupItems[sectionIndex])
    }

    override fun onBindItemViewHolder(viewHolder: SectioningAdapter.ItemViewHolder, sectionIndex: Int, itemIndex: Int, itemUserType: Int) {
        (viewHolder as RouteItemViewHolder)
                .bind(routeGroupItems[sectionIndex].routes[itemIndex], notLastInGroup(sectionIndex, itemIndex))
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerUserType: Int): RouteGroupHeaderViewHolder {
        val binding = FbRouteGroupHeaderBinding.inflate(parent.inflater, parent, false)
        return RouteGroupHeaderViewHolder(binding)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, itemUserType: Int): RouteItemViewHolder {
        val binding = FbRouteItemBinding.inflate(parent.inflater, parent, false)
        return RouteItemViewHolder(binding, itemRouteClickListener)
    }

    /**
     * Copies newList, so the caller's later changes are not seen until the next call.
     */
    fun setItems(newList: List<RouteGroupModel>) {
        routeGroupItems.clear()
        routeGroupItems.addAll(newList)
        notifyAllSectionsDataSetChanged()
    }
}
