/*
 * Supplies a promo callback that ignores every promo it receives.
 */
package ua.com.garralor.valsarex.ui.main

import ua.com.garralor.valsarex.repo.promo.Promo

internal object PromoNoOpCallback : (Promo) -> Unit {

    override fun invoke(promo: Promo) {
        // NO OP
    }

}
