/*
 * Zero-argument callback that forwards a click to the view model's nearby-store search.
 */
package ua.com.garralor.selfscan.ui.home

internal class HomeFragmentSetUpViewClosure2(private val viewModel: HomeViewModel) : () -> Unit {
    override fun invoke() = viewModel.onFindStoresNearby()
}
