package ua.com.garralor.profile.ui.subscriptions

import ua.com.garralor.common.client.custom.stickyheaders.SectioningAdapter
import ua.com.garralor.profile.databinding.ProfileSubsGroupHeaderBinding
import ua.com.garralor.profile.ui.SubscriptionGroupModel

/**
 * A group's title above its subscriptions.
 */
internal class SubscriptionGroupViewHolder(
    private val binding: ProfileSubsGroupHeaderBinding,
) : SectioningAdapter.HeaderViewHolder(binding.root) {

    fun bind(group: SubscriptionGroupModel) {
        binding.groupNameTv.text = group.title
    }
}
