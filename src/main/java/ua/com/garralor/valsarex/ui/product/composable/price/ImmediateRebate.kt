/*
 * Draws an immediate-rebate badge: a row with a circular border that holds an icon and a column
 * with the rebate amount above a localized label. The icon size, end padding and gap before the
 * text scale with fontSize, while the border width and the other padding are fixed.
 */
package ua.com.garralor.valsarex.ui.product.composable.price

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ua.tortevio.core.ui.compose.PreviewColumn
import ua.tortevio.core.ui.compose.dp
import ua.tortevio.core.ui.compose.immediateRebateColor
import ua.com.garralor.valsarex.R

/**
 * Preview uses 14.sp, so the label below renders at 10.5.sp.
 */
@Preview
@Composable
private fun ImmediateRebate_Preview() {
    PreviewColumn {
        ImmediateRebate(text = "35.83", fontSize = 14.sp)
    }
}

@Composable
fun ImmediateRebate(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit,
) {
    // The end padding equals fontSize through the imported TextUnit dp extension, so larger text
    // also widens the badge's trailing space.
    Row(
        modifier = modifier
            .border(2.dp, immediateRebateColor, CircleShape)
            .padding(vertical = 2.6.dp)
            .padding(start = 3.5.dp, end = fontSize.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is sized at 2.3 times the converted font size, which keeps it taller than both
        // text lines as fontSize changes.
        Image(
            painter = painterResource(id = R.drawable.mc_ic_immediate_rebate),
            contentDescription = null,
            modifier = Modifier.size(fontSize.dp * 2.3f)
        )

        // The gap between icon and text is 0.4 times the converted font size.
        Column(
            modifier = Modifier.padding(start = fontSize.dp * 0.4f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = text,
                color = MaterialTheme.colors.primary,
                fontSize = fontSize,
                fontWeight = FontWeight.Black
            )

            // The label is drawn at 75% of fontSize, for example 14.sp gives 10.5.sp, and it
            // shares the border colour.
            Text(
                text = stringResource(id = R.string.mc_immediate_rebate),
                color = immediateRebateColor,
                fontSize = fontSize * 0.75,
                fontWeight = FontWeight.Black
            )
        }
    }
}
