/*
 * Builds a PromoDetailsModel from a Promo, passing its title, description, image and deeplink
 * through and turning its start and end dates into one localized string.
 */
package ua.com.garralor.valsarex.ui.promotions.detail

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.promo.Promo

suspend fun Promo.toPromoDetailsModel(localize: Localize): PromoDetailsModel {
    // Both dates are formatted with the pattern dd.MM.yy and passed to mc_promo_from_to in
    // from-then-to order.
    return PromoDetailsModel(
        title,
        desc,
        image,
        deeplink = deeplink,
        publicationDate = localize(
            R.string.mc_promo_from_to,
            *arrayOf(from.format("dd.MM.yy"), to.format("dd.MM.yy"))
        )
    )
}
