/*
 * Lays out a product's price block in Compose. The first row holds an optional struck-through old
 * price and then the current price. Below it comes either a rebate line or a wholesale
 * quantity-and-price row. By default every size scales from the single fontSize: old price 0.65,
 * wholesale 0.7 and rebate 0.6 of it. The vertical flag caps each FlowRow at one item per row, so
 * values stack instead of sitting side by side.
 */
package ua.com.garralor.valsarex.ui.product.shared.price

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ua.tortevio.core.ui.compose.dp
import ua.tortevio.core.ui.compose.theme.greenColor
import ua.tortevio.core.ui.compose.theme.primaryColor
import ua.tortevio.core.ui.compose.theme.strongColor

/**
 * Renders current and old prices, followed by either the rebate price or the wholesale quantity and price.
 * A rebate takes precedence over the wholesale price.
 */
@Composable
fun Prices(
    modifier: Modifier = Modifier,
    model: PricesModel,
    fontSize: TextUnit,
    wholesaleFontSize: TextUnit = fontSize * 0.7,
    rebateFontSize: TextUnit = fontSize * 0.6,
    vertical: Boolean = false,
) {
    Column(
        modifier = modifier,
    ) {
        // With two items allowed per row, old and current price can share a line, but FlowRow
        // still wraps them when the width runs out.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            maxItemsInEachRow = if (vertical) 1 else 2,
        ) {
            // Baseline alignment keeps texts of different sizes on one text line, for example a
            // 20sp current price beside a 13sp old price.
            val valuesModifier = Modifier.alignByBaseline()
            // Only drawn when an old price exists; with fontSize 20sp it renders at 13sp.
            model.old?.let { OldPrice(modifier = valuesModifier, text = it, fontSize = fontSize * 0.65) }

            CurrentPrice(modifier = valuesModifier, text = model.current, fontSize = fontSize)
        }
        if (model.immediateRebate != null) {
            // The gap is derived from the rebate size through the imported dp conversion, scaled
            // by 0.8, so it grows with the text.
            Spacer(modifier = Modifier.height(rebateFontSize.dp * 0.8f))
            RebatePrice(model = model.immediateRebate, fontSize = rebateFontSize)
        } else {
            // Reached only when there is no rebate; a null wholesale leaves just the price row.
            model.wholesale?.let { wholesale ->
                Spacer(modifier = Modifier.height(wholesaleFontSize.dp * 0.2f))
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    maxItemsInEachRow = if (vertical) 1 else 2,
                ) {
                    val valuesModifier = Modifier.alignByBaseline()
                    // Quantity is 0.8 of the wholesale size: fontSize 20sp gives wholesale 14sp
                    // and quantity 11.2sp.
                    WholesaleQty(
                        modifier = valuesModifier,
                        text = wholesale.qty,
                        fontSize = wholesaleFontSize * 0.8
                    )

                    WholesaleValue(
                        modifier = valuesModifier,
                        text = wholesale.value,
                        fontSize = wholesaleFontSize
                    )
                }
            }
        }
    }
}

/**
 * Uses the heaviest weight and the primary color, so it stands out over the other values.
 */
@Composable
fun CurrentPrice(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit,
) {
    Text(
        text = text,
        modifier = modifier,
        color = primaryColor,
        fontSize = fontSize,
        fontWeight = FontWeight.Black,
        lineHeight = fontSize * 1.2,
    )
}

@Composable
fun OldPrice(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit,
) {
    Text(
        text = text,
        modifier = modifier,
        color = strongColor,
        fontSize = fontSize,
        fontWeight = FontWeight.Medium,
        textDecoration = TextDecoration.LineThrough,
        lineHeight = fontSize * 1.2,
    )
}

@Composable
fun WholesaleQty(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit,
) {
    // Explicit color, size and weight arguments apply alongside this style, which only adds zero
    // letter spacing.
    Text(
        text = text,
        modifier = modifier,
        color = strongColor,
        fontSize = fontSize,
        fontWeight = FontWeight.Medium,
        lineHeight = fontSize * 1.2,
        style = TextStyle(letterSpacing = 0.sp)
    )
}

@Composable
fun WholesaleValue(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit,
) {
    Text(
        text = text,
        modifier = modifier,
        color = greenColor,
        fontSize = fontSize,
        fontWeight = FontWeight.Black,
        lineHeight = fontSize * 1.2,
    )
}
