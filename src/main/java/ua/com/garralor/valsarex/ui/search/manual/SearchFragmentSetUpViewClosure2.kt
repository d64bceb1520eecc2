/*
 * Runs a ComponentLocalizeBinder block through SearchFragment's localize. The fragment passed in
 * must be a SearchFragment, because it is cast before use.
 */
package ua.com.garralor.valsarex.ui.search.manual

import androidx.fragment.app.Fragment

import ua.com.garralor.common.sdk.ComponentLocalizeBinder
import ua.com.garralor.common.sdk.localize

internal class SearchFragmentSetUpViewClosure2(private val fragment: Fragment) :
    (suspend ComponentLocalizeBinder.() -> Unit) -> Unit {

    override fun invoke(block: suspend ComponentLocalizeBinder.() -> Unit) {
        (fragment as SearchFragment).localize(block)
    }
}
