/*
 * Fills a route-list section header with the group's name. It shows the departure text only when
 * the group's isShowDeparture flag is set.
 */
package ua.com.garralor.welvinix.ui.route.list

import androidx.core.view.isVisible
import ua.com.garralor.common.client.custom.stickyheaders.SectioningAdapter
import ua.com.garralor.welvinix.databinding.FbRouteGroupHeaderBinding
import ua.com.garralor.welvinix.ui.RouteGroupModel

class RouteGroupHeaderViewHolder(private val binding: FbRouteGroupHeaderBinding) :
        SectioningAdapter.HeaderViewHolder(binding.root) {

    fun bind(item: RouteGroupModel) {
        binding.groupNameTv.text = item.name
        binding.groupAdditionalInfoTv.isVisible = item.isShowDeparture
        // The text is assigned even while the view is hidden.
        binding.groupAdditionalInfoTv.text = item.departure
    }
}
