/*
 * Converts domain objects into checkout UI models: a product with its cart state into a
 * loyalty-product model, and profile info into a profile model. The profile's phone passes through
 * extractRawPhone before it is stored.
 */
package ua.com.garralor.valsarex.ui.checkout.model

import ua.com.garralor.common.sdk.ProfileInfo
import ua.com.garralor.common.util.validate.extractRawPhone
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.service.cart.CartProductState
import ua.com.garralor.valsarex.ui.product.composable.price.toPricesModel
import ua.com.garralor.valsarex.ui.product.orDefault

fun Product.toCheckoutLoyaltyProductModel(
    cartState: CartProductState?
): CheckoutLoyaltyProductModel {
    return CheckoutLoyaltyProductModel(
        article = article,
        price = price?.toPricesModel(),
        stock = stock.orDefault(),
        cartState = cartState ?: CartProductState(article, 0)
    )
}

fun ProfileInfo.toCheckoutProfileModel(): CheckoutProfileModel {
    return CheckoutProfileModel(name = firstName, surname = lastName, phone = phone.extractRawPhone(), email = email)
}
