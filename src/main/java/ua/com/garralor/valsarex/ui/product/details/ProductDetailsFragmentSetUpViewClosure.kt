/*
 * Suspend callback that hands each ContainerNav value it receives to tryNavigate on the held
 * product details fragment, so callers must invoke it from a coroutine.
 */
package ua.com.garralor.valsarex.ui.product.details

import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.com.garralor.valsarex.ui.container.tryNavigate

internal class ProductDetailsFragmentSetUpViewClosure(private val fragment: ProductDetailsFragment) :
    suspend (ContainerNav) -> Unit {
    override suspend fun invoke(nav: ContainerNav) {
        fragment.tryNavigate(nav)
    }
}
