package ua.com.garralor.valsarex.ui.search.manual

internal class SearchFragmentSetUpViewClosure7(private val viewModel: SearchViewModel) : () -> Unit {

    /**
     * Clears recent searches on every call; takes no arguments.
     */
    override fun invoke() {
        viewModel.clearRecentSearches()
    }
}
