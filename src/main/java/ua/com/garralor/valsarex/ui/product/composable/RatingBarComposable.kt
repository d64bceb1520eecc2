/*
 * Draws a compact product rating as a row of star icons tinted by the rating value, followed by
 * the vote count in parentheses when one is known. A null rating counts as zero, which collapses
 * the row to one empty star.
 */
package ua.com.garralor.valsarex.ui.product.composable

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ua.tortevio.core.ui.compose.PreviewColumn
import ua.tortevio.core.ui.compose.strongColor
import ua.com.garralor.valsarex.repo.products.Rating

private val FilledColor = Color(0xFFFFE62F)
private val NotFilledColor = Color(0xFFF0F0F0)

@Preview
@Composable
private fun RatingBar_Preview() {
    PreviewColumn {
        RatingBar(Rating(4.3f, votes = 12))
    }
}

@Composable
fun RatingBar(
    rating: Rating?,
) {
    // A zero value takes the same single-star path as a null rating, but votes are still read from
    // the rating, so it can show one empty star plus a count.
    val value = rating?.value ?: 0f

    // Builds the label again only when rating changes; 12 votes becomes "(12)", and null votes
    // leave no label.
    val votes = remember(rating) {
        rating?.votes?.let { "($it)" }
    }

    val starVector = Icons.Default.Star
    // One painter is shared by every star drawn in the loop.
    val starPainter = rememberVectorPainter(starVector)
    Row(verticalAlignment = Alignment.CenterVertically) {
        // An unrated product shows a single empty star
        for (star in if (value == 0f) 1..1 else 1..5) {
            // A star is filled only while its index is at most the value, so 4.3 fills stars 1 to
            // 4 and leaves star 5 grey; a fraction never fills part of a star.
            Icon(
                painter = starPainter,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = if (star <= value) FilledColor else NotFilledColor
            )
        }
        votes?.let {
            Spacer(Modifier.width(4.dp))
            Text(
                text = it,
                color = strongColor,
                fontSize = 12.sp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }
    }
}
