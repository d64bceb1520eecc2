/*
 * Forwards a selected list index to the view model unchanged, with no range check here.
 */
package ua.com.garralor.selfscan.ui.home

internal class HomeFragmentSetUpViewClosure6(private val viewModel: HomeViewModel) : (Int) -> Unit {
    override fun invoke(index: Int) = viewModel.onStoreSelected(index)
}
