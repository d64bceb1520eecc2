/*
 * Keeps composable lambdas as shared singleton values: a banner preview and the right-arrow icon.
 */
package ua.com.garralor.valsarex.ui.banners

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ua.tortevio.core.ui.compose.Image
import ua.com.garralor.common.R

object ComposableSingletonsBanners {
    private val bannersPreviewLambda: @Composable () -> Unit = {
        Banners(
            (0..8).map {
                // Range 0..8 yields nine placeholder banners; remember keeps each no-op click
                // lambda stable across recompositions.
                BannerModel(
                    image = "https://banners.example/img$it",
                    onClick = remember { {} }
                )
            }
        )
    }

    internal val arrowIconLambda: @Composable () -> Unit = {
        Image(R.drawable.common_right_arrow_btn)
    }
}
