/*
 * Converts repository Prices into display strings for PricesModel, and builds a sample model for
 * previews.
 */
package ua.com.garralor.valsarex.ui.product.composable.price

import ua.com.garralor.common.sdk.Money
import ua.com.garralor.valsarex.repo.products.Prices

/**
 * The old price is dropped when it equals the current one; for a quantity of 4, the wholesale
 * label reads "Опт від 4х шт.".
 */
fun Prices.toPricesModel(): PricesModel {
    return PricesModel(
        current = current.format(),
        old = old?.takeIf { it != current }?.format(),
        immediateRebate = immediateRebate?.format(),
        wholesale = wholesale?.let { wholesale ->
            WholesalePriceModel(
                value = wholesale.value.format(),
                qty = "Опт від ${wholesale.qty}х шт."
            )
        }
    )
}

/**
 * Here old differs from current, so all four fields of the preview model are non-null.
 */
val PreviewPricesModel: PricesModel = Prices(
    current = Money(4561205),
    old = Money(7427550),
    wholesale = Prices.Wholesale(Money(9317520), 4),
    immediateRebate = Money(6338000)
).toPricesModel()
