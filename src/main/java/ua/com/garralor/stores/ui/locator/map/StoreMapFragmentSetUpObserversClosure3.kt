/*
 * Reacts to each emitted store and location pair by replacing the click listener on the details
 * panel's directions button, so a click uses the latest pair.
 */
package ua.com.garralor.stores.ui.locator.map

import android.location.Location
import ua.com.garralor.cloudservices.R
import ua.com.garralor.common.client.dialog.showYesNoDialog
import ua.com.garralor.common.sdk.Store

internal class StoreMapFragmentSetUpObserversClosure3(
    private val fragment: StoreMapFragment
) : suspend (Pair<Store?, Location?>) -> Unit {

    override suspend fun invoke(source: Pair<Store?, Location?>) {
        val (store, location) = source

        val getDirectionsBtn = fragment.binding.details.getDirectionsBtn
        // Asks for confirmation before opening the directions to the store
        getDirectionsBtn.setOnClickListener {
            fragment.showYesNoDialog(R.string.cs_store_get_directions_title, {
                // The pair is captured when the listener is set; confirming while either value is
                // null does nothing.
                if (location != null && store != null) {
                    fragment.openMap(location, store)
                }
            })
        }
    }
}
