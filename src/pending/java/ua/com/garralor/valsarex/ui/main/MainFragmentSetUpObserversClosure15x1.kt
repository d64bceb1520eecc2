/*
 * Shows a confirmation dialog for switching shop, with the message and both button labels resolved
 * through the localize binder. Confirming calls the nav's confirm with the fragment's activity,
 * and the negative button gets no listener here.
 */
package ua.com.garralor.valsarex.ui.main

import ua.com.garralor.common.client.dialog.showConfirmDialog
import ua.com.garralor.common.sdk.ComponentLocalizeBinder
import ua.com.garralor.valsarex.R

internal class MainFragmentSetUpObserversClosure15x1(
    private val fragment: MainFragment,
    private val nav: MainNav,
) : suspend (ComponentLocalizeBinder) -> Unit {
    override suspend fun invoke(binder: ComponentLocalizeBinder) {
        fragment.requireContext().showConfirmDialog(
            message = binder.text(R.string.valsarex_main_shop_change_message, (nav as MainNav.ToConfirmShopChange).name),
            positiveText = binder.text(R.string.valsarex_main_shop_change_positive_btn),
            positiveListener = { (nav as MainNav.ToConfirmShopChange).confirm(fragment.requireActivity()) },
            negativeText = binder.text(R.string.valsarex_main_shop_change_negative_btn),
        )
    }
}
