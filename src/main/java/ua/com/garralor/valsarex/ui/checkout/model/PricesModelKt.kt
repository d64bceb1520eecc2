/*
 * Converts a possibly null cart price into display strings and visibility flags for checkout.
 */
@file:JvmName("PricesModelKt")

package ua.com.garralor.valsarex.ui.checkout.model

import ua.com.garralor.common.client.format
import ua.com.garralor.valsarex.repo.CartPrice

/**
 * A null receiver makes every flag false; delivery shows only when its amount is non-zero and the
 * caller reports a selected delivery.
 */
fun CartPrice?.toCheckoutPricesModel(hasSelectedDelivery: Boolean): PricesModel {
    return PricesModel(
        productsPrice = this?.products?.format().orEmpty(),
        deliveryPrice = this?.delivery.format(),
        discountPrice = this?.discount.format(),
        bonusesPrice = this?.bonuses.format(),
        resultPrice = this?.result.format(),
        hasDelivery = (this != null && this.delivery != 0 && hasSelectedDelivery == true),
        hasBonuses = (this != null && this.bonuses != 0),
        hasDiscount = (this != null && this.discount != 0)
    )
}
