/*
 * Abstract RecyclerView adapter that owns the row list, forwards holder taps to ItemClickListener
 * by view id and tracks the single row swiped open. Holders call onOpen and onClose to keep
 * swipedItemUuid current, and restoreState closes that row and clears it.
 */
package ua.com.garralor.planner.ui.list.adapter

import android.view.View

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import ua.com.garralor.common.client.custom.swipelayout.SwipeRevealLayout
import ua.com.garralor.common.client.custom.swipelayout.ViewBinderHelper
import ua.com.garralor.planner.R

abstract class ItemListAdapter(
    val itemClickListener: ItemClickListener,
    val itemList: MutableList<AdapterViewModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemListAdapterContract, ItemHolderClickListener {

    /**
     * Set by an increment tap so the next bindView skips rebinding the swipe layout once, then
     * clears.
     */
    private var isIncrement = false
    private var swipedItemUuid: String

    private val viewBinderHelper = ViewBinderHelper()

    /**
     * swipedItemUuid holds "-3" when no row is open; onOpen stores the item's itemId instead.
     */
    private val isSwipedItemExist get() = swipedItemUuid != "-3"

    init {
        setHasStableIds(true)
        this.swipedItemUuid = "-3"
        viewBinderHelper.setOpenOnlyOne(true)
    }

    fun bindView(viewHolder: SwipeRevealLayout, uuid: String) {
        if (!isIncrement) viewBinderHelper.bind(viewHolder, uuid)
        else isIncrement = false
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * Bought header and footer use fixed ids 3 and 4; other rows hash their parsed uuid, and text
     * that is not a valid UUID throws IllegalArgumentException.
     */
    override fun getItemId(position: Int): Long {
        return when (itemList[position].elementViewType) {
            ViewType.BOUGHT_HEADER -> 3L
            ViewType.BOUGHT_FOOTER -> 4L
            else -> UUID.fromString(itemList[position].uuid).hashCode().toLong()
        }
    }

    fun getItemPosition(viewType: ViewType): Int {
        return itemList.indexOfFirst { it.elementViewType == viewType }
    }

    override fun restoreState() {
        viewBinderHelper.closeLayout(swipedItemUuid)
        swipedItemUuid = "-3"
    }

    override fun onClose(item: PlannerItemViewModel) {
        // Ignores closes of other rows, so a late close cannot clear a newer open row.
        if (item.itemId == swipedItemUuid) swipedItemUuid = "-3"
    }

    override fun onOpen(item: PlannerItemViewModel) {
        swipedItemUuid = item.itemId
    }

    override fun onItemActionClick(item: PlannerItemViewModel, view: View, action: () -> Unit) {
        when (view.id) {
            R.id.incrementIv -> {
                isIncrement = true
                itemClickListener.onIncrementClick(item)
            }
            R.id.decrementIv -> {
                isIncrement = false
                // Counts above 1000 decrement, 1000 or less deletes: 1500 calls onDecrementClick,
                // 1000 calls onDeleteClick.
                if (item.count > 1000L) itemClickListener.onDecrementClick(item)
                else itemClickListener.onDeleteClick(item)
            }
            R.id.itemShowOnMapBtn -> itemClickListener.onShowOnMapClick(item)
            R.id.editBtn -> itemClickListener.onEditClick(item)
            R.id.mainBoughtItemLayout -> itemClickListener.onItemClick(item)
            R.id.mainBaseItemLayout -> {
                // With a row open, this tap only closes it; the action and onItemClick run only
                // when none is open.
                if (isSwipedItemExist) restoreState()
                else {
                    action()
                    itemClickListener.onItemClick(item)
                }
            }
        }
    }

    open fun updateItemList(newList: List<AdapterViewModel>) {
        // ItemListDiffCallback receives this same mutable itemList, so the diff must finish before
        // clear() empties it.
        val result = DiffUtil.calculateDiff(ItemListDiffCallback(itemList, newList))
        result.dispatchUpdatesTo(this)
        itemList.run {
            clear()
            addAll(newList)
        }

    }

    companion object {
    }

}
