/*
 * Renders one product as a list row, with the image and badges on the left and the name, stock,
 * prices and buy button on the right. Tapping anywhere on the row calls model.onClick. Static
 * fields come straight from ProductModel, while badges, the buy button and the wishlist toggle
 * come from the LiveProductModel collected from model.liveFlow. Until that flow emits, the live
 * value is null, so those three parts are not drawn. An outer Box layers the wishlist button over
 * the row's top-end corner.
 */
package ua.com.garralor.valsarex.ui.product.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.LocalContext
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import ua.tortevio.core.ui.compose.AppTheme
import ua.tortevio.core.ui.compose.divider
import ua.com.garralor.common.R
import ua.com.garralor.valsarex.ui.product.LiveProductModel
import ua.com.garralor.valsarex.ui.product.ProductModel
import kotlinx.collections.immutable.toImmutableList
import ua.com.garralor.valsarex.ui.product.shared.Buy
import ua.com.garralor.valsarex.ui.product.shared.price.Prices

/**
 * Shows the row inside AppTheme with a sample model whose wishlist callback does nothing.
 */
@Preview
@Composable
private fun ListProduct_Preview() = AppTheme {
    ListProduct(model = productModel(onWishlist = {}))
}

@Composable
fun ListProduct(
    modifier: Modifier = Modifier,
    model: ProductModel,
) {
    // Starts as null and is replaced by each emission, and every replacement recomposes the
    // live-dependent parts.
    val liveModel: LiveProductModel? by model.liveFlow.collectAsState(null)
    Box {
        // IntrinsicSize.Min makes the row as tall as its tallest child needs, here 144dp of image
        // plus 10dp padding on each side, so the text column can fill that height. Clickable comes
        // before padding, so taps on the padding also count.
        Row(
            modifier = modifier
                .height(IntrinsicSize.Min)
                .clickable(onClick = model.onClick)
                .background(Color.White)
                .divider(end = true, bottom = true)
                .padding(10.dp),
        ) {
            Box {
                AsyncImage(
                    model = model.image,
                    contentDescription = null,
                    imageLoader = SingletonImageLoader.get(LocalContext.current),
                    modifier = Modifier
                        .height(144.dp)
                        .aspectRatio(1f),
                    error = painterResource(id = R.drawable.img_placeholder),
                    contentScale = ContentScale.Fit
                )
                // Sharing the image's Box draws the badges over the image. The live badge list
                // stays null until the flow emits.
                Badges(discount = model.discount, badges = liveModel?.badges?.toImmutableList(), badgeHeight = 20.dp)
            }
            Spacer(modifier = Modifier.width(6.dp))
            // Filling the row height with SpaceBetween keeps the name at the top and the price row
            // at the bottom, with stock between them.
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = model.name,
                    modifier = Modifier.padding(end = 36.dp), // wishlist button
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                    fontSize = 14.sp,
                )
                Stock(
                    value = model.stock,
                    modifier = Modifier.padding(vertical = 2.dp),
                    fontSize = 12.sp,
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weight gives prices all the width the buy button leaves free. When
                    // prices is null, the buy button instead sits right after the spacer at the
                    // start.
                    model.prices?.let { Prices(
                        modifier = Modifier.weight(1f),
                        model = it,
                        fontSize = 17.sp,
                    ) }
                    Spacer(modifier = Modifier.width(4.dp))
                    liveModel?.buy?.let { Buy(model = it, size = 40.dp) }
                }
            }
        }
        // Placed after the row in the outer Box, so it is drawn on top at the top-end corner,
        // where the name's end padding leaves room.
        liveModel?.wishlist?.let { Wishlist(modifier = Modifier.align(Alignment.TopEnd), model = it, size = 48.dp) }
    }
}
