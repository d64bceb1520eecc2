package ua.com.garralor.valsarex.ui.promo.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ua.tortevio.core.ui.compose.AsyncImage
import ua.com.garralor.common.R

/**
 * A promotion's card: its image, title (two lines at most) and, when it ends, the time left on the image.
 */
@Composable
fun Promo(modifier: Modifier, Promo: PromoModel, minLines: Int = 1) {
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = Promo.onClick)) {
        Box {
            AsyncImage(
                modifier = modifier,
                model = Promo.image,
                placeholder = painterResource(R.drawable.img_placeholder),
                contentScale = ContentScale.FillWidth,
            )
            Promo.remainTimeSpan?.let { RemainTimeSpan(Modifier.padding(12.dp), it) }
        }
        Text(
            text = Promo.title,
            style = MaterialTheme.typography.bodyMedium,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            minLines = minLines,
            modifier = Modifier.padding(start = 12.dp, top = 24.dp, end = 2.dp, bottom = 12.dp),
        )
    }
}

/** The time a promotion has left, as a label over its image. */
@Composable
fun RemainTimeSpan(modifier: Modifier, text: String) {
    Text(
        text = text,
        fontSize = 12.sp,
        color = Color.White,
        modifier = modifier.background(Color.Black.copy(alpha = 0.6f)).padding(horizontal = 8.dp, vertical = 4.dp),
    )
}
