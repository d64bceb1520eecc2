/*
 * Makes a retry of the OffersController passed as receiver callable as a function.
 */
package ua.com.garralor.valsarex.ui.offers.list

internal class OffersFragmentSetUpObserversClosure5x1x1(private val receiver: Any?) : () -> Unit {
    override fun invoke() = (receiver as OffersController).retry()
}
