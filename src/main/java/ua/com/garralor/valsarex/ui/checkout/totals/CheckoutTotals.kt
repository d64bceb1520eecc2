/*
 * Renders the checkout price summary as a full-width column of label and amount rows on the
 * surface color. The products and grand total rows are always drawn. The shipping, discount and
 * reward rows are drawn only when their model field is non-null, in that order. The grand total
 * comes last, in a heavier and larger style.
 */
package ua.com.garralor.valsarex.ui.checkout.totals

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.R

@Composable
fun CheckoutTotals(model: CheckoutTotalsModel) {
    Column(Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colorScheme.surface)
        .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start) {

        PriceRow(R.string.mc_products_total_title, model.products)
        // A null field emits no child at all, so spacedBy leaves no empty gap where the row would
        // be.
        model.shipping?.let { PriceRow(R.string.mc_shipping_total_title, it) }
        model.discount?.let { PriceRow(R.string.mc_discount_title, it ) }
        model.reward?.let { PriceRow(R.string.mc_reward_total_title, it ) }
        // The grand total overrides both defaults, using Black weight and titleMedium enlarged to
        // 18sp. This applies to its label and its amount alike.
        PriceRow(R.string.mc_grand_total_title, model.grand,
            FontWeight.Black, MaterialTheme.typography.titleMedium.copy(fontSize = 18.sp))
    }
}

/**
 * Lays out a localized label and an amount on one line, with the same weight and style used for
 * both texts.
 */
@Composable
private fun PriceRow(
    @StringRes title: Int,
    text: String,
    weight: FontWeight = FontWeight.Medium,
    style: TextStyle = MaterialTheme.typography.bodyMedium
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {
            // Weights 5f and 3f split the row five to three. On a 320dp-wide row the label gets
            // 200dp and the amount 120dp, and long text wraps within its own share.
            Text(text = title.localizeR(),
                modifier = Modifier.weight(5f, fill = true),
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = weight,
                style = style)
            // End alignment keeps amounts flush right across rows. With Top alignment, a wrapped
            // label does not push the amount down.
            Text(text = text,
                modifier = Modifier.weight(3f, fill = true),
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = weight,
                textAlign = TextAlign.End,
                style = style)
    }
}
