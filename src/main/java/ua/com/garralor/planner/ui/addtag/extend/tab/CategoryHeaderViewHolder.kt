/*
 * Binds a sticky header row for a tag category: its title, its image with a default drawable, and
 * a collapse icon. The icon's selected state follows the Boolean subject passed to bind. Tapping
 * the header asks the listener to toggle this holder's section and also flips the icon locally, so
 * the icon changes even before the subject emits.
 */
package ua.com.garralor.planner.ui.addtag.extend.tab

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import ua.com.garralor.common.client.custom.stickyheaders.SectioningAdapter
import ua.com.garralor.common.extension.load
import ua.com.garralor.planner.R
import ua.com.garralor.planner.databinding.PlannerTagsCategoryHeaderBinding
import ua.com.garralor.planner.ui.addtag.SimpleCategoryModel

class CategoryHeaderViewHolder(private val binding: PlannerTagsCategoryHeaderBinding)
    : SectioningAdapter.HeaderViewHolder(binding.root) {

    private var toggleDisposable: Disposable? = null

    fun bind(model: SimpleCategoryModel, clickListener: CategoryHolderClickListener, subscription: PublishSubject<Boolean>) {
        // Each bind disposes the previous subscription, so a recycled holder listens only to
        // its current section.
        toggleDisposable?.dispose()
        toggleDisposable = subscription.subscribe {
            binding.collapseIv.isSelected = it
        }
        binding.categoryTitleTv.setText(model.category.name)
        binding.categoryIv.load(model.category.image, R.drawable.ic_itemlist_category_default)
        binding.baseItemHeader.setOnClickListener {
            clickListener.toggleSectionCollapse(section)
            updateToggleState()
        }
    }

    private fun updateToggleState() {
        with(binding.collapseIv) {
            // Flips the icon directly; a later value from the subject overwrites this local state.
            isSelected = !isSelected
        }
    }
}
