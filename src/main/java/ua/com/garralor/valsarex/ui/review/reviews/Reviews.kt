/*
 * Draws a rating summary in a full-width, surface-coloured column with its children centred
 * horizontally. It shows a large, heavy score text, then a rating bar, then a vote-count line, all
 * read from a ReviewsRatingModel. The score and vote texts are shown exactly as given, so any
 * formatting must happen before the model gets here.
 */
package ua.com.garralor.valsarex.ui.review.reviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ua.com.garralor.valsarex.ui.product.shared.RatingBar

@Composable
fun ReviewsRating(model: ReviewsRatingModel) {
    // Background comes before padding in the modifier chain, so the surface colour also fills the
    // 24dp top and 16dp bottom padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.surface)
            .padding(top = 24.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = model.text,
            fontWeight = FontWeight.Black,
            fontSize = 72.sp,
            lineHeight = 86.sp
        )

        RatingBar(
            modifier = Modifier.padding(top = 8.dp),
            size = 24.dp,
            rating = model.value,
            null
        )

        Text(
            modifier = Modifier.padding(top = 12.dp),
            text = model.votes,
            fontSize = 18.sp,
            lineHeight = 22.sp
        )
    }
}
