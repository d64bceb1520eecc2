/*
 * Draws the reviews entry of the product details screen: a shaded 12 dp strip, then a tappable row
 * with a localized title, the rating stars and an arrow. All values come from the two parameters,
 * so the composable holds no state of its own.
 */
package ua.com.garralor.valsarex.ui.product.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ua.tortevio.core.ui.compose.theme.semilightColor
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.products.Rating
import ua.com.garralor.valsarex.ui.product.composable.RatingBar

@Composable
fun Reviews(rating: Rating?, onReview: () -> Unit) {
    Column(Modifier) {
        // This full-width band in semilightColor sets the row apart from the content above it.
        Spacer(modifier = Modifier
            .background(semilightColor)
            .fillMaxWidth()
            .height(12.dp))
        // clickable sits before padding, so taps anywhere in the padded row, not just on its
        // content, call onReview.
        Row(Modifier
            .clickable(onClick = onReview)
            .padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all width left after the rating bar, spacer and arrow,
            // which pushes those to the end.
            Text(text = localizeR(R.string.mc_reviews_title),
                fontSize = 16.sp,
                modifier = Modifier.weight(1f))

            // rating is handed over as is, including null.
            RatingBar(rating = rating)

            Spacer(modifier = Modifier.width(8.dp))

            // A null contentDescription leaves this decorative arrow out of accessibility
            // announcements.
            Image(painter = painterResource(id = ua.com.garralor.common.R.drawable.ic_base_arrow),
                contentDescription = null)
        }
    }
}
