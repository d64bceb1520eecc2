/*
 * Builds display models for product prices by formatting each price through the product quantity
 * and choosing which prices to show. Preview fixtures feed sample Prices into the same
 * toPricesModel conversion used for real products, so previews and live data take one path.
 */
package ua.com.garralor.valsarex.ui.product.shared.price

import ua.tortevio.core.data.Money
import ua.com.garralor.valsarex.repo.products.Prices
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.ProductQty
import ua.com.garralor.valsarex.repo.products.Wholesale
import ua.com.garralor.valsarex.repo.products.format

private val PreviewZeroDecimalProductQty = ProductQty(
    0f,
    true,
    0.1f,
)

val PreviewDecimalProductQty = ProductQty(
    0.5f,
    true,
    0.1f,
)

val PreviewNotDecimalProductQty = ProductQty(
    3f,
    false,
    1f,
)

val PreviewCurrentPricesModel = PreviewPricesModel(
    old = null,
    wholesale = null,
    rebate = null,
)

/**
 * Defaults fill every price slot; passing null for a slot drops it, since a null wholesale becomes
 * an empty wholesales list.
 */
fun PreviewPricesModel(
    qty: ProductQty = PreviewNotDecimalProductQty,
    current: Money = Money(4561205),
    old: Money? = Money(7427550),
    wholesale: Wholesale? = Wholesale(
        Money(9317520),
        4,
    ),
    rebate: Money? = Money(6338000)
): PricesModel {
    return Prices(
        current = current,
        old = old,
        wholesales = listOfNotNull(wholesale),
        rebate = rebate
    ).toPricesModel(qty)
}

fun Prices.toPricesModel(
    qty: ProductQty?
): PricesModel {
    // An old price equal to the current one is not shown
    val actualOld = old?.takeIf { it != current }
    // Only the first wholesale entry is shown; an empty list gives no wholesale model.
    val wholesaleModel = wholesales.firstOrNull()?.let { wholesale ->
        WholesalePriceModel(
            value = wholesale.value.format(qty),
            qty = "\u041e\u043f\u0442 \u0432\u0456\u0434 ${wholesale.qty}\u0445 \u0448\u0442."
        )
    }
    return PricesModel(
        current = current.format(qty),
        old = actualOld?.format(qty),
        immediateRebate = rebate?.format(qty),
        wholesale = wholesaleModel
    )
}

fun Product.toPricesModel(): PricesModel? {
    // A product without prices yields null rather than an empty model.
    return prices?.toPricesModel(qty)
}
