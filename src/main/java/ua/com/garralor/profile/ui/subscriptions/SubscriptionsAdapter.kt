/*
 * Feeds subscription groups to the sticky-header sectioning adapter: each group is a section with
 * a header, and each of its subscriptions is an item row. The adapter holds its own mutable list
 * of groups, which updateList replaces as a whole. Every count and bind reads from that list by
 * section and item index. Item holders receive the click handler passed in at construction.
 */
package ua.com.garralor.profile.ui.subscriptions

import android.view.ViewGroup
import ua.com.garralor.common.client.custom.stickyheaders.SectioningAdapter
import ua.com.garralor.common.extension.inflater
import ua.com.garralor.profile.databinding.ProfileSubsGroupHeaderBinding
import ua.com.garralor.profile.databinding.ProfileSubsItemBinding
import ua.com.garralor.profile.ui.SubscriptionGroupModel
import ua.com.garralor.profile.ui.SubscriptionStatusModel

internal class SubscriptionsAdapter(private val clickHandler: (code: String, isActive: Boolean) -> Unit) : SectioningAdapter() {

    private val subscriptionGroupsList: MutableList<SubscriptionGroupModel> = mutableListOf()

    /**
     * A row is the last in its group when its index plus one equals the section size. With 3
     * items, index 2 gives 3 != 3, which is false, so that row loses its divider, while index 0
     * gives 3 != 1, which is true.
     */
    private fun notLastInGroup(sectionIndex: Int, indexInSection: Int): Boolean {
        return getNumberOfItemsInSection(sectionIndex) != indexInSection + 1
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, itemUserType: Int): ItemViewHolder =
            SubscriptionItemViewHolder(
                    ProfileSubsItemBinding.inflate(parent.inflater, parent, false),
                    clickHandler = clickHandler
            )

    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerUserType: Int): HeaderViewHolder =
            SubscriptionGroupViewHolder(
                    ProfileSubsGroupHeaderBinding.inflate(parent.inflater, parent, false)
            )

    override fun doesSectionHaveHeader(sectionIndex: Int) = true

    override fun getNumberOfSections() = subscriptionGroupsList.size

    override fun getNumberOfItemsInSection(sectionIndex: Int) = subscriptionGroupsList[sectionIndex].subscriptions.size

    override fun onBindItemViewHolder(viewHolder: ItemViewHolder, sectionIndex: Int, indexWithinSection: Int, itemUserType: Int) {
        (viewHolder as SubscriptionItemViewHolder).bind(
                item = subscriptionGroupsList[sectionIndex].subscriptions[indexWithinSection] as SubscriptionStatusModel,
                showDivider = notLastInGroup(sectionIndex, indexWithinSection)
        )
    }

    override fun onBindHeaderViewHolder(viewHolder: HeaderViewHolder, sectionIndex: Int, headerUserType: Int) {
        (viewHolder as SubscriptionGroupViewHolder).bind(subscriptionGroupsList[sectionIndex])
    }

    /**
     * This clears the list, adds the new groups, and then notifies all sections, so every header
     * and row is rebound; an empty list leaves zero sections.
     */
    fun updateList(newSubList: List<SubscriptionGroupModel>) {
        with(subscriptionGroupsList) {
            clear()
            addAll(newSubList)
            notifyAllSectionsDataSetChanged()
        }
    }
}
