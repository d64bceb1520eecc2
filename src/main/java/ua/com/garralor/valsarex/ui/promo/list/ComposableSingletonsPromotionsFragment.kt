/*
 * Holds two shared Compose lambdas for the promotions list: one draws a full-width card for a
 * promo model, the other an animated empty state with a discount image and localized texts.
 */
package ua.com.garralor.valsarex.ui.promo.list

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ua.tortevio.core.ui.compose.AnimatedNoItems
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.R

// Shared composable lambdas of the promotions screen: a single promo card and the empty state.
internal object `ComposableSingletons$PromotionsFragmentKt` {
    /**
     * Ratio 1.8 sets height to width over 1.8, so a 360 dp wide card is 200 dp tall.
     */
    internal val `lambda$-1239559265`: @Composable (PromoModel) -> Unit = { model: PromoModel ->
        Promo(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.8f),
            Promo = model
        )
    }

    internal val `lambda$1945121048`: @Composable () -> Unit = {
        AnimatedNoItems(
            defaultImage = R.drawable.mc_ic_discount,
            title = localizeR(R.string.mc_no_promotions_title),
            text = localizeR(R.string.valsarex_no_promotions_desc)
        )
    }
}
