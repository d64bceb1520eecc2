package ua.com.garralor.valsarex.ui.product.shared

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The wide buy control: a buy button while the item is not in the cart, a quantity field after.
 */
sealed class ExtraBuyModel {
    data class Button(
        @DrawableRes val iconId: Int,
        @StringRes val textId: Int,
        val enabled: Boolean,
        val processing: Boolean,
        val onClick: () -> Unit,
    ) : ExtraBuyModel()

    data class QtyField(val value: QtyFieldModel) : ExtraBuyModel()
}
