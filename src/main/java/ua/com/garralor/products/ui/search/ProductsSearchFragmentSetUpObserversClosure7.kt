/*
 * A suspending handler that passes each received Message to the fragment's showMessage extension
 * to be shown.
 */
package ua.com.garralor.products.ui.search

import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.Message

internal class ProductsSearchFragmentSetUpObserversClosure7(
    private val fragment: ProductsSearchFragment,
) : suspend (Message) -> Unit {

    /**
     * Returns only after showMessage returns, so the coroutine that delivers messages waits on
     * each one.
     */
    override suspend fun invoke(value: Message) {
        fragment.showMessage(value)
    }
}
