/*
 * Draws a centred row of small circles, one for each index from 0 to total minus 1, with the
 * circle at the active index filled in the theme's primary colour and the rest in mediumColor.
 * Dots lays them out in a FlowRow with 8dp gaps, so circles that don't fit wrap onto further
 * centred rows, and each circle comes from the private Dot.
 */
package ua.com.garralor.valsarex.ui.custom

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ua.tortevio.core.ui.compose.AppTheme
import ua.tortevio.core.ui.compose.mediumColor

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun Dots(modifier: Modifier = Modifier, total: Int, active: Int) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A total of zero or less draws nothing, and an active value outside that range leaves
        // every circle unfilled; total = 6, active = 4 fills the fifth circle.
        repeat(total) {
            Dot(it == active)
        }
    }
}

@Composable
private fun Dot(active: Boolean) {
    // Clipping to CircleShape before the background keeps the fill round, and the 1dp white border
    // is drawn on top of it within the same 10dp.
    Box(
        modifier = Modifier
            .size(10.dp)
            .clip(CircleShape)
            .background(if (active) MaterialTheme.colors.primary else mediumColor)
            .border(1.dp, Color.White, CircleShape)
    )
}

/*--------------------------------------------------------------------------------------------------------------------*/
/*---------------------------------------Previews-----------------------------------------------------------------*/
@Preview
@Composable
private fun Dots_Preview() {
    AppTheme {
        Dots(total = 6, active = 4)
    }
}
/*--------------------------------------------------------------------------------------------------------------------*/
