/*
 * Shows a snackbar saying the chosen shop is already active, using text resolved through the
 * localize binder.
 */
package ua.com.garralor.valsarex.ui.main

import ua.com.garralor.common.extension.showSnackbar
import ua.com.garralor.common.sdk.ComponentLocalizeBinder
import ua.com.garralor.valsarex.R

internal class MainFragmentSetUpObserversClosure15x2(
    private val fragment: MainFragment,
) : suspend (ComponentLocalizeBinder) -> Unit {
    override suspend fun invoke(binder: ComponentLocalizeBinder) {
        // If the fragment has no view, the safe call skips the snackbar.
        fragment.view?.showSnackbar(binder.text(R.string.valsarex_main_shop_already_active))
    }
}
