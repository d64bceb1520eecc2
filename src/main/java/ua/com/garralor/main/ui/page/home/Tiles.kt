/*
 * Draws a clickable rounded card whose colours come from TileColors and whose text comes from
 * TileModel. Up to three optional drawables sit at the bottom corners and bottom centre, and the
 * text column is added last, so it stays on top of them. The caller sets the card's size through
 * modifier.
 */
package ua.com.garralor.main.ui.page.home

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ua.tortevio.core.ui.compose.Image
import ua.tortevio.core.ui.compose.theme.book

@Composable
fun Tile(
    modifier: Modifier = Modifier,
    model: TileModel,
    colors: TileColors,
    @DrawableRes bottomStartIcon: Int? = null,
    @DrawableRes bottomEndIcon: Int? = null,
    @DrawableRes bottomCenterIcon: Int? = null,
    endPadding: Dp = 0.dp,
    onClick: () -> Unit
) {
    // contentColor becomes the default colour of the Text children, so the title and subtitle
    // follow the chosen TileColors without setting a colour of their own.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            contentColor = colors.content,
            containerColor = colors.background
        ),
        onClick = onClick
    ) {
        // Box stacks its children in the order they are added, so the icons drawn first end up
        // behind the text column.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Each icon is drawn only when its resource id is non-null, and any mix of the three
            // may appear.
            bottomStartIcon?.let {
                Image(
                    modifier = Modifier.align(Alignment.BottomStart),
                    drawable = it
                )
            }
            bottomEndIcon?.let {
                Image(
                    modifier = Modifier.align(Alignment.BottomEnd),
                    drawable = it
                )
            }
            // The centre icon spans the full width, and FillBounds stretches it without keeping
            // its aspect ratio.
            bottomCenterIcon?.let {
                Image(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    drawable = it,
                    contentScale = ContentScale.FillBounds
                )
            }
            // endPadding is applied before the fixed 16 dp and adds to it, so an endPadding of 24
            // dp leaves 40 dp on the end side.
            Column(
                modifier = Modifier
                    .padding(end = endPadding)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier,
                    text = model.title,
                    fontSize = 14.sp,
                    lineHeight = 15.sp,
                    fontWeight = FontWeight.W500
                )

                Spacer(Modifier.height(4.dp))

                // A null subtitle becomes an empty string, so the spacer and this Text are still
                // composed.
                Text(
                    modifier = Modifier,
                    text = model.subtitle ?: "",
                    fontSize = 12.sp,
                    lineHeight = 13.sp,
                    fontWeight = FontWeight.book
                )
            }
        }
    }
}
