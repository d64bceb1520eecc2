/*
 * Suspend callback that forwards each received exception to showMessage on the held product
 * details fragment, so it must run inside a coroutine.
 */
package ua.com.garralor.valsarex.ui.product.details

import ua.com.garralor.common.extension.showMessage

internal class ProductDetailsFragmentSetUpObserversClosure3(private val fragment: ProductDetailsFragment) :
    suspend (Exception) -> Unit {
    override suspend fun invoke(exception: Exception) {
        fragment.showMessage(exception)
    }
}
