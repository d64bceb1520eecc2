/*
 * Each invocation asks the held cart view model to fetch.
 */
package ua.com.garralor.valsarex.ui.cart

internal class 	CartViewModelModelFlowClosure
(
		private val
		receiver : CartViewModel
) : () -> Unit {
    override operator fun invoke() {
        receiver.fetch()
    }

}
