/*
 * Renders a product's price strip as one horizontal row of up to three groups: the retail price
 * (with an optional crossed-out old price), an optional wholesale quantity and value, and an
 * optional cashback block. A `PricesModel` and a cashback string drive the layout. A null `old` or
 * `wholesale` field, or an empty cashback, drops its group. The preview wraps the composable in
 * `AppTheme`, which the text and colour styling come from.
 */
package ua.com.garralor.valsarex.ui.product.details.buy

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import ua.tortevio.core.ui.compose.AppTheme
import ua.tortevio.core.ui.compose.orangeColor
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.product.shared.price.OldPrice
import ua.com.garralor.valsarex.ui.product.shared.price.CurrentPrice
import ua.com.garralor.valsarex.ui.product.shared.price.WholesaleValue
import ua.com.garralor.valsarex.ui.product.composable.price.PricesModel
import ua.com.garralor.valsarex.ui.product.composable.price.WholesalePriceModel

/**
 * The sample data fills `old`, `wholesale` and cashback, so the preview shows every group at once;
 * only `immediateRebate` is null, and this composable never reads it.
 */
@Composable
private fun PricesRow_Preview (){
    AppTheme {
        PricesRow(
                price = PricesModel(
                        old = "36.57",
                        current = "36.57",
                        immediateRebate = null,
                        wholesale = WholesalePriceModel(
                                qty = "от 6 шт",
                                value = "29.67"
                        )
                ), cashback = "+11.24"
        )
    }
}

@Composable
fun PricesRow(
        price: PricesModel,
        cashback: String,
) {
    // `SpaceEvenly` spreads the groups across the row, and bottom alignment lines up their lower
    // edges even though the groups differ in height.
    Row (
            modifier = Modifier,
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Bottom,
    ){
        // The inner row aligns to the top, but the old price overrides this with bottom alignment,
        // so it sits level with the large current price instead of the small label above it.
        Row (
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
        ){
            // When `old` is null, both the old price and its 12dp spacer are skipped, so the
            // retail column starts at the inner row's left edge.
            price.old?.let {
                OldPrice(
                        modifier = Modifier.align(Alignment.Bottom),
                        text = it,
                        fontSize = 12.sp,
                )

                Spacer(modifier = Modifier.width(12.dp))
            }
            Column (
                    horizontalAlignment = Alignment.CenterHorizontally,
            ){
                Text(
                        text = localizeR(R.string.mc_product_price_by_retail),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                )
                Spacer(modifier = Modifier.height(4.dp))
                CurrentPrice(
                        text = price.current,
                        fontSize = 18.sp,
                )
            }
        }
        // A null `wholesale` removes the whole column, and `SpaceEvenly` then shares the space
        // among the remaining groups.
        price.wholesale?.let {
            Column (
                 horizontalAlignment = Alignment.CenterHorizontally,
            ){
                Text(
                        text = it.qty,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                )
                Spacer(modifier = Modifier.height(11.dp))
                WholesaleValue(
                        text = it.value,
                        fontSize = 13.sp,
                )
            }
        }
        // Only an empty string hides the block; a string of spaces still shows the icon and title.
        if (cashback.isNotEmpty()) {
            ConstraintLayout {
                // The three references let the children be placed relative to one another. The
                // title's constraint block receives the icon reference, and the value's block
                // receives the title reference.
                val (icon, title, value) = createRefs()

                Image(
                        modifier = Modifier.constrainAs(icon, PricesRowPricesRowClosure1x3x1),
                        painter = painterResource(id = R.drawable.ic_gold),
                        contentDescription = null,
                )
                Text(
                        modifier = Modifier.constrainAs(title, PricesRowPricesRowClosure1x3x2x1(icon)),
                        text = localizeR(R.string.valsarex_product_details_cashback_title),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium,
                )
                Text(
                        modifier = Modifier.constrainAs(value, PricesRowPricesRowClosure1x3x3x1(title)),
                        text = cashback,
                        color = orangeColor,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Black,
                )
            }
        }
    }
}
