package ua.com.garralor.valsarex.repo.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.com.garralor.valsarex.repo.products.ProductQty

/**
 * What a cart line is: the article and, for a bundle, the chosen option values by option id.
 * Two lines with equal keys are the same line.
 */
@Parcelize
data class CartItemKey(
    val article: String,
    val bundleOptionValues: Map<Int, List<BundleOptionValue>>? = null,
) : Parcelable {

    @Parcelize
    data class BundleOptionValue(val id: Int, val qty: ProductQty) : Parcelable
}
