/*
 * Drives a sectioned list in which each FilterModel is one section: a header with its title, its
 * options as items, and a footer only when it has more than five options. Tapping a header
 * collapses or expands the section and hides or restores its footer. Tapping a footer switches
 * between the first five options and all of them. Collapse and show-all flags come from
 * SectioningAdapter and are keyed by section index, while footer hiding is tracked here.
 */
package ua.com.garralor.stores.ui.locator.filters.adapter

import android.view.ViewGroup
import kotlin.math.min
import ua.com.garralor.common.client.custom.stickyheaders.SectioningAdapter
import ua.com.garralor.common.extension.inflate
import ua.com.garralor.stores.R
import ua.com.garralor.stores.ui.locator.filters.CityFilterModel
import ua.com.garralor.stores.ui.locator.filters.FilterModel
import ua.com.garralor.stores.ui.locator.filters.StoreTypeFilterModel
import ua.com.garralor.stores.ui.locator.filters.adapter.city.CityFilterOptionViewHolder
import ua.com.garralor.stores.ui.locator.filters.adapter.storeType.StoreTypeFilterOptionViewHolder

class FiltersSectioningAdapter(
    private val onRequestScrollTo: (position: Int) -> Unit,
    private val onItemClick: (filterTypeId: String, selectedOptionId: Int) -> Unit,
    private val onItemsSetClick: (filterTypeId: String, selectedOptions: List<Int>) -> Unit
) : SectioningAdapter() {

    /**
     * Maps a section index to whether a collapse has hidden its footer; a missing key means
     * visible. It is kept by index across submitList calls.
     */
    private val hiddenFooterSections = mutableMapOf<Int, Boolean>()
    private val items = mutableListOf<FilterModel>()

    /**
     * True when the section has more options than the cap; for example, 6 options against a cap of
     * 5.
     */
    private fun doesSectionNeedFooter(sectionIndex: Int) =
        items[sectionIndex].run {
            options.size > DEFAULT_SECTION_ITEM_NUM
        }

    private fun isFooterHidden(sectionIndex: Int): Boolean =
        if (hiddenFooterSections.containsKey(sectionIndex)) {
            hiddenFooterSections[sectionIndex]!!
        } else false

    private fun setFooterHidden(sectionIndex: Int, isHidden: Boolean) {

        // True when the requested hidden flag differs from the stored one, which is the only case
        // that sends a notification.
        val wasFooterHidden = isFooterHidden(sectionIndex) != isHidden
        hiddenFooterSections[sectionIndex] = isHidden

        // Sections with five or fewer options have no footer, so for them only the flag is stored.
        if (wasFooterHidden && doesSectionNeedFooter(sectionIndex)) {
            if (isHidden) {
                notifySectionFooterRemoved(sectionIndex)
            } else {
                notifySectionFooterInserted(sectionIndex)
            }
        }
    }


    fun submitList(list: List<FilterModel>) {

        // When the section count changes, everything is rebuilt and no collapse or show-all state
        // carries over.
        val areDifferentSize = list.size != numberOfSections

        if (areDifferentSize) {

            items.clear()
            items.addAll(list)

            notifyAllSectionsDataSetChanged()

        } else {

            // When the count is the same, each section's collapse and show-all flags are saved by
            // index before the items are replaced. They are then reapplied to whichever filter
            // sits at that index afterwards.
            val sectionsCollapseState =
                (0..numberOfSections)
                    .map { index -> index to isSectionCollapsed(index) }

            val sectionsFooterSelectState =
                (0..numberOfSections)
                    .map { index -> index to isSectionFooterSelected(index) }


            items.clear()
            items.addAll(list)

            notifyAllSectionsDataSetChanged()


            // restore states
            sectionsCollapseState
                .filter { (_, isCollapsed) -> isCollapsed }
                .forEach { (sectionIndex, isCollapsed) ->
                    setSectionIsCollapsed(sectionIndex, isCollapsed)
                }

            // Only true flags are reapplied; sections that were open, or that showed five options,
            // need no call.
            sectionsFooterSelectState
                .filter { (_, isFooterSelected) -> isFooterSelected }
                .forEach { (sectionIndex, isFooterSelected) ->
                    setSectionFooterSelected(sectionIndex, isFooterSelected)
                }
        }
    }


    private fun toggleSectionCollapsedState(filterTypeId: String) {

        // indexOfFirst gives -1 if no filter has this id; the id comes from a bound header, so a
        // match is expected.
        val sectionIndex = items.indexOfFirst { filter -> filter.id == filterTypeId }
        val isSectionCollapsed = isSectionCollapsed(sectionIndex)

        setSectionIsCollapsed(sectionIndex, !isSectionCollapsed)
        notifySectionHeaderChanged(sectionIndex)

        // Collapsing hides the footer and expanding restores it. For example, collapsing a section
        // with 8 options removes its footer, while a section with 4 options only records the flag.
        setFooterHidden(sectionIndex, !isSectionCollapsed)
    }

    private fun toggleSectionShowAllState(filterTypeId: String) {

        val sectionIndex = items.indexOfFirst { filter -> filter.id == filterTypeId }
        val isSectionFooterSelected = isSectionFooterSelected(sectionIndex)

        if (!isSectionFooterSelected) {
            // This runs before the selected flag flips, so the full option count is read from
            // the list itself to match the inserted range.
            notifySectionItemRangeInserted(
                sectionIndex,
                DEFAULT_SECTION_ITEM_NUM,
                items[sectionIndex].options.size - DEFAULT_SECTION_ITEM_NUM
            )
        } else {
            // The show-all flag is still set here, so getNumberOfItemsInSection returns the full
            // count; with 8 options this removes 3 items starting at index 5.
            notifySectionItemRangeRemoved(
                sectionIndex,
                DEFAULT_SECTION_ITEM_NUM,
                getNumberOfItemsInSection(sectionIndex) - DEFAULT_SECTION_ITEM_NUM
            )

            // Scrolls back to the header, since removing the extra rows can leave the viewport
            // past the section.
            onRequestScrollTo(getAdapterPositionForSectionHeader(sectionIndex))
        }

        // Flipped only after the range notification so the counts read above match the rows
        // inserted or removed; the footer rebind that follows swaps its label.
        setSectionFooterSelected(sectionIndex, !isSectionFooterSelected)
        notifySectionFooterChanged(sectionIndex)
    }


    /**
     * A footer exists only when no collapse has hidden it and the section has more than five
     * options; a section with exactly 5 options never gets one.
     */
    override fun doesSectionHaveFooter(sectionIndex: Int): Boolean =
        !isFooterHidden(sectionIndex) && doesSectionNeedFooter(sectionIndex)

    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean =
        true

    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        getSectionItemUserType(sectionIndex, 0)

        // Returns all options once show-all is selected and up to the cap otherwise: 3 options
        // give 3 and 8 give 5.
        return if (isSectionFooterSelected(sectionIndex)) {
            items[sectionIndex].options.size
        } else {
            min(DEFAULT_SECTION_ITEM_NUM, items[sectionIndex].options.size)
        }
    }

    override fun getNumberOfSections(): Int = items.size

    /**
     * Every item in a section shares the type of its filter model, so itemIndex plays no part.
     */
    override fun getSectionItemUserType(sectionIndex: Int, itemIndex: Int): Int =
        when (items[sectionIndex]) {
            is CityFilterModel -> ViewType.CITY_FILTER
            is StoreTypeFilterModel -> ViewType.STORE_TYPE_FILTER
        }.id

    override fun onBindFooterViewHolder(
        viewHolder: FooterViewHolder,
        sectionIndex: Int,
        footerUserType: Int
    ) {
        (viewHolder as FilterFooterViewHolder)
            .bind(items[sectionIndex], isSectionFooterSelected(sectionIndex))
    }

    override fun onBindHeaderViewHolder(
        viewHolder: HeaderViewHolder,
        sectionIndex: Int,
        headerUserType: Int
    ) {
        (viewHolder as FilterHeaderViewHolder)
            .bind(items[sectionIndex], isSectionCollapsed(sectionIndex))
    }

    override fun onBindItemViewHolder(
        viewHolder: ItemViewHolder,
        sectionIndex: Int,
        itemIndex: Int,
        itemUserType: Int
    ) {
        // itemIndex stays below options.size because the section's item count is at most that
        // size.
        when (viewHolder) {
            is CityFilterOptionViewHolder -> viewHolder
                .bind(items[sectionIndex].options[itemIndex], items[sectionIndex].id)
            is StoreTypeFilterOptionViewHolder -> viewHolder
                .bind(items[sectionIndex].options[itemIndex], items[sectionIndex].id)
        }
    }

    /**
     * Footer taps go to toggleSectionShowAllState and header taps to toggleSectionCollapsedState,
     * each with the section's filter id.
     */
    override fun onCreateFooterViewHolder(parent: ViewGroup, footerUserType: Int): SectioningAdapter.FooterViewHolder =
        FilterFooterViewHolder(
            itemView = parent.inflate(R.layout.stores_locator_product_filter_footer, false),
            itemClickListener = { filterTypeId -> toggleSectionShowAllState(filterTypeId) }
        )

    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerUserType: Int): SectioningAdapter.HeaderViewHolder =
        FilterHeaderViewHolder(
            itemView = parent.inflate(R.layout.stores_locator_product_filter_header, false),
            itemClickListener = { filterTypeId -> toggleSectionCollapsedState(filterTypeId) }
        )

    /**
     * Maps the ids from getSectionItemUserType back to holders; both option holders get
     * onItemClick, and unknown ids throw IllegalArgumentException.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, itemUserType: Int): ItemViewHolder =
        when(itemUserType) {
            ViewType.CITY_FILTER.id -> CityFilterOptionViewHolder(
                parent.inflate(R.layout.stores_locator_product_filter_city_option, false),
                onItemClick
            )
            ViewType.STORE_TYPE_FILTER.id -> StoreTypeFilterOptionViewHolder(
                parent.inflate(R.layout.stores_locator_product_filter_type_option, false),
                onItemClick
            )
            else -> throw IllegalArgumentException("FiltersSectioningAdapter. Wrong view type $itemUserType")
        }


    companion object {
        // Number of options shown in a section until "show all" is selected
        private const val DEFAULT_SECTION_ITEM_NUM = 5
    }

    /**
     * Its ids match those in FilterOptionsViewHolder.ViewType, but the two enums are separate
     * types.
     */
    enum class ViewType(val id: Int) { CITY_FILTER(1), STORE_TYPE_FILTER(2) }
}
