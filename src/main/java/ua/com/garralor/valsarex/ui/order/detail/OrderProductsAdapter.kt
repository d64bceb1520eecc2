/*
 * Shows the products of an order in a RecyclerView, turning each OrderProductModel into an
 * inflated row with image, name, price and quantity. The ListAdapter diffs each submitted list
 * with DIFF_CALLBACK, matching rows by article and redrawing a row only when any field differs.
 * Each ViewHolder looks up its views lazily, on first access. A tap on a row passes that row's
 * article to the onItemClick callback given at construction.
 */
package ua.com.garralor.valsarex.ui.order.detail

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.sp
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.LazyThreadSafetyMode
import ua.com.garralor.common.extension.inflate
import ua.com.garralor.common.extension.load
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.product.composable.price.setPrices

class OrderProductsAdapter(private val onItemClick: (String) -> Unit) :
    ListAdapter<OrderProductModel, OrderProductsAdapter.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.mc_order_product))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // Each view is looked up once per holder and then reused; NONE skips locking, so access
        // must stay on one thread.
        private val image: ImageView by lazy(LazyThreadSafetyMode.NONE) {
            itemView.findViewById(R.id.imageIv)
        }
        private val titleTv: TextView by lazy(LazyThreadSafetyMode.NONE) {
            itemView.findViewById(R.id.titleTv)
        }
        private val price: ComposeView by lazy(LazyThreadSafetyMode.NONE) {
            itemView.findViewById(R.id.price)
        }
        private val productItemCountTv: TextView by lazy(LazyThreadSafetyMode.NONE) {
            itemView.findViewById(R.id.productCountTv)
        }

        fun bind(item: OrderProductModel) {
            image.load(item.image, ua.com.garralor.common.R.drawable.img_placeholder)
            titleTv.text = item.name
            // The price may be null and is passed to setPrices as it is, with a 16sp text size.
            price.setPrices(item.price, 16.sp)
            productItemCountTv.text = item.qty.toString()
            // The listener is replaced on every bind, so a recycled row reports the article of its
            // current item.
            itemView.setOnClickListener {
                onItemClick(item.article)
            }
        }

    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OrderProductModel>() {
            override fun areItemsTheSame(
                oldItem: OrderProductModel, newItem: OrderProductModel
            ) = oldItem.article == newItem.article

            override fun areContentsTheSame(
                oldItem: OrderProductModel,
                newItem: OrderProductModel
            ) = oldItem == newItem
        }
    }

}
