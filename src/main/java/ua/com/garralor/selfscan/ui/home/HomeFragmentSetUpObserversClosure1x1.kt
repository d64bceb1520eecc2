/*
 * Sets the home screen's welcome label from a localized template, with the store's name as the
 * format argument.
 */
package ua.com.garralor.selfscan.ui.home

import ua.com.garralor.common.sdk.ComponentLocalizeBinder
import ua.com.garralor.common.sdk.Store
import ua.com.garralor.selfscan.R

internal class HomeFragmentSetUpObserversClosure1x1(
    private val fragment: HomeFragment,
    private val store: Store?
) : suspend (ComponentLocalizeBinder) -> Unit {
    override suspend fun invoke(binder: ComponentLocalizeBinder) {
        // A null store passes null as the argument instead of skipping the update, so the label is
        // always rewritten.
        fragment.binding.selfscanWelcomeStoreTv.text = binder.text(
            R.string.selfscan_welcome,
            store?.name
        )
    }
}
