package ua.com.garralor.valsarex.ui.product.wishlist

import androidx.recyclerview.widget.DiffUtil

/**
 * Wishlist rows are the same product when their articles match; any changed field rebinds the row.
 */
internal object DiffCallback : DiffUtil.ItemCallback<WishlistProductModel>() {
    override fun areItemsTheSame(oldItem: WishlistProductModel, newItem: WishlistProductModel) =
        oldItem.article == newItem.article

    override fun areContentsTheSame(oldItem: WishlistProductModel, newItem: WishlistProductModel) =
        oldItem == newItem
}
