/*
 * Shows planner lists in a RecyclerView whose rows can be swiped open to reveal action buttons.
 * The adapter keeps its own copy of the items, replaced through updatePlannerList, which diffs the
 * new list against the current one with PlannerGlobalDiffCallback. The adapter passes itself to
 * each ViewHolder as the ItemHolderClickListener, so swipe open/close and row taps come back to
 * it. It records the id of the open row in swipedItemUuid. A tap while a row is open only closes
 * that row; otherwise the tap goes to actionMenuListener.onPlannerListClick. Share, edit, delete
 * and notify buttons call the ItemMenuClickListener directly.
 */
package ua.com.garralor.planner.ui.main.adapter

import android.graphics.Paint
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ua.com.garralor.common.client.custom.swipelayout.SwipeRevealLayout
import ua.com.garralor.common.client.custom.swipelayout.ViewBinderHelper
import ua.com.garralor.common.extension.inflater
import ua.com.garralor.common.extension.setTextOrHide
import ua.com.garralor.planner.R
import ua.com.garralor.planner.databinding.PlannerMainListBinding

class PlannerGlobalAdapter(private val actionMenuListener: ItemMenuClickListener):
    RecyclerView.Adapter<PlannerGlobalAdapter.ViewHolder>(),
    ItemHolderClickListener {

    companion object {
        // Marker value meaning that no item is currently swiped open
        private const val EXTRA_ITEM_POSITION = -3
    }

    /**
     * Holds the id of the row that is swiped open, or the marker string "-3". onOpen sets it, and
     * onClose and resetSwipeState clear it. It is a String so it can be compared directly with
     * item ids.
     */
    private var swipedItemUuid = EXTRA_ITEM_POSITION.toString()
    private val viewBinderHelper = ViewBinderHelper()
    private val plannerGlobalList = ArrayList<PlannerGlobalListViewModel>()

    init {
        viewBinderHelper.setOpenOnlyOne(true)
    }

    /**
     * True whenever swipedItemUuid holds anything other than "-3", the string form of the marker.
     */
    private val isSwipedItemExist: Boolean
        get() = swipedItemUuid != (EXTRA_ITEM_POSITION).toString()

    override fun getItemCount() = plannerGlobalList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Registers the row layout under the item's id, the same key that openItem and
        // resetSwipeState pass to openLayout and closeLayout.
        viewBinderHelper.bind(holder.binding.root, plannerGlobalList[position].id)
        // Passes the adapter itself as the holder listener, so this row's swipe and tap events
        // reach onOpen, onClose and onItemClick.
        holder.bind(plannerGlobalList[position], actionMenuListener, this)
    }

    override fun onClose(item: PlannerGlobalListViewModel) {
        // Clears the record only if the closing row is the recorded one. For example, if row A is
        // open and row B reports a close, A stays recorded.
        if(item.id == swipedItemUuid) swipedItemUuid = (EXTRA_ITEM_POSITION).toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(PlannerMainListBinding.inflate(parent.inflater, parent, false))
    }

    override fun onItemClick(item: PlannerGlobalListViewModel) {
        // A tap while any row is open only closes that row and is consumed. The next tap reaches
        // the menu listener.
        if(isSwipedItemExist) {
            resetSwipeState()
            return
        }
        actionMenuListener.onPlannerListClick(item)
    }

    override fun onOpen(item: PlannerGlobalListViewModel) {
        swipedItemUuid = item.id
    }

    /**
     * Position must be in 0 until itemCount or the list lookup throws. This method does not set
     * swipedItemUuid; only onOpen does.
     */
    fun openItem(position: Int) {
        viewBinderHelper.openLayout(plannerGlobalList[position].id)
    }

    fun resetSwipeState() {
        // Closes the recorded row before forgetting it. If nothing is open, "-3" is passed as the
        // key.
        viewBinderHelper.closeLayout(swipedItemUuid)
        swipedItemUuid = EXTRA_ITEM_POSITION.toString()
    }

    fun setTutorialItemVisible(visible: Boolean) {
        if(plannerGlobalList.isNotEmpty()){
            // Only the first row carries the tutorial flag. The item object is mutated in place,
            // then that single row is rebound. An empty list is left untouched.
            plannerGlobalList[0].isForTutorial = visible
            notifyItemChanged(0)
        }
    }

    fun updatePlannerList(newGlobalList: List<PlannerGlobalListViewModel>) {
        // On the first fill there is nothing to diff against, so the whole list is refreshed at
        // once.
        if (plannerGlobalList.isEmpty()) {
            plannerGlobalList.addAll(newGlobalList)
            notifyDataSetChanged()
        } else {
            // The callback holds a reference to plannerGlobalList itself, so the diff must be
            // computed before the list is cleared. After the clear, the callback would see an
            // empty old list.
            val diffResult = DiffUtil.calculateDiff(
                PlannerGlobalDiffCallback(
                    plannerGlobalList,
                    newGlobalList
                )
            )
            plannerGlobalList.clear()
            plannerGlobalList.addAll(newGlobalList)
            // Dispatched only after the backing list holds the new items, so rebinds read the new
            // data.
            diffResult.dispatchUpdatesTo(this)
        }
    }

    class ViewHolder(val binding: PlannerMainListBinding): RecyclerView.ViewHolder(binding.root) {

        private fun bindForRegularState(item: PlannerGlobalListViewModel) {
            binding.run {
                titleTv.text = item.name
                titleTv.isSelected = !item.isBought
                allBoughtIv.isVisible = item.isBought
                coloborationIv.isVisible = item.isSameUse
                notifyDateTv.setTextOrHide(item.formattedNotifyDate)
                // Copies whatever visibility setTextOrHide left on notifyDateTv, so the icon and
                // the date show or hide together.
                notifyIv.visibility = notifyDateTv.visibility
                descriptionTv.setTextOrHide(item.description)
                priceTv.text = item.formattedPrice
                // With an empty price the paint flags are left as they were. Otherwise the whole
                // flag set is replaced, so strike-through is turned off for a row that is not
                // bought.
                if(item.formattedPrice.isNotEmpty())
                    priceTv.paintFlags = if(item.isBought) Paint.STRIKE_THRU_TEXT_FLAG else Paint.ANTI_ALIAS_FLAG
                itemCountTv.setTextOrHide(item.itemCountText)
            }
        }

        /**
         * Forces every optional view visible and fills blank fields from string resources, so no
         * part of the row is empty. It does not touch allBoughtIv or the price paint flags.
         */
        private fun bindForTutorialState(item: PlannerGlobalListViewModel) {
            binding.run {
                val context = root.context
                titleTv.text = item.name
                titleTv.isSelected = !item.isBought
                coloborationIv.isVisible = true
                if(item.formattedNotifyDate.isNotBlank())
                    notifyDateTv.text = item.formattedNotifyDate
                else
                    notifyDateTv.text = context.getString(R.string.planer_list_tutorial_item_first_step_poi1_default)
                notifyIv.isVisible = true
                notifyDateTv.isVisible = true
                if(item.description.isNotBlank())
                    descriptionTv.text = item.description
                else
                    descriptionTv.text = context.getString(R.string.planer_list_tutorial_item_first_step_poi3_default)
                descriptionTv.isVisible = true
                if(item.formattedPrice.isNotBlank())
                    priceTv.text = item.formattedPrice
                else
                    priceTv.text = context.getString(R.string.planer_list_tutorial_item_first_step_poi5_default)
                if(item.itemCountText.isNotBlank())
                    itemCountTv.text = item.itemCountText
                else
                    itemCountTv.text = context.getString(R.string.planer_list_tutorial_item_first_step_poi6_default)
                itemCountTv.isVisible = true
            }
        }

        /**
         * Listeners are set again on every bind and capture the current item, so a recycled holder
         * reports the item it now shows.
         */
        private fun initClickListeners(menuClickListener: ItemMenuClickListener,
                                       holderClickListener: ItemHolderClickListener,
                                       item: PlannerGlobalListViewModel)
        {
            binding.run {
                shareBtn.setOnClickListener { menuClickListener.onShareList(item) }
                deleteBtn.setOnClickListener { menuClickListener.onDeleteList(item) }
                editBtn.setOnClickListener { menuClickListener.onEditList(item) }
                notifyBtn.setOnClickListener { menuClickListener.onNotifyList(item) }
                // Taps on the info area go through the adapter's onItemClick rather than the menu
                // listener, so an open swipe can be closed first.
                shoppingInfoLayout.setOnClickListener { holderClickListener.onItemClick(item) }
            }
        }

        private fun initSwipeListener(item: PlannerGlobalListViewModel, holderClickListener: ItemHolderClickListener){
            binding.root.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
                override fun onClosed(view: SwipeRevealLayout?) {
                    holderClickListener.onClose(item)
                    // Invisible rather than gone, so the hidden action layout keeps its space.
                    binding.editLayout.isInvisible = true
                }

                override fun onOpened(view: SwipeRevealLayout?) {
                    holderClickListener.onOpen(item)
                }

                override fun onSlide(view: SwipeRevealLayout?, slideOffset: Float) {
                    binding.editLayout.isVisible = true
                }
            })
        }

        fun bind(item: PlannerGlobalListViewModel, menuClickListener: ItemMenuClickListener, holderClickListener: ItemHolderClickListener) {
            // Chooses tutorial or regular content first, then attaches listeners for the same
            // item.
            if(item.isForTutorial) {
                bindForTutorialState(item)
            } else {
                bindForRegularState(item)
            }
            initSwipeListener(item, holderClickListener)
            initClickListeners(menuClickListener, holderClickListener, item)
        }
    }
}
