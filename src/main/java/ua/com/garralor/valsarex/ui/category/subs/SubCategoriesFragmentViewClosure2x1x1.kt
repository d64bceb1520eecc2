/*
 * Navigates back from the captured fragment when invoked, using the navBack extension.
 */
package ua.com.garralor.valsarex.ui.category.subs

import androidx.fragment.app.Fragment

import ua.com.garralor.common.extension.navBack

internal class SubCategoriesFragmentViewClosure2x1x1(private val fragment: Fragment) : () -> Unit {
    override fun invoke() = fragment.navBack()
}
