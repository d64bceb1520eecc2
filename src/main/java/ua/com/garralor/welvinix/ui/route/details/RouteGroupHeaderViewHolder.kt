package ua.com.garralor.welvinix.ui.route.details

import ua.com.garralor.common.client.custom.stickyheaders.SectioningAdapter
import ua.com.garralor.welvinix.databinding.FbRouteScheduleGroupHeaderBinding

/** The header of a schedule group (nearest departure, all departures). */
class RouteGroupHeaderViewHolder(private val binding: FbRouteScheduleGroupHeaderBinding) :
    SectioningAdapter.HeaderViewHolder(binding.root) {

    fun bind(item: RouteScheduleGroupViewModel) {
        binding.scheduleGroupNameTv.text = item.name
    }
}
