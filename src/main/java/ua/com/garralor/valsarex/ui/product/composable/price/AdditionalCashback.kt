/*
 * Draws a blue pill-shaped badge with a cashback icon next to two stacked white lines of text: a
 * fixed caption from string resources above the cashback value the caller passes in. Every size
 * inside the badge is scaled from the single fontSize argument, so one value resizes the icon, the
 * caption and the amount together.
 */
package ua.com.garralor.valsarex.ui.product.composable.price

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import ua.tortevio.core.ui.compose.Image
import ua.tortevio.core.ui.compose.dp
import ua.tortevio.core.ui.compose.theme.blueColor
import ua.com.garralor.valsarex.R

@Composable
fun AdditionalCashback(
    modifier: Modifier = Modifier, cashback: String, fontSize: TextUnit
) {
    // Intrinsic width Max and height Min make the row wrap tightly around its content. The circle
    // shape with a zero top-end corner rounds every corner except the top right. The background is
    // applied before the padding, so the padding sits inside the blue fill.
    Row(
        modifier
            .width(IntrinsicSize.Max)
            .height(IntrinsicSize.Min)
            .background(blueColor, CircleShape.copy(topEnd = ZeroCornerSize))
            .padding(start = 1.5.dp, top = 2.5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon's side is fontSize passed through the shared dp helper and multiplied by 2.8,
        // so it grows in step with the text.
        Image(
            R.drawable.mc_additional_cashback,
            modifier = Modifier.size(fontSize.dp * 2.8f)
        )
        Column(
            Modifier.padding(horizontal = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The caption is 0.7 of fontSize on a 0.9 line height; for example, 20.sp gives 14.sp
            // text on an 18.sp line.
            Text(
                text = stringResource(R.string.mc_additional_cashback),
                fontSize = fontSize * 0.7,
                lineHeight = fontSize * 0.9,
                fontWeight = FontWeight.Normal,
                color = Color.White
            )

            // The amount uses the full fontSize at black weight on a 1.2 line height; for example,
            // 20.sp text sits on a 24.sp line.
            Text(
                text = cashback,
                fontSize = fontSize,
                lineHeight = fontSize * 1.2,
                fontWeight = FontWeight.Black,
                color = Color.White
            )
        }
    }
}
