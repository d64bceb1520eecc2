package ua.com.garralor.valsarex.ui.checkout

import ua.com.garralor.common.sdk.datasource.network.LocalizedError

/**
 * Handler for localized errors that deliberately does nothing, so they are swallowed.
 */
internal class CheckoutFragmentSetUpObserversClosure3 : suspend (LocalizedError) -> Unit {
    override suspend fun invoke(error : LocalizedError) {
        // Localized errors get no reaction here
    }
}
