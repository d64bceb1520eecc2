/*
 * Draws a coupon card whose two side cut-outs and dashed divider line up with a point that the
 * content reports. The content gets a callback that takes a pixel offset. That offset and the
 * card's measured height are kept as dp state, and their ratio, scaled to 530, drives both the
 * custom shape and the divider's vertical bias. Until both values are known, the position falls
 * back to 151.
 */
package ua.com.garralor.loyalty.ui.coupon.item

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import ua.tortevio.core.ui.compose.CardShape
import ua.tortevio.core.ui.compose.DashLine

@Composable
fun CouponCard(
    modifier: Modifier = Modifier,
    content: @Composable (onSizeChanged: (Int) -> Unit) -> Unit
) {
    val density = LocalDensity.current
    // Both states start at zero. Each size report or callback writes one of them, which recomposes
    // the card and recomputes the ratio.
    val cardHeight = remember { mutableStateOf(0.dp) }
    val dividerOffset = remember { mutableStateOf(0.dp) }
    // Position of the side cut-outs in the shape's 355x530 coordinate space
    val ratio = if (cardHeight.value > 0.dp) (dividerOffset.value / cardHeight.value) * 530 else 151f

    Card(
        modifier = modifier.onSizeChanged {
            // onSizeChanged reports pixels, and converting to dp keeps this in the same unit as
            // dividerOffset so their quotient has no unit.
            cardHeight.value = with(density) { it.height.toDp() }
        },
        shape = remember(ratio) { CardShape(concaveY = ratio) },
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 1.dp,
        )
    ) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Bias −1 is the top edge, so the default 151 gives 151 × 0.0037748 − 1 ≈ −0.43, about
            // 28% down the card.
            DashLine(
                modifier = Modifier.align(
                    BiasAlignment(
                        horizontalBias = 0f,
                        verticalBias = ratio * 0.0037748343f - 1.0f
                    )
                ),
                dashWidth = 10.dp,
                gapWidth = 5.dp
            )

            content {
                // The content calls this with the divider's pixel offset from the card top. For
                // example, 100dp on a 265dp card gives a ratio of 200.
                dividerOffset.value = with(density) { it.toDp() }
            }
        }
    }
}

/**
 * The y of every point in both notches is shifted by concaveY − 151, so a value of 200 moves both
 * notches down by 49 while the corners stay fixed.
 */
private fun CardShape(concaveY: Float): Shape = CardShape(355, 530) {
    val offset = concaveY - 151
    moveTo(343.0F, 0.252F)
    cubicTo(349.627F, 0.252F, 355.0F, 5.625F, 355.0F, 12.252F)
    lineTo(355.0F, 132.252F + offset)
    cubicTo(355.0F, offset + 135.566F, 352.153F, offset + 138.128F, 349.246F, offset + 139.719F)
    cubicTo(345.524F, offset + 141.757F, 343.0F, offset + 145.71F, 343.0F, offset + 150.252F)
    cubicTo(343.0F, offset + 154.794F, 345.524F, offset + 158.747F, 349.246F, offset + 160.785F)
    cubicTo(352.153F, offset + 162.376F, 355.0F, offset + 164.938F, 355.0F, offset + 168.252F)
    cubicTo(355.0F, 293.558F, 355.0F, 471.214F, 355.0F, 518.38F)
    cubicTo(355.0F, 525.008F, 349.627F, 530.252F, 343.0F, 530.252F)
    lineTo(12.0F, 530.252F)
    cubicTo(5.373F, 530.252F, 0.0F, 525.008F, 0.0F, 518.38F)
    cubicTo(0.0F, 471.306F, 0.0F, 294.26F, 0.0F, offset + 169.252F)
    cubicTo(0.0F, offset + 165.938F, 2.847F, offset + 163.376F, 5.754F, offset + 161.785F)
    cubicTo(9.476F, offset + 159.747F, 12.0F, offset + 155.794F, 12.0F, offset + 151.252F)
    cubicTo(12.0F, offset + 146.71F, 9.476F, offset + 142.757F, 5.754F, offset + 140.719F)
    cubicTo(2.847F, offset + 139.128F, 0.0F, offset + 136.566F, 0.0F, offset + 133.252F)
    lineTo(0.0F, 12.252F)
    cubicTo(0.0F, 5.625F, 5.373F, 0.252F, 12.0F, 0.252F)
    lineTo(343.0F, 0.252F)
}
