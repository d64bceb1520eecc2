/*
 * Binds one schedule row of the sticky-header sectioned list by copying a RouteScheduleViewModel's
 * five strings into its text views.
 */
package ua.com.garralor.welvinix.ui.route.details

import ua.com.garralor.common.client.custom.stickyheaders.SectioningAdapter
import ua.com.garralor.welvinix.databinding.FbRouteScheduleItemBinding

class RouteItemViewHolder(
    private val binding: FbRouteScheduleItemBinding,
) : SectioningAdapter.ItemViewHolder(binding.root) {

    /**
     * Assigns the strings as given with no formatting, so times and duration arrive ready to show.
     */
    fun bind(item: RouteScheduleViewModel) {
        binding.scheduleStartTitleTv.text = item.startTitle
        binding.scheduleStartTimeTv.text = item.startTime
        binding.scheduleEndTitleTv.text = item.endTitle
        binding.scheduleEndTimeTv.text = item.endTime
        binding.scheduleDurationTv.text = item.duration
    }
}
