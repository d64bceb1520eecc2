/*
 * Turns a flow of possibly absent settings entities into a flow of OfferSettings that never emits
 * null, handing each value to SettingsFlowCollector.
 */
package ua.com.garralor.beacons.repo.local.room

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.beacons.repo.OfferSettings
import ua.com.garralor.beacons.repo.local.room.entity.OfferSettingsEntity

class SettingsFlow(
    private val flow: Flow<OfferSettingsEntity?>
) : Flow<OfferSettings> {

    override suspend fun collect(collector: FlowCollector<OfferSettings>) {
        flow.collect(SettingsFlowCollector(collector))
    }
}
