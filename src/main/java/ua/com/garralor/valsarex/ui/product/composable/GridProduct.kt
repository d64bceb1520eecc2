/*
 * Renders a tappable product tile for grids and carousels in three fixed size presets, each
 * passing its own dimensions to one private layout. Static fields are read directly from
 * ProductModel, while liveFlow is collected as Compose state. That means badges, the buy control
 * and the wishlist control recompose whenever the flow emits, and they are absent while the
 * current value or its field is null. Inside a white cell with bottom and end dividers, a padded
 * column stacks the image with badges, the name, the stock and a price row, and the wishlist
 * control is overlaid on the whole cell.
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.LocalContext
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import kotlinx.collections.immutable.toImmutableList
import ua.tortevio.core.ui.compose.AppTheme
import ua.tortevio.core.ui.compose.divider
import ua.com.garralor.common.R
import ua.com.garralor.valsarex.ui.product.ProductModel
import ua.com.garralor.valsarex.ui.product.composable.price.AdditionalCashback
import ua.com.garralor.valsarex.ui.product.shared.Buy
import ua.com.garralor.valsarex.ui.product.shared.price.Prices

/**
 * Two-column preset with the largest spacing and fonts, and the only one that shows live badges.
 * With 10.dp padding the gaps after the image and after the name are 4 and 12 dp, and the gap
 * before the price row is at least 8 dp.
 */
@Composable
fun Grid2Product(
    modifier: Modifier = Modifier,
    model: ProductModel,
) = GridProduct(
    modifier = modifier
        .heightIn(min = 336.dp),
    model = model,
    badged = true,
    padding = 10.dp,
    wishlistSize = 48.dp,
    badgeHeight = 30.dp,
    nameFontSize = 14.sp,
    priceFontSize = 13.sp,
    buySize = 40.dp,
)

/**
 * Three-column preset with tighter 6.dp padding and 10.sp text. Live badges are off, so only the
 * discount reaches Badges.
 */
@Composable
fun Grid3Product(
    modifier: Modifier = Modifier,
    model: ProductModel,
) = GridProduct(
    modifier = modifier
        .heightIn(min = 232.dp),
    model = model,
    badged = false,
    padding = 6.dp,
    wishlistSize = 36.dp,
    badgeHeight = 24.dp,
    nameFontSize = 10.sp,
    priceFontSize = 10.sp,
    buySize = 32.dp,
)

/**
 * Carousel preset that replaces the default full-width square image with a fixed 148.dp square, so
 * the image size does not depend on the width the row offers.
 */
@Composable
fun CarouselProduct(
    modifier: Modifier = Modifier,
    model: ProductModel,
) = GridProduct(
    modifier = modifier
        .heightIn(min = 286.dp),
    imageModifier = Modifier
        .size(148.dp),
    model = model,
    badged = false,
    padding = 8.dp,
    wishlistSize = 40.dp,
    badgeHeight = 27.dp,
    nameFontSize = 12.sp,
    priceFontSize = 11.sp,
    buySize = 36.dp,
)

/**
 * modifier is applied to the inner column, not the outer clickable box. The callers' minimum
 * heights therefore size the content, while the click area, background and dividers wrap around
 * it. imageModifier defaults to a full-width square.
 */
