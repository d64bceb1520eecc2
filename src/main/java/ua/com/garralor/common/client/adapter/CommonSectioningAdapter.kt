/*
 * Drives a sticky-header sectioned list where each entry of adapterModels is one section: an
 * optional global header first, an optional global footer last, and ITEM sections that may carry a
 * collapsible category header. setItems replaces the models, carries collapse state across by
 * category UUID, reapplies it to the sections and tells CollapseStateListener whether every ITEM
 * section is collapsed, using collapsedCount. Header clicks and collapseAll change that count and
 * the models' collapse flags together, and collapseAll also reaches bound header holders through
 * the shared collapseSubscription. Item holders report swipe open, close and click back to this
 * adapter, which passes them to swipeHelper keyed by the item's hashCode.
 */
package ua.com.garralor.common.client.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import ua.com.garralor.common.client.custom.stickyheaders.SectioningAdapter
import ua.com.garralor.common.client.custom.swipelayout.SwipeRevealLayout
import ua.com.garralor.common.util.CommonObservable
import ua.com.garralor.common.util.ObservableData
import ua.com.garralor.common.util.observeForever

/**
 * isHeadersExist is a var because swapViewState changes it; each of the three flags decides
 * whether a subclass must override the matching onCreate hook, since the base hook throws when its
 * flag is on.
 */
