package ua.com.garralor.valsarex.ui.product.shared

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private val FilledColor = Color(0xFFFFE62F)
private val NotFilledColor = Color(0xFFF0F0F0)

/**
 * Five stars of [size], those up to [rating] filled, then the [votes] text when given
 * (the reviews screen's rating summary).
 */
@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    size: Dp,
    rating: Float,
    votes: String?,
) {
    val starPainter = rememberVectorPainter(Icons.Default.Star)
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        for (star in 1..5) {
            Icon(
                painter = starPainter,
                contentDescription = null,
                modifier = Modifier.size(size),
                tint = if (star <= rating) FilledColor else NotFilledColor
            )
        }
        votes?.let {
            Spacer(Modifier.width(4.dp))
            Text(text = it)
        }
    }
}
