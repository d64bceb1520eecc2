/*
 * Renders a product's reviews section: a full-width 12dp strip in semilightColor sets it apart
 * from the content above, then a clickable row shows a localized title, the rating bar and an
 * arrow icon. Taps anywhere on the row go to onClick.
 */
package ua.com.garralor.valsarex.ui.product.details.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.compose.ui.tooling.preview.Preview
import ua.tortevio.core.ui.compose.semilightColor
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.R as CommonR
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.products.Rating
import ua.com.garralor.valsarex.ui.product.composable.RatingBar

@Preview
@Composable
private fun Reviews_Preview() {
    // Sample rating and a no-op click, so the preview renders without a caller.
    Reviews(Rating(3.4f, 4), onClick = {})
}

@Composable
fun Reviews(rating: Rating, onClick: () -> Unit) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(
            modifier =
                Modifier.background(semilightColor)
                    .fillMaxWidth()
                    .height(12.dp))
        // clickable comes before padding in the chain, so taps on the padded margin also reach
        // onClick.
        Row(
            modifier =
                Modifier.clickable(onClick = onClick)
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 8.dp,
                        bottom = 16.dp,
                    ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives the title all width left after the rating bar, spacer and arrow,
            // which pushes those three to the row's end.
            Text(
                text = localizeR(R.string.valsarex_reviews_title),
                modifier = Modifier.weight(1f),
                fontSize = 16.sp)
            RatingBar(rating)
            Spacer(modifier = Modifier.width(8.dp))
            // A null contentDescription marks the arrow as decorative for accessibility services.
            Image(
                painter = painterResource(CommonR.drawable.ic_base_arrow),
                contentDescription = null,
            )
        }
    }
}
