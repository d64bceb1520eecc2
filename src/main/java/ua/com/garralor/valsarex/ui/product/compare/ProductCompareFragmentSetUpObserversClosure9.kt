/*
 * Suspend error handler: casts the held object to ProductCompareFragment and passes the exception
 * to its showMessage extension.
 */
package ua.com.garralor.valsarex.ui.product.compare

import ua.com.garralor.common.extension.showMessage

internal class ProductCompareFragmentSetUpObserversClosure9(
        private val fragment: Any
) : suspend (Exception) -> Unit {

    override suspend fun invoke(e: Exception) {
        (fragment as ProductCompareFragment).showMessage(e)
    }
}
