package ua.com.garralor.valsarex.ui.product.wishlist

import android.widget.ImageView
import ua.com.garralor.valsarex.R

/**
 * Shows the heart filled while the product is in the wishlist, outlined otherwise.
 */
fun ImageView.setWishlisted(wishlisted: Boolean) {
    setImageResource(if (wishlisted) R.drawable.ic_heart_stroke_reverse_not_anim else R.drawable.ic_heart_stroke_not_anim)
}

/**
 * Shows the compare icon filled while the product is in the comparison list, outlined otherwise.
 */
fun ImageView.setCompared(compared: Boolean) {
    setImageResource(if (compared) R.drawable.ic_compare_stroke_reverse_not_anim else R.drawable.ic_compare_stroke_not_anim)
}
