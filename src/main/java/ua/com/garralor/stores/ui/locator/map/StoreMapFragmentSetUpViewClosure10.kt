package ua.com.garralor.stores.ui.locator.map

/**
 * Passes the selected filter ids to [viewModel].
 */
internal class StoreMapFragmentSetUpViewClosure10(
    private val viewModel: StoreMapViewModel
) : (Map<String, List<Int>>) -> Unit {

    /**
     * Keys are filter group names and values the chosen ids; the map is forwarded as is.
     */
    override operator fun invoke(selectedFilters: Map<String, List<Int>>) {
        viewModel.onSelectedFilterIds(selectedFilters)
    }

}
