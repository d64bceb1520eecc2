/*
 * Describes the loyalty-card action button: icon, label, busy flag, price-hint visibility and tap
 * handler.
 */
package ua.com.garralor.valsarex.ui.offers.register

import androidx.annotation.DrawableRes

data class RegisterLoyaltyUiModel(
    @DrawableRes val actionIcon: Int?,
    val actionText: String?,
    val inAction: Boolean,
    val isBuyPriceHintVisible: Boolean,
    val onAction: (() -> Unit)? = null
)
