/*
 * Adapts a list of categories, each holding offers, into a sectioned list where each category is a
 * section with a header and its offers are swipe-revealable rows. setItems replaces the data and
 * then sets each section's collapsed state from its category's expandedFlow. toggleSectionCollapse
 * flips a section and reports the new state to the category listener. Offer rows register with one
 * shared ViewBinderHelper that allows only one open row, and swipedItemId tracks the open offer so
 * onItemClicked and restoreState can close it.
 */
package ua.com.garralor.beacons.ui.offers.tab.all

import android.view.ViewGroup
import ua.com.garralor.beacons.R
import ua.com.garralor.beacons.databinding.BeaconsOfferItemComplexBinding
import ua.com.garralor.beacons.databinding.BeaconsOffersCategoryHeaderBinding
import ua.com.garralor.beacons.ui.offers.CategoryOffersUiModel
import ua.com.garralor.beacons.ui.offers.OfferUiModel
import ua.com.garralor.common.client.custom.stickyheaders.SectioningAdapter
import ua.com.garralor.common.client.custom.swipelayout.SwipeRevealLayout
import ua.com.garralor.common.client.custom.swipelayout.ViewBinderHelper
import ua.com.garralor.common.extension.inflater

class AllOffersAdapter(
    private val itemCategoryClickListener: ItemCategoryClickListener,
    itemOfferClickListener: OfferClickListener<OfferUiModel>
) :
    SectioningAdapter(), CategoryHolderClickListener,
    OfferItemSwipeListener<OfferUiModel> {

    /**
     * Id of the offer whose swipe layout is open, or null. onOpen sets it, and onClosed,
     * onItemClicked and restoreState clear it.
     */
    private var swipedItemId: Int? = null
    private val itemOfferClickListener: OfferClickListener<OfferUiModel>
    private val items: MutableList<CategoryOffersUiModel> = mutableListOf()
    private val viewBinderHelper: ViewBinderHelper = ViewBinderHelper()

    init {
        this.itemOfferClickListener = itemOfferClickListener
        with(viewBinderHelper) {
            // Opening one row's swipe layout closes any other open row managed by this helper.
            setOpenOnlyOne(true)
        }
    }

    override fun getNumberOfSections(): Int = items.size

    /**
     * Every category section has a header, so a category with zero offers still shows its header.
     */
    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean = true

    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        return items[sectionIndex].offers.size
    }

    fun setItems(list: List<CategoryOffersUiModel>?) {
        with(items) {
            clear()
            // The list is cleared before this check, so null or empty input leaves zero sections.
            // Collapse state is reapplied only when new data was added.
            if (list != null && list.isNotEmpty()) {
                addAll(list)
                notifyAllSectionsDataSetChanged()
                updateItemsCollapseState()
            } else {
                notifyAllSectionsDataSetChanged()
            }
        }
    }

    fun collapseAll() {
        // This sets each category's expandedFlow to false as well as collapsing its section, so a
        // later setItems keeps those sections collapsed.
        items.forEach { category ->
            category.category.expandedFlow.value = false
            val position = items.indexOf(category)
            if (position != -1) {
                setSectionIsCollapsed(position, true)
            }
        }
    }

    override fun toggleSectionCollapse(sectionIndex: Int) {
        // isCollapsed is the new state, so a section that was expanded becomes collapsed (true).
        // isLast is true only for the final section, for example index 4 of 5 sections.
        val isCollapsed = !isSectionCollapsed(sectionIndex)
        setSectionIsCollapsed(sectionIndex, isCollapsed)
        itemCategoryClickListener.onCategoryClicked(
            items[sectionIndex],
            isCollapsed,
            isLast = sectionIndex == numberOfSections - 1
        )
    }

    fun getCategoryPosition(category: CategoryOffersUiModel) = items.indexOf(category)

    override fun onCreateHeaderViewHolder(
        parent: ViewGroup,
        headerUserType: Int
    ): HeaderViewHolder {
        val inflater = parent.inflater
        val binding = BeaconsOffersCategoryHeaderBinding.inflate(inflater, parent, false)
        return CategoryHeaderViewHolder(binding)
    }

    override fun onBindHeaderViewHolder(
        viewHolder: HeaderViewHolder,
        sectionIndex: Int,
        headerUserType: Int
    ) {
        // This cast holds because onCreateHeaderViewHolder only creates CategoryHeaderViewHolder.
        val holder = viewHolder as CategoryHeaderViewHolder
        val item = items[sectionIndex].category
        holder.bind(item, this)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, itemUserType: Int): ItemViewHolder {
        val inflater = parent.inflater
        val binding = BeaconsOfferItemComplexBinding.inflate(inflater, parent, false)
        return OfferItemViewHolder(binding, this, itemOfferClickListener)
    }

    override fun onBindItemViewHolder(
        viewHolder: ItemViewHolder,
        sectionIndex: Int,
        itemIndex: Int,
        itemUserType: Int
    ) {
        val holder = viewHolder as OfferItemViewHolder
        val item = items[sectionIndex].offers[itemIndex]
        holder.bind(item)
        val swipeLayout =
            holder.itemView.findViewById<SwipeRevealLayout>(R.id.swipeRevealLayout)
        // The offer id is the binding key, so open or closed state follows the offer rather than
        // the recycled view.
        viewBinderHelper.safeMeasureBind(swipeLayout, item.id.toString())
    }

    override fun onItemClicked(item: OfferUiModel) {
        // Closes the row recorded by onOpen and then forgets it.
        viewBinderHelper.closeLayout(swipedItemId.toString())
        swipedItemId = null
    }

    override fun onOpen(item: OfferUiModel) {
        swipedItemId = item.id
    }

    override fun onClosed(item: OfferUiModel) {
        // Clears the id only when the closed row is the tracked one, so closing another row does
        // not lose the currently open row.
        if (item.id == swipedItemId) {
            swipedItemId = null
        }
    }

    private fun updateItemsCollapseState() {
        items.forEach { categoryOffersUiModel ->
            val expanded = categoryOffersUiModel.category.expandedFlow.value
            val position = items.indexOf(categoryOffersUiModel)
            if (position != -1) {
                // An expanded value of true gives a section that is not collapsed, and false
                // collapses it.
                setSectionIsCollapsed(position, !expanded)
            }
        }
    }

    fun openItem(itemPosition: Int) {
        // Only the first category's offers are searched, so items must be non-empty and
        // itemPosition must be within that section.
        val item = items.first().offers[itemPosition]
        viewBinderHelper.openLayout(item.id.toString())
    }

    interface ItemCategoryClickListener {
        fun onCategoryClicked(
            category: CategoryOffersUiModel,
            isCollapsed: Boolean,
            isLast: Boolean
        )
    }

    fun restoreState() {
        // Does the same closing as onItemClicked for callers restoring the screen.
        viewBinderHelper.closeLayout(swipedItemId.toString())
        swipedItemId = null
    }
}

// Binds on the next layout pass so the swipe layout is already measured.
fun ViewBinderHelper.safeMeasureBind(swipeLayout: SwipeRevealLayout, id: String) {
    swipeLayout.post { this.bind(swipeLayout, id) }
}