@Composable
private fun GridProduct(
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(1f),
    model: ProductModel,
    badged: Boolean,
    padding: Dp,
    wishlistSize: Dp,
    badgeHeight: Dp,
    nameFontSize: TextUnit,
    priceFontSize: TextUnit,
    buySize: Dp,
) {
    // Every read of live below uses a safe call or takeIf, so badges, buy and wishlist stay hidden
    // while the collected value is null.
    val live = model.liveFlow.collectAsState().value
    // Intrinsic minimum width and height shrink the box to its content's minimum size, so the
    // click area, background and dividers follow the tile.
    Box(
        modifier = Modifier
            .width(IntrinsicSize.Min)
            .height(IntrinsicSize.Min)
            .clickable(
                onClick = model.onClick,
            )
            .background(Color.White)
            .divider(
                bottom = true,
                end = true,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = modifier
                .padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = imageModifier,
                contentAlignment = Alignment.TopStart,
            ) {
                AsyncImage(
                    modifier = Modifier
                        .fillMaxSize(),
                    url = model.image,
                )
                // takeIf on badged drops all live badges for presets that pass false. The discount
                // is passed in every case.
                Badges(
                    discount = model.discount,
                    badges = live
                        .takeIf { badged }
                        ?.badges
                        ?.toImmutableList(),
                    badgeHeight = badgeHeight,
                )
            }
            Spacer(
                modifier = Modifier
                    .height(padding * 0.4f),
            )
            // Exactly two lines, ellipsized, so short and long names take the same height and
            // neighbouring tiles line up.
            Text(
                text = model.name,
                fontSize = nameFontSize,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
            )
            Spacer(
                modifier = Modifier
                    .height(padding * 1.2f),
            )
            Stock(
                value = model.stock,
                fontSize = nameFontSize,
            )
            // This weighted spacer absorbs any height beyond the content, such as that added by a
            // preset's heightIn minimum, which pushes the price row to the bottom. It never
            // shrinks below 0.8 times the padding.
            Spacer(
                modifier = Modifier.heightIn(min = padding * 0.8f).weight(
                    weight = 1f,
                    fill = true,
                ),
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Weight 1f lets the price column take the width left over beside the buy control.
                // It is centred vertically, while Buy sits at the row's bottom.
                Column(
                    modifier = Modifier.align(Alignment.CenterVertically).weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    model.prices
                        ?.let {
                            Prices(
                                model = it,
                                fontSize = priceFontSize,
                            )
                        }
                    // The spacer and cashback appear only when additionalCashback is non-null.
                    // Cashback is drawn at three quarters of the price font, so 13.sp in
                    // Grid2Product becomes 9.75.sp.
                    model.additionalCashback
                        ?.let {
                            Spacer(
                                modifier = Modifier.height(padding * 0.6f),
                            )
                            AdditionalCashback(
                                cashback = it,
                                fontSize = priceFontSize * 0.75,
                            )
                        }
                }
                // With no live value or no buy model, the price column keeps the full row width.
                live
                    ?.buy
                    ?.let {
                        Buy(
                            modifier = Modifier.align(Alignment.Bottom),
                            model = it,
                            size = buySize,
                        )
                    }
            }
        }
        // Declared after the column so it draws on top of the image. It is aligned to the outer
        // box's top end, outside the column padding.
        live
            ?.wishlist
            ?.let {
                Wishlist(
                    modifier = Modifier.align(Alignment.TopEnd),
                    model = it,
                    size = wishlistSize,
                )
            }
    }
}

/**
 * Adapts Coil's AsyncImage to a plain URL string, using the singleton loader for the current
 * context and a placeholder drawable when loading fails. A null content description leaves the
 * image unlabelled for accessibility, and Fit keeps the whole image visible inside its box.
 */
@Composable
private fun AsyncImage(
    modifier: Modifier,
    url: String,
) = AsyncImage(
    modifier = modifier,
    model = url,
    contentDescription = null,
    imageLoader = SingletonImageLoader.get(LocalContext.current),
    error = painterResource(id = R.drawable.img_placeholder),
    contentScale = ContentScale.Fit,
)

/**
 * Each preview renders a preset inside the container it targets. The variants pass onWishlist as
 * an empty lambda or as null, or leave productModel's default.
 */
@Preview
@Composable
private fun Grid2Product_Preview() = AppTheme {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
    ) {
        item {
            Grid2Product(
                modifier = Modifier,
                model = productModel(
                    onWishlist = {},
                ),
            )
        }
    }
}

@Preview
@Composable
private fun Grid2Product_Preview2() = AppTheme {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
    ) {
        item {
            Grid2Product(
                model = productModel(),
            )
        }
    }
}

/**
 * Three fixed columns match the narrow width Grid3Product's smaller fonts and padding are sized
 * for.
 */
@Preview
@Composable
private fun Grid3Product_Preview() = AppTheme {
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
    ) {
        item {
            Grid3Product(
                model = productModel(
                    onWishlist = null,
                ),
            )
        }
    }
}

@Preview
@Composable
private fun Grid3Product_Preview2() = AppTheme {
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
    ) {
        item {
            Grid3Product(
                model = productModel(),
            )
        }
    }
}

/**
 * LazyRow gives items unbounded width, so this preview exercises CarouselProduct's fixed image
 * size.
 */
@Preview
@Composable
private fun CarouselProduct_Preview() = AppTheme {
    LazyRow {
        item {
            CarouselProduct(
                model = productModel(
                    onWishlist = {},
                ),
            )
        }
    }
}
