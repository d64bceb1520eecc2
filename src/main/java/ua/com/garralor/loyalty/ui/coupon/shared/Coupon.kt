package ua.com.garralor.loyalty.ui.coupon.shared

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.ImageLoader
import coil3.compose.AsyncImage

/**
 * A coupon's picture: its URL and the loader that fetches it (with the user's session).
 */
data class CouponImage(
    val url: String,
    val imageLoader: ImageLoader,
)

/**
 * A coupon tile: picture, value, title and expiry; [highlight] draws it in the surface colour,
 * otherwise (not issued) greyed.
 */
@Composable
fun Coupon(
    modifier: Modifier = Modifier,
    title: String,
    maxLines: Int,
    value: String,
    expire: String,
    image: CouponImage?,
    highlight: Boolean,
) {
    val colors = MaterialTheme.colorScheme
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = if (highlight) colors.surface else colors.surfaceVariant),
    ) {
        Row(Modifier.padding(12.dp)) {
            image?.let {
                AsyncImage(model = it.url, contentDescription = null, imageLoader = it.imageLoader, modifier = Modifier.size(72.dp))
            }
            Column(Modifier.padding(start = 12.dp)) {
                Text(value, fontSize = 22.sp, fontWeight = FontWeight.W900)
                Text(title, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
                Text(expire, fontSize = 12.sp)
            }
        }
    }
}
