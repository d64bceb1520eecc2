/*
 * Parcelable choice between a search flow and one that shows a given ProductInfo. @Keep stops
 * shrinking from removing these classes.
 */
package ua.com.garralor.products.ui.base

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ua.com.garralor.common.sdk.ProductInfo

internal sealed class ProductFlow : Parcelable {

    @Keep
    @Parcelize
    object Search : ProductFlow()

    @Keep
    @Parcelize
    data class Show(val product: ProductInfo) : ProductFlow()

}
