/*
 * Shows wishlist products as swipe-to-reveal rows in a RecyclerView, diffing submitted lists with
 * DiffCallback. onCreateViewHolder builds a holder with four article-keyed callbacks, and
 * onBindViewHolder fills it and registers its row with a single shared ViewBinderHelper. Each
 * click callback receives the item's article string. The whole-row click goes through the adapter
 * so the swiped layout for that article is closed before the outside listener runs.
 */
package ua.com.garralor.valsarex.ui.product.wishlist

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.sp
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.LazyThreadSafetyMode
import ua.com.garralor.common.client.custom.swipelayout.SwipeRevealLayout
import ua.com.garralor.common.client.custom.swipelayout.ViewBinderHelper
import ua.com.garralor.common.extension.consumeParentTouchEvent
import ua.com.garralor.common.extension.inflate
import ua.com.garralor.common.extension.load
import ua.com.garralor.common.view.PrimaryButton
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.service.cart.processing
import ua.com.garralor.valsarex.ui.product.composable.price.setPrices
import ua.com.garralor.common.R as CommonR

class WishlistAdapter(
    private val onCompareClickedListener: (String) -> Unit,
    private val onRemoveClickedListener: (String) -> Unit,
    private val onAddProductCountClickedListener: (String) -> Unit,
    private val onItemClickedListener: (String) -> Unit
) : ListAdapter<WishlistProductModel, WishlistAdapter.ViewHolder>(DiffCallback) {

    /**
     * A single helper is shared by all rows, so swipe state is tracked per article across the
     * whole list rather than per recycled view.
     */
    private val viewBinderHelper = ViewBinderHelper().apply {
        setOpenOnlyOne(true)
    }

    /**
     * Only the item-click callback is wrapped. The compare, remove and add callbacks are passed
     * straight through, in the order the ViewHolder constructor expects.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            parent.inflate(R.layout.mc_wishlist_product),
            { article ->
                // Close the swiped item before handling the click
                viewBinderHelper.closeLayout(article)
                onItemClickedListener(article)
            },
            onCompareClickedListener,
            onRemoveClickedListener,
            onAddProductCountClickedListener
        )


    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        getItem(position).let { item ->
            holder.bind(item)
            // The layout's root view must be a SwipeRevealLayout or this cast throws. Binding by
            // article keeps a row's open or closed state with its product when views are recycled.
            viewBinderHelper.bind(holder.itemView as SwipeRevealLayout, item.article)
        }


    class ViewHolder(
        itemView: View,
        private val onItemClickedListener: (String) -> Unit,
        private val onCompareClickedListener: (String) -> Unit,
        private val onRemoveClickedListener: (String) -> Unit,
        private val onAddProductCountClickedListener: (String) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each view is looked up once, on first use, and then cached. NONE skips locking because
         * the views are only touched from the thread that binds them.
         */
        private val image: ImageView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<ImageView>(R.id.imageIv) }
        private val productItemView: View by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<View>(R.id.productItemView) }
        private val titleTv: TextView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.titleTv) }
        private val price: ComposeView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<ComposeView>(R.id.price) }
        private val compareBtn: FloatingActionButton by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<FloatingActionButton>(R.id.compareBtn) }
        private val removeBtn: View by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<View>(R.id.removeBtn) }
        private val actionBtn: PrimaryButton by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<PrimaryButton>(R.id.actionBtn) }

        init {
            // This runs once per holder, not on each bind, and its first access resolves these two
            // lazy views at construction.
            compareBtn.consumeParentTouchEvent()
            removeBtn.consumeParentTouchEvent()
        }

        /**
         * Every view and listener is reset on each bind because holders are reused. The listeners
         * capture the current item's article, so clicks never report a previously bound product.
         */
        fun bind(item: WishlistProductModel) {
            image.load(item.imageUrl, CommonR.drawable.img_placeholder)
            titleTv.text = item.title
            price.setPrices(item.price, 16.sp)

            productItemView.setOnClickListener { onItemClickedListener(item.article) }
            compareBtn.setOnClickListener { onCompareClickedListener(item.article) }
            removeBtn.setOnClickListener { onRemoveClickedListener(item.article) }
            actionBtn.setOnClickListener { onAddProductCountClickedListener(item.article) }
            // Progress shows only when cartState, qty and processing are all present and
            // processing is true. A null at any step counts as false.
            actionBtn.setInProgress(item.cartState?.qty?.processing == true)

            // A null cartState or inCart counts as not in cart and gives the red cart button.
            setupActionButton(item.cartState?.inCart == true)
            proceedProductInComparison(item.inComparison)
        }

        /**
         * Sets both the icon and the background on each call, so a recycled button never keeps the
         * other state's look.
         */
        private fun setupActionButton(inCart: Boolean) {
            if (inCart) {
                actionBtn.setIcon(R.drawable.ic_in_cart)
                actionBtn.setBackgroundResource(CommonR.drawable.bg_green_button_enabled)
            } else {
                actionBtn.setIcon(CommonR.drawable.ic_cart)
                actionBtn.setBackgroundResource(CommonR.drawable.common_bg_red_ripple_32c)
            }
        }

        /**
         * Picks the reversed compare icon when the product is in the comparison list and the plain
         * one otherwise.
         */
        private fun proceedProductInComparison(isInCompareList: Boolean) {
            compareBtn.setImageResource(
                if (isInCompareList) R.drawable.ic_compare_stroke_reverse
                else R.drawable.ic_compare_stroke
            )
        }

    }

}
