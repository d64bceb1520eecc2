/*
 * Maps a Store to the text of its name property.
 */
package ua.com.garralor.credit.ui.application

import ua.com.garralor.common.sdk.Store

internal object CreditApplicationViewModelStateUiModelClosure2 : Function1<Store, String> {
    override fun invoke(store: Store): String = store.name
}