abstract class CommonSectioningAdapter(
    private var isHeadersExist: Boolean,
    private val isGlobalHeaderExist: Boolean,
    private val isGlobalFooterExist: Boolean,
    private val collapseStateListener: CollapseStateListener? = null,
    private val actionListener: ActionsClickListener? = null,
    private val adapterModels: MutableList<CommonSectionedAdapterViewModel> = mutableListOf(),
) : SectioningAdapter(), ItemSwipeListener<CommonSectionedItem>, CategoryToggleListener<Int> {

    /**
     * Tracks the rows' swipe layouts, keyed by item hashCode in both onBindItemViewHolder and the
     * three swipe callbacks.
     */
    private val swipeHelper = CommonAdapterSwipeHelper()
    /**
     * Emitting Unit makes each header holder that observes it show the collapsed look.
     */
    private val collapseSubscription = CommonObservable<Unit>()

    /**
     * Cleared by collapseAll and by a header click on any section but the last; set back to true
     * by onAnimationEnd or by a click on the last section's header.
     */
    private var isRecyclerCanScroll = true
    /**
     * Number of ITEM sections taken as collapsed; notifyCollapsedState compares it with
     * itemSectionsCount.
     */
    private var collapsedCount = 0

    abstract class HeaderViewHolder(item: View) : SectioningAdapter.HeaderViewHolder(item) {
        abstract val collapseIndicator: View?
        abstract val collapseDivider: View?

        abstract fun bind(item: CommonSectionedCategory)

        private var isCollapseObserved = false

        fun bindItem(
            item: CommonSectionedCategory,
            isCollapse: Boolean,
            toggleListener: CategoryToggleListener<in Int>,
            collapseSub: ObservableData<Unit>
        ) {
            bind(item)
            // Each holder adds one forever-observer to the shared subscription on its first bind,
            // so collapseAll reaches each header holder that has ever been bound.
            if (!isCollapseObserved) {
                isCollapseObserved = true
                collapseSub.observeForever<Unit> {
                    toggleCollapseState(true)
                }
            }
            // After the one-time observer setup, the bound model's own state sets the look, so a
            // recycled holder drops the previous section's state.
            toggleCollapseState(isCollapse)
            // The adapter's onHeaderClick reads this holder's section to decide which section to
            // flip.
            itemView.setOnClickListener {
                toggleListener.onHeaderClick(this)
            }
        }

        /**
         * Collapsed shows the divider and selects the indicator; expanded hides the divider and
         * clears the selection.
         */
        fun toggleCollapseState(isCollapse: Boolean) {
            collapseDivider?.isVisible = isCollapse
            collapseIndicator?.isSelected = isCollapse
        }
    }

    abstract class GlobalHeaderViewHolder(item: View) : SectioningAdapter.ItemViewHolder(item) {
        abstract fun bind(header: CommonGlobalHeader)
    }

    abstract class GlobalFooterViewHolder(item: View) : SectioningAdapter.ItemViewHolder(item) {
        abstract fun bind(footer: CommonGlobalFooter)
    }

    abstract class ItemViewHolder(item: View) : SectioningAdapter.ItemViewHolder(item) {
        abstract val contentView: View
        abstract val rootView: SwipeRevealLayout

        /**
         * Content is bound before listeners are set, and each rebind replaces the click and swipe
         * listeners with ones that capture the new item.
         */
        fun bindItem(
            item: CommonSectionedItem,
            customSwipeListener: ItemSwipeListener<in CommonSectionedItem>,
            actionListener: ActionsClickListener? = null
        ) {
            bind(item, actionListener)
            initListeners(item, customSwipeListener, actionListener)
        }

        abstract fun bind(item: CommonSectionedItem, actionListener: ActionsClickListener?)

        private fun initListeners(
            item: CommonSectionedItem,
            listener: ItemSwipeListener<in CommonSectionedItem>,
            actionListener: ActionsClickListener?,
        ) {
            // The swipe listener's onClick runs first, letting the adapter close this row through
            // swipeHelper if needed, before the action listener sees the click.
            contentView.setOnClickListener {
                listener.onClick(item)
                actionListener?.onItemClick(item)
            }
            rootView.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
                override fun onClosed(view: SwipeRevealLayout) {
                    listener.onClosed(item)
                }

                override fun onOpened(view: SwipeRevealLayout) {
                    listener.onOpen(item)
                }

                override fun onSlide(view: SwipeRevealLayout, slideOffset: Float) {
                }
            })
        }
    }

    /**
     * On the first fill the models are just stored; on later fills with headers on,
     * fetchCollapseState first copies each old category's collapse state onto the new models, so
     * sections keep their state across a refresh.
     */
    fun setItems(newList: List<out CommonSectionedAdapterViewModel>) {
        if (adapterModels.isEmpty()) {
            adapterModels.addAll(newList)
        } else {
            if (isHeadersExist) {
                fetchCollapseState(newList)
            }
            adapterModels.clear()
            adapterModels.addAll(newList)
        }
        // Collapse flags are reapplied from the models after the data-set notification, and only
        // then is the all-collapsed result sent.
        notifyAllSectionsDataSetChanged()
        updateItemsCollapseState()
        notifyCollapsedState()
    }


    /**
     * Blocks scrolling until onAnimationEnd, emits so bound headers show collapsed, then marks
     * models and sections collapsed and reports.
     */
    fun collapseAll() {
        isRecyclerCanScroll = false
        collapseSubscription.data = Unit
        collapseAllItems()
        notifyCollapsedState()
    }

    /**
     * Only empties the models; collapsedCount is left as it was and the listener is not called.
     */
    fun clearItems() {
        adapterModels.clear()
        notifyAllSectionsDataSetChanged()
    }

    /**
     * Gives -1 when the model is not in the list; otherwise the index is also its section index.
     */
    fun getCategoryPosition(category: CommonSectionedViewModel) = adapterModels.indexOf(category)

    /**
     * Example: section 2 is expanded, so isCollapsed is true; holder, section flag, model and
     * count all move to collapsed, and scrolling stays blocked unless section 2 is the last one.
     */
    override fun onHeaderClick(holder: HeaderViewHolder) {
        val section = holder.section
        val isCollapsed = !isSectionCollapsed(section)
        updateItemCollapsedState(isCollapsed, holder)
        adapterModels[section].updateCollapse(isCollapsed)
        isRecyclerCanScroll = section == numberOfSections - 1
        countCollapsed(isCollapsed)
        notifyCollapsedState()
    }

    private fun updateItemCollapsedState(isCollapsed: Boolean, holder: HeaderViewHolder) {
        setSectionIsCollapsed(holder.section, isCollapsed)
        holder.toggleCollapseState(isCollapsed)
    }

    /**
     * Rebuilds collapsedCount from zero so it matches the new models; global header and footer
     * sections are neither counted nor touched.
     */
    private fun updateItemsCollapseState() {
        collapsedCount = 0
        adapterModels.forEachIndexed { i, model ->
            if (model.getViewType() == SectionedViewType.ITEM) {
                countCollapsed(model.getCollapseState())
                setSectionIsCollapsedForced(
                    i,
                    model.getCollapseState(),
                    !isHeadersExist
                )
            }
        }
    }

    private fun collapseAllItems() {
        // Every ITEM section counts as collapsed, whether or not a global header or footer exists.
        collapsedCount = itemSectionsCount()
        // Only ITEM models with a non-empty category UUID get their flag and section set to
        // collapsed.
        adapterModels.forEachIndexed { i, model ->
            if (model.getViewType() == SectionedViewType.ITEM && model.getCategoryUUID() != "") {
                model.updateCollapse(true)
                setSectionIsCollapsed(i, true)
            }
        }
    }

    private fun notifyCollapsedState() {
        // Also true when there are no headers or no models; otherwise the count must equal the
        // number of ITEM sections, as above.
        val isAllItemsCollapsed = !isHeadersExist || adapterModels.isEmpty() ||
                collapsedCount == itemSectionsCount()
        // Example: headers on, 3 ITEM sections, collapsedCount 2 gives false; one more collapsing
        // click makes it 3 and gives true.
        collapseStateListener?.onAllItemCollapsed(isAllItemsCollapsed)
    }

    /**
     * Global header and footer sections are left out of the count.
     */
    private fun itemSectionsCount() =
        adapterModels.count { it.getViewType() == SectionedViewType.ITEM }

    /**
     * These three callbacks arrive from ItemViewHolder.initListeners, because onBindItemViewHolder
     * passes this adapter in as the ItemSwipeListener.
     */
    override fun onOpen(item: CommonSectionedItem) {
        swipeHelper.onOpen(item.hashCode())
    }

    override fun onClosed(item: CommonSectionedItem) {
        swipeHelper.onClose(item.hashCode())
    }

    override fun onClick(item: CommonSectionedItem) {
        swipeHelper.closeLayoutIfNeeded(item.hashCode())
    }

    /**
     * onCreateHeaderViewHolder calls this only when headers are on, so the base version throws
     * there unless a subclass overrides it.
     */
    protected open fun onCreateHeader(parent: ViewGroup): HeaderViewHolder? {
        if (isHeadersExist) throw IllegalStateException("isHeadersExist is true ,but onCreateHeader() didn't implement")
        return null
    }

    /**
     * Same rule for the global header and footer hooks; a null return would also fail on the !! in
     * onCreateItemViewHolder.
     */
    protected open fun onCreateGlobalHeader(parent: ViewGroup): GlobalHeaderViewHolder? {
        if (isGlobalHeaderExist) throw IllegalStateException("isGlobalHeaderExist is true ,but onCreateHeader() didn't implement")
        return null
    }

    protected open fun onCreateGlobalFooter(parent: ViewGroup): GlobalFooterViewHolder? {
        if (isGlobalFooterExist) throw IllegalStateException("isGlobalHeaderExist is true ,but onCreateHeader() didn't implement")
        return null
    }

    abstract fun onCreateItem(parent: ViewGroup): ItemViewHolder

    /**
     * With headers off, header creation falls back to the base SectioningAdapter.
     */
    override fun onCreateHeaderViewHolder(
        parent: ViewGroup,
        headerUserType: Int
    ): SectioningAdapter.HeaderViewHolder = if (isHeadersExist) onCreateHeader(parent)!!
    else super.onCreateHeaderViewHolder(parent, headerUserType)

    /**
     * Dispatches on the int from getSectionItemUserType: 1 builds a global header holder, 2 a
     * global footer holder, anything else an item holder.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, itemUserType: Int): SectioningAdapter.ItemViewHolder =
        when (itemUserType) {
            SectionedViewType.GLOBAL_HEADER.type -> onCreateGlobalHeader(parent)!!
            SectionedViewType.GLOBAL_FOOTER.type -> onCreateGlobalFooter(parent)!!
            else -> onCreateItem(parent = parent)
        }

    /**
     * Every item in a section gets that section's model type, so all rows of a global header or
     * footer section use the same holder kind.
     */
    override fun getSectionItemUserType(sectionIndex: Int, itemIndex: Int) =
        when (adapterModels[sectionIndex].getViewType()) {
            SectionedViewType.GLOBAL_HEADER -> SectionedViewType.GLOBAL_HEADER.type
            SectionedViewType.GLOBAL_FOOTER -> SectionedViewType.GLOBAL_FOOTER.type
            SectionedViewType.ITEM -> SectionedViewType.ITEM.type
        }

    override fun onBindHeaderViewHolder(
        viewHolder: SectioningAdapter.HeaderViewHolder,
        sectionIndex: Int,
        headerUserType: Int
    ) {
        val holder = viewHolder as HeaderViewHolder
        // The cast and category!! rely on doesSectionHaveHeader, which returns true only for
        // CommonSectionedViewModel sections whose category is non-null.
        val model = adapterModels[sectionIndex] as CommonSectionedViewModel
        val category = model.category!!
        holder.bindItem(category, model.isCollapse, this, collapseSubscription)
    }

    override fun onBindItemViewHolder(
        viewHolder: SectioningAdapter.ItemViewHolder,
        sectionIndex: Int,
        itemIndex: Int,
        itemUserType: Int
    ) {
        when (itemUserType) {
            SectionedViewType.GLOBAL_HEADER.type -> {
                val holder = viewHolder as GlobalHeaderViewHolder
                holder.bind(adapterModels[sectionIndex] as CommonGlobalHeader)
            }
            SectionedViewType.GLOBAL_FOOTER.type -> {
                val holder = viewHolder as GlobalFooterViewHolder
                holder.bind(adapterModels[sectionIndex] as CommonGlobalFooter)
            }
            else -> {
                val holder = viewHolder as ItemViewHolder
                val sectionedModel = adapterModels[sectionIndex] as CommonSectionedViewModel
                val item = sectionedModel.sectionedItems[itemIndex] as CommonSectionedItem
                // Registers the row's swipe layout under the item's hashCode as a string, the same
                // key the swipe callbacks pass.
                swipeHelper.bind(holder.rootView, item.hashCode().toString())
                holder.bindItem(item, this, actionListener)
            }
        }
    }

    override fun doesSectionHaveFooter(sectionIndex: Int) = false

    /**
     * The global header at index 0 and the global footer at the last index never get a sticky
     * header; any other section gets one only when headers are on and its model has a category.
     */
    override fun doesSectionHaveHeader(sectionIndex: Int) =
        if (isHeader(sectionIndex) || isFooter(sectionIndex)) false
        else isHeadersExist && (adapterModels[sectionIndex] as? CommonSectionedViewModel)?.category != null

    override fun getNumberOfItemsInSection(sectionIndex: Int) =
        adapterModels[sectionIndex].getNumberOfItemsInSection() + 0

    override fun getNumberOfSections() = adapterModels.size + 0

    /**
     * For each old model with a non-empty UUID, the first new ITEM model with the same UUID takes
     * the old collapse state; new models with no match keep their own.
     */
    private fun fetchCollapseState(newList: List<out CommonSectionedAdapterViewModel>) {
        adapterModels.forEach { model ->
            newList.firstOrNull { it.getViewType() == SectionedViewType.ITEM && model.getCategoryUUID() != "" && it.getCategoryUUID() == model.getCategoryUUID() }
                ?.updateCollapse(model.getCollapseState())
        }
    }

    /**
     * A global footer counts only at the last index, and a global header only at index 0.
     */
    private fun isFooter(sectionIndex: Int) =
        sectionIndex == adapterModels.size - 1 && adapterModels[adapterModels.size - 1] is CommonGlobalFooter

    private fun isHeader(sectionIndex: Int) =
        sectionIndex == 0 && adapterModels[0] is CommonGlobalHeader

    /**
     * Never goes below zero: at 0, an expanding click leaves the count at 0.
     */
    private fun countCollapsed(isCollapsed: Boolean) {
        if (isCollapsed) collapsedCount++
        else if (collapsedCount > 0) collapsedCount--
    }

    /**
     * Lets the caller tell whether scrolling is allowed; it stays false after a collapse until
     * onAnimationEnd.
     */
    val isCanScroll get() = isRecyclerCanScroll

    fun onAnimationEnd() {
        isRecyclerCanScroll = true
    }

    /**
     * Only sets the flag and sends no notification, so it affects later creation, binding and
     * setItems calls.
     */
    fun swapViewState(isCategoriesVisible: Boolean) {
        isHeadersExist = isCategoriesVisible
    }

}
