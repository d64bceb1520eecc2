package ua.com.garralor.beacons.ui.offers.tab.all

import kotlinx.coroutines.delay

/**
 * sectionPos must be a valid section index in offersAdapter.
 */
internal class AllOffersFragmentTutorialHandlerClosure2x3(private val fragment: AllOffersFragment,
                                                          private val sectionPos: Int)
    : suspend () -> Unit {
    override suspend fun invoke() {
        fragment.offersAdapter.toggleSectionCollapse(sectionPos)
        // Pause after toggling the section before the tutorial goes on.
        delay(500L)
    }
}
