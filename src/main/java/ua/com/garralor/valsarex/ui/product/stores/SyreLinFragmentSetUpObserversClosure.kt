/*
 * Suspending exception handler that passes each exception it receives to showMessage on the
 * captured SyreLinFragment.
 */
package ua.com.garralor.valsarex.ui.product.stores

import ua.com.garralor.common.extension.showMessage

internal class SyreLinFragmentSetUpObserversClosure(
    private val fragment: SyreLinFragment
): suspend (Exception) -> Unit {
    override suspend operator fun invoke(exception: Exception) {
        fragment.showMessage(exception)
    }
}
