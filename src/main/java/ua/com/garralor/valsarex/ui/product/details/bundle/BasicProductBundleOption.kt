/*
 * Shows bundle options as a vertical list: each entry is a bold option label with its chosen value
 * under it. Two list extensions build the entry models, one from cart bundle options and one from
 * catalogue bundle options. Each value becomes styled text with the quantity and " x " in the
 * strong color, then the value label. BasicProductBundleOptions only lays out the models it is
 * given; which value is shown for an option is decided entirely by the conversion that produced
 * the list.
 */
package ua.com.garralor.valsarex.ui.product.details.bundle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ua.tortevio.core.data.Money
import ua.tortevio.core.ui.compose.theme.strongColor
import ua.com.garralor.valsarex.repo.cart.BigCart
import ua.com.garralor.valsarex.repo.products.ProductBundleOption
import ua.com.garralor.valsarex.repo.products.ProductQty
import ua.com.garralor.valsarex.ui.product.shared.price.PreviewDecimalProductQty
import ua.com.garralor.valsarex.ui.product.shared.price.PreviewNotDecimalProductQty

/**
 * Draws the optional header, then one row per model in list order, with the label and the value
 * sharing labelFontSize. An empty options list leaves only the header.
 */
@Composable
fun BasicProductBundleOptions(
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit = {},
    options: List<BasicProductBundleOptionModel>,
    labelFontSize: TextUnit,
    spaceHeight: Dp
) {
    // spacedBy puts spaceHeight between the header and the first row as well as between rows, so
    // the header gap always equals the row gap.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spaceHeight),
        horizontalAlignment = Alignment.Start,
    ) {
        header()

        for (model in options) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weighted column takes the whole row width, so a long value such as a full
                // product name wraps inside it instead of running past the edge.
                Column(
                    modifier = Modifier.weight(1f, fill = true),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        model.label,
                        fontWeight = FontWeight.Black,
                        fontSize = labelFontSize
                    )

                    Text(
                        model.value,
                        fontSize = labelFontSize
                    )
                }
            }
        }
    }
}

// Quantity in the strong color, followed by " x " and the label.
private fun AnnotatedString(label: String, qty: ProductQty): AnnotatedString {
    return buildAnnotatedString {
        withStyle(
            SpanStyle(color = strongColor)
        ) {
            append(qty.format())
            // The separator is appended inside the styled block, so for a quantity of 2 the text
            // "2 x " is colored and the label that follows keeps the default color.
            append(" x ")
        }
        append(label)
    }
}

/**
 * Only the first value of each cart option is used. An option with an empty values list is
 * skipped, so the result can be shorter than the input; the capacity is just an upper bound.
 */
fun List<BigCart.Item.BundleOption>.toCartItemBundleOptionValueModels(): List<BasicProductBundleOptionModel> {
    return buildList(capacity = this.size) {
        this@toCartItemBundleOptionValueModels.forEach { option ->
            option.values.firstOrNull()?.let { value ->
                add(
                    BasicProductBundleOptionModel(
                        label = option.label,
                        value = AnnotatedString(value.label, value.qty)
                    )
                )
            }
        }
    }
}

/**
 * Picks the first value whose default flag is set. An option with no default value is dropped, and
 * if several values are flagged, only the first of them is shown.
 */
fun List<ProductBundleOption>.toProductBundleOptionValueModels(): List<BasicProductBundleOptionModel> {
    return buildList(capacity = this.size) {
        this@toProductBundleOptionValueModels.forEach { option ->
            option.values.firstOrNull { it.default }?.let { value ->
                add(
                    BasicProductBundleOptionModel(
                        label = option.label,
                        value = AnnotatedString(value.label, value.qty)
                    )
                )
            }
        }
    }
}

/**
 * Sample catalogue options for the preview. They pass through toProductBundleOptionValueModels, so
 * a value appears only if its default flag is set.
 */
private val PreviewBasicProductBundleOptions: List<ProductBundleOption> = listOf(
    ProductBundleOption(
        1,
        "Ноутбук",
        listOf(
            ProductBundleOption.Value(
                11,
                "33",
                "",
                "Ноутбук Hyundai HyBook 14.1\"HD TN/Celeron N3350/4/64/Intel HD/W10H/Black (HTLB14INC4Z1EBK)",
                PreviewDecimalProductQty,
                false,
                Money(4500),
                true
            )
        )
    ),
    ProductBundleOption(
        2,
        "Сумка",
        listOf(
            ProductBundleOption.Value(
                21,
                "383939",
                "",
                "Сумка для ноутбука 2E-CBN313GY 13",
                PreviewNotDecimalProductQty,
                false,
                Money(23400),
                true
            )
        )
    ),
)

/**
 * Converted once, when this top-level property is initialized, and reused by every preview that
 * reads it.
 */
val PreviewProductBundleOptionValueModels: List<BasicProductBundleOptionModel> =
    PreviewBasicProductBundleOptions.toProductBundleOptionValueModels()

@Preview
@Composable
internal fun BasicProductBundleOptionsPreview() {
    // No header is passed, so the empty default applies and only the option rows are drawn.
    BasicProductBundleOptions(
        options = PreviewProductBundleOptionValueModels,
        labelFontSize = 16.sp,
        spaceHeight = 12.dp
    )
}
