/*
 * Forwards an increment click on the product-of-day item to the view model, tagged with the home
 * screen and product-of-day element from the analytic package.
 */
package ua.com.garralor.valsarex.ui.main

import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.ui.main.productofday.ProductOfDayModel

internal class MainFragmentSetUpObserversClosure10x3(
    private val fragment: MainFragment,
    private val product: ProductOfDayModel?,
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.onIncrementProductClick(
            product?.article ?: return,
            Screen.HOME,
            Element.PRODUCT_OF_DAY,
        )
    }
}
