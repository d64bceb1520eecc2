/*
 * Callbacks for a swipeable item's click, open and close events.
 */
package ua.com.garralor.beacons.ui.offers.tab.all

interface OfferItemSwipeListener<T> {

    fun onItemClicked(item: T)

    fun onClosed(item: T)

    fun onOpen(item: T)
}
