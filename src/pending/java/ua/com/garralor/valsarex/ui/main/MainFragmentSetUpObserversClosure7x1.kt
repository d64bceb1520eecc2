/*
 * Submits a new promotions list to the adapter and scrolls the promotions list back to its first
 * item once the submit callback runs.
 */
package ua.com.garralor.valsarex.ui.main

import kotlinx.coroutines.CoroutineScope

import ua.com.garralor.valsarex.ui.promotions.list.PromoModel

internal class MainFragmentSetUpObserversClosure7x1(
    private val fragment: MainFragment,
    private val list: List<PromoModel>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.promotionsAdapter.submitList(list) {
            // If _binding is null when the callback runs, the safe calls skip the scroll.
            fragment._binding?.promotionRv?.scrollToPosition(0)
        }
    }
}
