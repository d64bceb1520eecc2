/*
 * Each call hands a back press to the bound dispatcher, which runs its enabled callbacks or else
 * its fallback.
 */
package ua.com.garralor.discount.catalog.ui.catalogs

import androidx.activity.OnBackPressedDispatcher

internal class CatalogsActivityViewClosure1x1(
    private val dispatcher: OnBackPressedDispatcher,
) : () -> kotlin.Unit {
    override fun invoke() {
        dispatcher.onBackPressed()
    }
}
