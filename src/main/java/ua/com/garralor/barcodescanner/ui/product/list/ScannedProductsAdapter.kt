/*
 * Shows a list of scanned product identifiers as swipeable rows, each drawn by a
 * ScannedProductView that is set up with the adapter's lifecycle owner. The adapter also serves as
 * every row's swipe listener: rows report when they open and close, the adapter records the open
 * item, and a click on a row closes that recorded row through ViewBinderHelper. Delete and menu
 * requests go straight to the listeners passed to the constructor. New data arrives through
 * setItems, which diffs it against the current list before replacing it.
 */
package ua.com.garralor.barcodescanner.ui.product.list

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ua.com.garralor.barcodescanner.databinding.BsScannedItemViewBinding
import ua.com.garralor.barcodescanner.ui.product.item.ScannedProductView
import ua.com.garralor.common.client.custom.swipelayout.SwipeRevealLayout
import ua.com.garralor.common.client.custom.swipelayout.ViewBinderHelper
import ua.com.garralor.common.extension.inflater

class ScannedProductsAdapter(
    private val owner: LifecycleOwner,
    private val showMenuDialogListener: ScannedProductView.OnShowMenuDialogListener,
    private val onDeleteProductListener: OnProductDeleteListener,
) : RecyclerView.Adapter<ScannedProductsAdapter.ViewHolder>(), ItemSwipeListener<String> {

    private var products: ArrayList<String> = arrayListOf()
    /**
     * Set up so that only one row stays open at a time, which the single swipedItemId below
     * depends on.
     */
    private val viewBinderHelper: ViewBinderHelper = ViewBinderHelper().apply { setOpenOnlyOne(true) }
    /**
     * Item of the row currently swiped open, reset to an empty string when that row closes.
     */
    private var swipedItemId: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            binding = BsScannedItemViewBinding.inflate(parent.inflater, parent, false),
            owner = owner,
            showMenuDialogListener = showMenuDialogListener,
            onDeleteProductListener = onDeleteProductListener,
            swipeListener = this,
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = products[position]
        holder.bind(item)
        // The item string is the key the helper uses for this row, the same key closeLayout
        // receives in onItemClicked.
        viewBinderHelper.bind(holder.itemView as SwipeRevealLayout, products[position])
    }

    override fun getItemCount(): Int {
        return products.size
    }

    class ViewHolder(
        val binding: BsScannedItemViewBinding,
        private val owner: LifecycleOwner,
        private val showMenuDialogListener: ScannedProductView.OnShowMenuDialogListener,
        private val onDeleteProductListener: OnProductDeleteListener,
        swipeListener: ItemSwipeListener<String>,
    ) : RecyclerView.ViewHolder(binding.root) {

        private val swipeListener: ItemSwipeListener<String> = swipeListener

        /**
         * The swipe listener is replaced on every bind, so a recycled view reports the item it now
         * shows rather than the one it was first bound to.
         */
        private fun initSwipeListener(item: String, listener: ItemSwipeListener<String>) {
            binding.itemListSwipeLayout.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
                override fun onOpened(view: SwipeRevealLayout) {
                    listener.onOpen(item)
                }

                override fun onClosed(view: SwipeRevealLayout) {
                    listener.onClosed(item)
                    // The actions area is hidden once the row is fully closed and shown again as
                    // soon as sliding starts in onSlide.
                    binding.actionsL.visibility = View.INVISIBLE
                }

                override fun onSlide(view: SwipeRevealLayout, slideOffset: Float) {
                    binding.actionsL.visibility = View.VISIBLE
                }
            })
        }

        fun bind(item: String) {
            initSwipeListener(item, swipeListener)
            binding.deleteBtn.setOnClickListener { onDeleteProductListener.onProductDeleteClicked(item) }
            binding.scannedProductView.setOnClickListener { swipeListener.onItemClicked(item) }
            binding.scannedProductView.setOnShowMenuDialogListener(showMenuDialogListener)
            binding.scannedProductView.setUpProduct(owner, item)
        }
    }

    /**
     * The diff is calculated before products is cleared, because the callback holds this same list
     * object. Computing it after the clear would compare against an empty list. For example, old
     * [a, b] and new [b, c] yield a removal of a and an insertion of c.
     */
    fun setItems(items: List<String>) {
        val diffCallback = ScannedProductsListDiffCallback(products, items)
        val result = DiffUtil.calculateDiff(diffCallback)
        products.clear()
        products.addAll(items)
        // Updates are dispatched only after the list is replaced, so the notifications match what
        // getItemCount and onBindViewHolder already see.
        result.dispatchUpdatesTo(this)
    }

    override fun onOpen(item: String) {
        swipedItemId = item
    }

    /**
     * The record is cleared only when the closing row is the tracked one, so a late close from
     * another row does not forget a row that is still open.
     */
    override fun onClosed(item: String) {
        if (item == swipedItemId) {
            swipedItemId = ""
        }
    }

    /**
     * Closes the row recorded as open, which may be a different row from the one clicked.
     */
    override fun onItemClicked(item: String) {
        viewBinderHelper.closeLayout(swipedItemId)
    }

    companion object
}
