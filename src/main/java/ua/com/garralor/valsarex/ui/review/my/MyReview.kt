/*
 * Draws one of the user's own reviews as a card. A tappable header row shows the product image,
 * name, rating and date, and the review text and a link to the product appear only when the card
 * is expanded. The card keeps no state of its own: tapping the header calls onToggleClick, and the
 * caller must supply a new model with collapsed flipped before the body appears or hides.
 * animateContentSize on the outer column animates the height change when that happens.
 */
package ua.com.garralor.valsarex.ui.review.my

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.util.Locale
import ua.tortevio.core.ui.compose.AsyncImage
import ua.tortevio.core.ui.compose.CollapseExpandIcon
import ua.tortevio.core.ui.compose.theme.book
import ua.tortevio.core.ui.compose.theme.mediumColor
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.product.shared.RatingBar

@Composable
internal fun MyReview(
    model: MyReviewModel
) = Column(
    modifier = Modifier
        .background(MaterialTheme.colorScheme.surface)
        .padding(horizontal = 12.dp, vertical = 16.dp)
        .animateContentSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // The whole header row, image included, is the toggle target, and its start padding indents it
    // slightly inside the card's own padding.
    Row(
        modifier = Modifier
            .padding(start = 4.dp)
            .clickable(onClick = model.onToggleClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        AsyncImage(
            modifier = Modifier.size(72.dp),
            model = model.product.image
        )
        // weight(1f) gives the text column the width left between the fixed 72dp image and the
        // expand icon, so a long product name ellipsizes after two lines instead of pushing the
        // icon out of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = model.product.name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodyMedium
            )
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // votes = null passes no vote count to the rating bar.
                RatingBar(size = 16.dp, rating = model.rating, votes = null)
                Text(
                    text = model.createdAt,
                    modifier = Modifier.padding(start = 12.dp),
                    color = mediumColor,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // The icon receives only the collapsed flag, so what it shows always follows the model.
        CollapseExpandIcon(collapsed = model.collapsed)
    }
    if (model.collapsed.not()) {
        Text(
            text = model.text,
            modifier = Modifier.padding(top = 12.dp),
            fontWeight = FontWeight.book,
            style = MaterialTheme.typography.bodyLarge
        )
        // remember keeps one uppercasing lambda across recompositions, and Locale.ROOT keeps the
        // case change free of device-locale rules. Tapping this label calls product.onClick, not
        // the toggle.
        Text(
            text = localizeR(
                R.string.mc_my_review_to_product,
                remember { { text: String -> text.uppercase(Locale.ROOT) } }
            ),
            modifier = Modifier
                .padding(top = 16.dp)
                .clickable(onClick = model.product.onClick),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelMedium
        )
    }
}
