/*
 * Binds one subscription row: the switch shows the item's title and checked status, and a click
 * anywhere on the row passes the item's code and the switch's current checked state to the handler
 * the adapter supplies.
 */
package ua.com.garralor.profile.ui.subscriptions

import ua.com.garralor.common.client.custom.stickyheaders.SectioningAdapter
import ua.com.garralor.profile.databinding.ProfileSubsItemBinding
import ua.com.garralor.profile.ui.SubscriptionStatusModel

internal class SubscriptionItemViewHolder(
    private val binding: ProfileSubsItemBinding,
    private val clickHandler: (code: String, isActive: Boolean) -> Unit
) : SectioningAdapter.ItemViewHolder(binding.root) {

    fun bind(item: SubscriptionStatusModel, showDivider: Boolean) {
        binding.run {
            subscriptionSw.text = item.title
            subscriptionSw.isChecked = item.status
            root.setOnClickListener { clickHandler.invoke(item.code, subscriptionSw.isChecked) }
            // The switch background is what gets dropped when no divider is wanted.
            if (!showDivider) subscriptionSw.background = null
        }
    }
}
