/*
 * Handles a click on a popular food category by logging its position and id to analytics, then
 * navigating to categories or products from the home screen.
 */
package ua.com.garralor.valsarex.ui.main

import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.ui.container.goToCategoriesOrProducts

internal class MainFragmentSetUpObserversClosure2x1(
    private val fragment: MainFragment,
) : (Int?, Int, Int) -> Unit {
    override fun invoke(categoryId: Int?, parentCategoryId: Int, position: Int) {
        // A null categoryId skips only the logging; navigation still runs and receives the null
        // with parentCategoryId.
        categoryId?.let {
            fragment.analytics.logClickPopularFoodCategory(position, it)
        }
        fragment.goToCategoriesOrProducts(categoryId, parentCategoryId, Screen.HOME, Element.POPULAR_FOOD_CATEGORY)
    }
}
