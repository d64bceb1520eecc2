/*
 * Navigates back from the given fragment. SearchFragment attaches it to its back button.
 */
package ua.com.garralor.valsarex.ui.search.manual

import androidx.fragment.app.Fragment

import ua.com.garralor.common.extension.navBack

internal class SearchFragmentSetUpViewClosure6(private val fragment: Fragment) : () -> Unit {

    override fun invoke() {
        fragment.navBack()
    }
}
