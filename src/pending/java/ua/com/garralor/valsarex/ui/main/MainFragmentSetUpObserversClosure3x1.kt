/*
 * Handles a click on a popular category by logging its position and id to analytics, then
 * navigating to categories or products from the home screen.
 */
package ua.com.garralor.valsarex.ui.main

import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.ui.container.goToCategoriesOrProducts

internal class MainFragmentSetUpObserversClosure3x1(
    private val fragment: MainFragment,
) : (Int?, Int, Int) -> Unit {
    override fun invoke(categoryId: Int?, parentCategoryId: Int, position: Int) {
        // Logging needs a non-null categoryId, but navigation below runs in both cases.
        categoryId?.let {
            fragment.analytics.logClickPopularCategory(position, it)
        }
        fragment.goToCategoriesOrProducts(categoryId, parentCategoryId, Screen.HOME, Element.POPULAR_CATEGORY)
    }
}
