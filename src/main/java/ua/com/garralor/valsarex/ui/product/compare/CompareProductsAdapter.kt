/*
 * Shows products to compare in a RecyclerView list. Submitted lists are diffed with DIFF_CALLBACK,
 * and each row is inflated from one layout and filled by ViewHolder.bind with an image, a title
 * and a click handler. Clicks report the image view and the article to the listener given at
 * construction. getProduct reads a row's Product by position.
 */
package ua.com.garralor.valsarex.ui.product.compare

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ua.com.garralor.common.R.drawable
import ua.com.garralor.common.extension.inflate
import ua.com.garralor.common.extension.load
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.products.Product

class CompareProductsAdapter(
    private val onItemClickedListener: (View, String) -> Unit
) : ListAdapter<CompareProductModel, CompareProductsAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Created once on first use without synchronization, since NONE mode takes no lock.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<CompareProductModel> by lazy(LazyThreadSafetyMode.NONE) {
            object : DiffUtil.ItemCallback<CompareProductModel>() {

                /**
                 * Identity is the article, so entries sharing an article are treated as the same
                 * row.
                 */
                override fun areItemsTheSame(
                    oldItem: CompareProductModel,
                    newItem: CompareProductModel
                ): Boolean = oldItem.article == newItem.article

                /**
                 * Content changes are detected through CompareProductModel's equals, and a
                 * difference causes the row to be rebound.
                 */
                override fun areContentsTheSame(
                    oldItem: CompareProductModel,
                    newItem: CompareProductModel
                ): Boolean = oldItem == newItem
            }
        }
    }

    /**
     * Returns null instead of throwing for an empty list or a position past the end: with 3 items,
     * position 2 yields data and position 3 yields null.
     */
    fun getProduct(position: Int): Product? {
        return if ((itemCount != 0) && (position <= itemCount - 1)) {
            getItem(position).data
        } else {
            null
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            parent.inflate(R.layout.mc_compare_product),
            onItemClickedListener
        )

    class ViewHolder(
        itemView: View,
        private val onItemClickedListener: (View, String) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        // Looked up on first access and then cached, so recycled holders skip repeated
        // findViewById calls.
        private val image: ImageView by lazy(LazyThreadSafetyMode.NONE) {
            itemView.findViewById(R.id.valsarexProductCompareItemIv)
        }

        private val titleTv: TextView by lazy(LazyThreadSafetyMode.NONE) {
            itemView.findViewById(R.id.valsarexProductCompareItemTitleTv)
        }

        fun bind(item: CompareProductModel) {
            bindImage(item)
            bindTitle(item)
            bindClickListener(itemView, item)
        }

        private fun bindImage(item: CompareProductModel) {
            image.apply {
                // The name is unique per article: for example, article A1 gives product_image_A1,
                // which keeps shared-element transition names distinct.
                ViewCompat.setTransitionName(this, "product_image_${item.article}")
                load(item.image, ua.com.garralor.common.R.drawable.img_placeholder_transparent)
            }
        }

        private fun bindTitle(item: CompareProductModel) {
            titleTv.text = item.title
        }

        private fun bindClickListener(view: View, item: CompareProductModel) {
            view.setOnClickListener {
                // The listener receives the image view rather than the clicked row.
                onItemClickedListener(image, item.article)
            }
        }
    }
}
