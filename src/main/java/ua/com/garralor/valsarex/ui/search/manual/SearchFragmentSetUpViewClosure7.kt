/*
 * Clears recent searches on the given view model. SearchFragment attaches it to the clear-history
 * icon.
 */
package ua.com.garralor.valsarex.ui.search.manual

import ua.com.garralor.valsarex.ui.search.SearchViewModel

internal class SearchFragmentSetUpViewClosure7(private val viewModel: SearchViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.clearRecentSearches()
    }
}
