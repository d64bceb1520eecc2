/*
 * Maps a GetOrderResponse onto the domain Order model. toOrder copies the header fields and
 * resolves status and payment type through lookups. It converts the delivery block with
 * toShippingInfo and runs each product through toProductDto and then toProduct. These are
 * stateless conversions, and only products whose conversion yields a value reach the result.
 */
package ua.com.garralor.valsarex.repo.orders.remote.endpoint

import ua.com.garralor.common.extension.takeIfNotEmpty
import ua.com.garralor.common.extension.toDateOrNull
import ua.com.garralor.valsarex.repo.checkout.PaymentType
import ua.com.garralor.valsarex.repo.orders.Order
import ua.com.garralor.valsarex.repo.orders.OrderDelivery
import ua.com.garralor.valsarex.repo.orders.OrderStatus
import ua.com.garralor.valsarex.repo.products.Badge
import ua.com.garralor.valsarex.repo.products.ProductType
import ua.com.garralor.valsarex.repo.products.Stock
import ua.com.garralor.valsarex.repo.products.local.models.ProductDto
import ua.com.garralor.valsarex.repo.products.local.models.toOptionalValueDto
import ua.com.garralor.valsarex.repo.products.remote.endpoint.toWholesales
import ua.com.garralor.valsarex.repo.products.toProduct

/**
 * Zero bonuses or cashback become null, so they read as absent: bonuses = 0 gives bonusesToPay =
 * null, while 50 stays 50. The base discount is never filled from the response. A product is
 * dropped by mapNotNull when either conversion step returns null.
 */
internal fun GetOrderResponse.toOrder() = Order(
    id = id,
    number = number,
    newNumber = newNumber,
    date = date.toDateOrNull(),
    canceledDate = canceledDate,
    status = OrderStatus(statusLabel, OrderStatus.Type[status]),
    paymentTotal = sum,
    productsTotalSum = productsPrice,
    baseDiscountPercents = null,
    bonusesToPay = bonuses.takeIf { it != 0 },
    cashback = cashback.takeIf { it != 0 },
    productsInOrder = productCount,
    paymentType = PaymentType.getOrNull(payment.id),
    shipping = delivery.toShippingInfo(),
    products = products.mapNotNull { product -> product.toProductDto()?.toProduct() }
)


/**
 * Returns null when takeIfNotEmpty gives no article, so toOrder skips that product. Otherwise each
 * response field is wrapped with toOptionalValueDto, and the stock status goes through
 * Stock.getOrNull first.
 */
internal fun GetOrderResponse.Product.toProductDto() = takeIfNotEmpty(article)?.let { article ->
    ProductDto(
        article = article,
        title = title.toOptionalValueDto(),
        imageUrl = imageUrl.toOptionalValueDto(),
        reviewsCount = ratingVotes.toOptionalValueDto(),
        avgRate = ratingValue.toOptionalValueDto(),
        // a missing or zero special price falls back to the regular price
        price = specialPrice.takeIf { it != 0 }.let { it ?: regularPrice }.toOptionalValueDto(),
        priceRegular = regularPrice.toOptionalValueDto(),
        stockQty = qty.toOptionalValueDto(),
        wholesales = wholesales.toWholesales().toOptionalValueDto(),
        discountPercentage = discount.toOptionalValueDto(),
        credit = credit.toOptionalValueDto(),
        adult = adult.toOptionalValueDto(),
        stockStatus = Stock.getOrNull(stockStatus).toOptionalValueDto(),
        productType = ProductType[productType].toOptionalValueDto(),
        badges = labels.map { Badge(it.title, it.image) }.toOptionalValueDto()
    )
}


/**
 * Copies the delivery block field for field, moving the contact fields to buyer-prefixed names.
 */
private fun GetOrderResponse.Delivery.toShippingInfo() = OrderDelivery(
    type = type,
    amount = amount,
    buyerFirstName = firstName,
    buyerLastName = lastName,
    address = address,
    buyerPhone = phone,
    buyerEmail = email
)
