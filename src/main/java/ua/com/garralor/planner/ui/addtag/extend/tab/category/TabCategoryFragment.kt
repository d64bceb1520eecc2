package ua.com.garralor.planner.ui.addtag.extend.tab.category

import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.subjects.PublishSubject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.common.client.custom.stickyheaders.SectioningAdapter
import ua.com.garralor.common.extension.inflater
import ua.com.garralor.common.extension.observe
import ua.com.garralor.planner.databinding.PlannerTagsBaseItemBinding
import ua.com.garralor.planner.databinding.PlannerTagsCategoryHeaderBinding
import ua.com.garralor.planner.repo.Tag
import ua.com.garralor.planner.ui.addtag.ExtendedCategoryModel
import ua.com.garralor.planner.ui.addtag.extend.tab.CategoryHeaderViewHolder
import ua.com.garralor.planner.ui.addtag.extend.tab.CategoryHolderClickListener
import ua.com.garralor.planner.ui.addtag.extend.tab.SystemTabItemViewHolder
import ua.com.garralor.planner.ui.addtag.extend.tab.TabBaseFragment

/**
 * The "categories" tab: system tags under collapsible category headers. Sections start folded;
 * once one is open the top action folds them all again.
 */
class TabCategoryFragment : TabBaseFragment() {

    private val viewModel: TabCategoryViewModel by viewModel()
    private val categoriesAdapter = CategoriesAdapter()

    override fun onViewCreatedAction() {
        binding.addTagBaseRv.layoutManager = LinearLayoutManager(requireContext())
        binding.addTagBaseRv.adapter = categoriesAdapter
        binding.tabCategoryTopAction.setOnClickListener {
            categoriesAdapter.collapseAll()
            viewModel.onCollapsedAllClicked()
        }
        observe(viewModel.extendedCategoriesFlow) { items ->
            binding.emptyMainLayout.isVisible = items.isEmpty()
            binding.addTagBaseRv.isGone = items.isEmpty()
            categoriesAdapter.setItems(items)
        }
        observe(viewModel.needToHideFlow) { binding.tabCategoryTopAction.isGone = it }
    }

    private inner class CategoriesAdapter : SectioningAdapter(), CategoryHolderClickListener {
        private var items: List<ExtendedCategoryModel> = emptyList()
        private val headersState: PublishSubject<Boolean> = PublishSubject.create()

        fun setItems(newItems: List<ExtendedCategoryModel>) {
            items = newItems
            notifyAllSectionsDataSetChanged()
            collapseAll()
        }

        fun collapseAll() {
            items.indices.forEach { setSectionIsCollapsed(it, true) }
            headersState.onNext(false)
        }

        override fun getNumberOfSections() = items.size
        override fun getNumberOfItemsInSection(sectionIndex: Int) = items[sectionIndex].categoryItems.size
        override fun doesSectionHaveHeader(sectionIndex: Int) = true

        override fun onCreateHeaderViewHolder(parent: ViewGroup, headerUserType: Int) =
            CategoryHeaderViewHolder(PlannerTagsCategoryHeaderBinding.inflate(parent.inflater, parent, false))

        override fun onCreateItemViewHolder(parent: ViewGroup, itemUserType: Int) =
            SystemTabItemViewHolder(PlannerTagsBaseItemBinding.inflate(parent.inflater, parent, false))

        override fun onBindHeaderViewHolder(viewHolder: HeaderViewHolder, sectionIndex: Int, headerUserType: Int) =
            (viewHolder as CategoryHeaderViewHolder).bind(items[sectionIndex].parent, this, headersState)

        override fun onBindItemViewHolder(viewHolder: ItemViewHolder, sectionIndex: Int, itemIndex: Int, itemUserType: Int) =
            (viewHolder as SystemTabItemViewHolder)
                .bind(items[sectionIndex].categoryItems[itemIndex], this, items[sectionIndex].sectionColor)

        override fun toggleSectionCollapse(sectionIndex: Int) {
            val opening = isSectionCollapsed(sectionIndex)
            setSectionIsCollapsed(sectionIndex, !opening)
            viewModel.onCollapseClicked(opening, sectionIndex == items.lastIndex)
            if (opening && viewModel.isCanScroll) {
                binding.addTagBaseRv.smoothScrollToPosition(getAdapterPositionForSectionHeader(sectionIndex))
            }
            viewModel.onAnimationEnd()
        }

        override fun onItemClick(item: Tag, checked: Boolean) = viewModel.onTagClick(item, checked)
    }

    companion object {
        fun new() = TabCategoryFragment()
    }
}
