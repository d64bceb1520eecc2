/*
 * A no-argument function value that forwards each call to the view model's toggleSort.
 */
package ua.com.garralor.beacons.ui.offers.tab.all

internal class AllOffersFragmentSetUpViewClosure3(private val viewModel: AllOffersViewModel) : () -> Unit {
    override fun invoke() = viewModel.toggleSort()
}
