/*
 * Renders a product's promotional marks as a centred vertical column: an optional red discount
 * tile on top, then one remote image per badge, all sized from a single height. The outer Badges
 * overload decides which parts appear by null checks and delegates to the list overload and to
 * Discount, which derive widths and font sizes from that height.
 */
package ua.com.garralor.valsarex.ui.product.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import androidx.compose.ui.platform.LocalContext
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import kotlinx.collections.immutable.ImmutableList
import ua.tortevio.core.ui.compose.redColor
import ua.com.garralor.valsarex.repo.products.Badge

/**
 * Either argument may be null, and a null value simply leaves that part out; if both are null the
 * column is empty.
 */
@Composable
fun Badges(
  discount: String?,
  badges: ImmutableList<Badge>?,
  badgeHeight: Dp,
) {
  Column(
    verticalArrangement = Arrangement.spacedBy(4.dp),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    discount?.let {
      Discount(it, badgeHeight)
    }
    badges?.let {
      Badges(it, badgeHeight)
    }
  }
}

@Composable
fun Badges(list: ImmutableList<Badge>, height: Dp) {
  val scaledByIncrease = 1.8f * height
  list.forEach {
    // ContentScale.Inside keeps each image's aspect ratio within the given height and only scales
    // it down, never up; loads go through the app-wide singleton loader.
    AsyncImage(
      modifier = Modifier
        .height(height),
      model = it.image,
      contentDescription = null,
      imageLoader = SingletonImageLoader.get(LocalContext.current),
      contentScale = ContentScale.Inside
    )
  }
}

@Composable
fun Discount(value: String, height: Dp) {
  // The tile is always 1.5 times as wide as it is tall, so a height of 40dp gives a tile of 60dp
  // by 40dp.
  Box(
    modifier = Modifier
      .clip(RoundedCornerShape(5.dp))
      .background(redColor)
      .size(width = 1.5f * height, height = height),
    contentAlignment = Alignment.Center
  ) {
    // The value is shown as given, and only a smaller superscript percent sign is added; at 40dp
    // the digits are 20sp and the sign is 12sp.
    val text = buildAnnotatedString {
      append(value)
      withStyle(SpanStyle(fontSize = (height.value * 0.3).sp, baselineShift = BaselineShift.Superscript)) {
        append("%")
      }
    }
    Text(
      text = text,
      color = Color.White,
      fontSize = (height.value / 2f).sp,
      fontWeight = FontWeight.Black
    )
  }
}
