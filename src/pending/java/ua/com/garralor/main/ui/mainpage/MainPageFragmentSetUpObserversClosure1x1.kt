/*
 * Passes a Category's id and the fragment's context to valsarexProvider.goToCategory.
 */
package ua.com.garralor.main.ui.mainpage

import ua.com.garralor.common.di.provider.Category

internal class MainPageFragmentSetUpObserversClosure1x1(private val fragment: MainPageFragment) : (Category) -> Unit {

    override fun invoke(category: Category) {
        fragment.apply {
            // A null context, as when the fragment is detached, skips the call.
            valsarexProvider.goToCategory(context ?: return, category.id)
        }
    }
}
