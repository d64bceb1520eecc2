/*
 * Binds a sticky category header: loads the image with a default drawable, sets the title, and
 * mirrors the category's expandedFlow into the arrow's rotation and selected state. The
 * subscription exists only while the view is attached. bind cancels the old job and starts a new
 * one if the view is attached, attaching starts one for the last bound category, and detaching
 * cancels it.
 */
package ua.com.garralor.beacons.ui.offers.tab.all

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ua.com.garralor.beacons.databinding.BeaconsOffersCategoryHeaderBinding
import ua.com.garralor.beacons.ui.offers.CategoryUiModel
import ua.com.garralor.common.R
import ua.com.garralor.common.client.custom.stickyheaders.SectioningAdapter
import ua.com.garralor.common.extension.load

class CategoryHeaderViewHolder(
    private val binding: BeaconsOffersCategoryHeaderBinding
) : SectioningAdapter.HeaderViewHolder(binding.root) {

    /**
     * Null while detached or not started; the attach listener checks this to avoid collecting
     * twice.
     */
    private var expandedJob: Job? = null
    private var boundCategory: CategoryUiModel? = null

    init {
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (expandedJob == null) boundCategory?.let { launchExpanded(it) }
            }

            override fun onViewDetachedFromWindow(v: View) {
                expandedJob?.cancel()
                expandedJob = null
            }
        })
    }

    fun bind(
        category: CategoryUiModel,
        clickListener: CategoryHolderClickListener
    ) {
        with(binding.categoryIv) {
            load(category.image, R.drawable.ic_itemlist_category_default)
        }
        binding.categoryTitleTv.text = category.name
        // Cancelling before rebinding stops a recycled holder from reacting to the previous
        // category's flow.
        expandedJob?.cancel()
        expandedJob = null
        boundCategory = category
        if (itemView.isAttachedToWindow) launchExpanded(category)

        itemView.setOnClickListener {
            // isSelected is the inverse of the current expanded value, so this flips expandedFlow:
            // expanded (not selected) becomes false, and collapsed becomes true.
            category.expandedFlow.value = binding.collapseIv.isSelected
            clickListener.toggleSectionCollapse(section)
        }
    }

    private fun launchExpanded(category: CategoryUiModel) {
        // Each launch uses a fresh main-thread scope tied to no lifecycle, so cancelling
        // expandedJob is the only way the collector stops.
        expandedJob = category.expandedFlow.onEach { isExpanded ->
            binding.collapseIv.rotation = if (isExpanded) {
                180f
            } else {
                0f
            }
            binding.collapseIv.isSelected = !isExpanded
        }.launchIn(CoroutineScope(Dispatchers.Main))
    }
}
