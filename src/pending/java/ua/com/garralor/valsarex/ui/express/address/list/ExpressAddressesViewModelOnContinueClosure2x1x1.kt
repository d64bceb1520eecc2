/*
 * When invoked, this argument-free callback emits the navigation target it captured onto the view
 * model's navFlow.
 */
package ua.com.garralor.valsarex.ui.express.address.list

internal class ExpressAddressesViewModelOnContinueClosure2x1x1(
    private val model: ExpressAddressesViewModel,
    private val nav: ExpressAddressesNav
) : () -> Unit {
    override fun invoke() {
        model.navFlow.tryEmit(nav)
    }
}
