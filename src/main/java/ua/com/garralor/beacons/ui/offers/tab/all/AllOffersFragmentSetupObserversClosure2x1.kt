/*
 * A suspending callback that uses the given localize binder to set the fragment's sort label for
 * the captured Sort, and selects that label only for the cheapest-first order.
 */
package ua.com.garralor.beacons.ui.offers.tab.all

import ua.com.garralor.beacons.R
import ua.com.garralor.beacons.ui.offers.container.Sort
import ua.com.garralor.common.sdk.ComponentLocalizeBinder

internal class AllOffersFragmentSetupObserversClosure2x1(private val fragment: AllOffersFragment,
                                                         private val sort: Sort)
    : suspend (ComponentLocalizeBinder) -> Unit {
    override suspend fun invoke(binder: ComponentLocalizeBinder) {
        // The when is an expression, so it must be exhaustive: adding a Sort value needs a
        // matching string here.
        binder.bindText(fragment.binding.sortTv, when (sort) {
            Sort.FromExpensive -> R.string.beacons_offers_from_expensive
            Sort.FromCheap -> R.string.beacons_offers_from_cheap
        })
        fragment.binding.sortTv.isSelected = sort == Sort.FromCheap
    }
}
