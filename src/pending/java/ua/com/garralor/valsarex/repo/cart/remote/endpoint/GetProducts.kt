/*
 * Converts a get-products response into a cart summary paired with its cart products, adding each
 * product's image and allowNP from ProductRepo. The express flag decides whether response weights
 * are kept or replaced by Weight.zero.
 */
package ua.com.garralor.valsarex.repo.cart.remote.endpoint

import ua.tortevio.core.data.Money
import ua.com.garralor.common.sdk.Weight
import ua.com.garralor.valsarex.repo.CartInfo
import ua.com.garralor.valsarex.repo.CartPrice
import ua.com.garralor.valsarex.repo.cart.CartProduct
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.service.cart.CartProductState

suspend fun GetProductsResponse.toCartInfoAndProducts(
    productRepo: ProductRepo,
    express: Boolean
) = toCartInfo(express) to products.map {
    // Products are converted one after another, each suspending on its own repository lookup.
    it.toCartProductDto(productRepo, express)
}

private suspend fun GetProductsResponse.Product.toCartProductDto(
    productRepo: ProductRepo,
    express: Boolean
): CartProduct {
    // The lookup may return null, in which case the image becomes an empty string and allowNP
    // stays null.
    val product = productRepo.getProduct(article)
    return CartProduct(
        article = article,
        name = name,
        image = product?.image.orEmpty(),
        state = CartProductState(
            article = article,
            quantity = qty
        ),
        price = Money(price),
        weight = if (express) Weight(weight) else Weight.zero,
        adult = adult,
        allowNP = product?.allowNP
    )
}

private fun GetProductsResponse.toCartInfo(express: Boolean): CartInfo {
    // Missing price fields default to 0 and a missing coupon to an empty string; only the products
    // total is wrapped in Money.
    return CartInfo(
        price = CartPrice(
            products = Money(productsPrice ?: 0),
            delivery = deliveryPrice ?: 0,
            deliveryDiscount = deliveryDiscount ?: 0,
            result = resultPrice ?: 0,
            cumulative = discountPrice ?: 0,
            bonuses = bonusesPrice ?: 0,
            coupon = coupon.orEmpty(),
        ),
        weight = if (express) Weight(weight) else Weight.zero,
        adult = adult
    )
}
