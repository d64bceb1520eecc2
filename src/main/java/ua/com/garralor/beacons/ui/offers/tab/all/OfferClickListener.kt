/*
 * Callbacks for offer item actions: open, map, planner and cart.
 */
package ua.com.garralor.beacons.ui.offers.tab.all

interface OfferClickListener<T> {

    fun onOfferClicked(item: T)

    fun onShowOfferOnMap(item: T)

    fun onAddOfferToPlanner(item: T)

    fun onAddToCart(item: T)
}
