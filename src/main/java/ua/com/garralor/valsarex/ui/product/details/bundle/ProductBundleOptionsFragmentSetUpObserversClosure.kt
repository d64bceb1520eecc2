/*
 * Error handler that casts its receiver to ProductBundleOptionsFragment and shows the exception
 * there as a message; any other receiver throws ClassCastException.
 */
package ua.com.garralor.valsarex.ui.product.details.bundle

import ua.com.garralor.common.extension.showMessage

internal class ProductBundleOptionsFragmentSetUpObserversClosure(private val receiver: Any?) : suspend (Exception) -> Unit {

    override suspend fun invoke(error: Exception) {
        (receiver as ProductBundleOptionsFragment).showMessage(error)
    }
}
