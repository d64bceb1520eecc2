/*
 * Binds an item row inside a swipe-reveal layout and sends every tap and swipe back through
 * ItemHolderClickListener. bind fills the text, checkbox and optional colour strip, then installs
 * swipe and click listeners that capture the current item, so each rebind replaces them with
 * listeners for the new item. The swipe listener shows the edit layout while sliding and hides it
 * again on close.
 */
package ua.com.garralor.planner.ui.list.adapter

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import ua.com.garralor.common.client.custom.swipelayout.SwipeRevealLayout
import ua.com.garralor.common.extension.setDebounceOnClickListener
import ua.com.garralor.common.extension.setTextOrHide
import ua.com.garralor.planner.databinding.PlannerItemListBaseItemBinding

class ItemListBaseViewHolder(private val binding: PlannerItemListBaseItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val holderContainer = binding.mainItemlistLayout

    fun bind(
        item: PlannerItemViewModel,
        adapterStyle: Int,
        holderClickListener: ItemHolderClickListener
    ) {
        with(binding) {
            itemNameTv.text = item.productName
            itemCheckBtn.isChecked = item.bought
            itemNoteTv.setTextOrHide(item.note)
            itemCountTv.setTextOrHide(item.countAndMeasure)
            // this adapter style shows the section colour indicator
            if (adapterStyle == 73) categoryIndicatorV.run {
                // Color.parseColor throws IllegalArgumentException when sectionColor is not a
                // colour string it accepts.
                setBackgroundColor(Color.parseColor(item.sectionColor))
                visibility = View.VISIBLE
            }
        }
        initSwipeListener(item, holderClickListener)
        initClickListeners(item, holderClickListener)
    }

    private fun initClickListeners(
        item: PlannerItemViewModel,
        holderClickListener: ItemHolderClickListener
    ) {
        with(binding) {
            // Increment, decrement, edit and map taps pass an empty action; the adapter dispatches
            // them by view id.
            incrementIv.setDebounceOnClickListener { view ->
                holderClickListener.onItemActionClick(item, view) {}
            }
            decrementIv.setDebounceOnClickListener { view ->
                holderClickListener.onItemActionClick(item, view) {}
            }
            editBtn.setDebounceOnClickListener { view ->
                holderClickListener.onItemActionClick(item, view) {}
            }
            itemShowOnMapBtn.setDebounceOnClickListener { view ->
                holderClickListener.onItemActionClick(item, view) {}
            }
            // Only the main layout passes a real action: it toggles the checkbox via performClick,
            // and the adapter runs it only when no row is swiped open.
            mainBaseItemLayout.setDebounceOnClickListener { view ->
                holderClickListener.onItemActionClick(item, view) {
                    itemCheckBtn.performClick()
                }
            }
        }
    }

    private fun initSwipeListener(
        item: PlannerItemViewModel,
        holderClickListener: ItemHolderClickListener
    ) {
        holderContainer.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
            override fun onClosed(view: SwipeRevealLayout?) {
                holderClickListener.onClose(item)
                // Hidden on close so the edit layout stays visible only from a slide until the row
                // closes again.
                binding.editLayout.visibility = View.INVISIBLE
            }

            override fun onOpened(view: SwipeRevealLayout?) {
                holderClickListener.onOpen(item)
            }

            override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {
                binding.editLayout.visibility = View.VISIBLE
            }
        })
    }

    companion object {}

}
