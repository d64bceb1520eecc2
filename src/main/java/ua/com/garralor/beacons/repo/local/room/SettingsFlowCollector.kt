/*
 * Maps each settings entity to OfferSettings before forwarding it, and substitutes
 * OfferSettings(20) when the upstream emits null.
 */
package ua.com.garralor.beacons.repo.local.room

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.beacons.repo.OfferSettings
import ua.com.garralor.beacons.repo.local.room.entity.OfferSettingsEntity

class SettingsFlowCollector<T>(
    private val collector: FlowCollector<OfferSettings>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val entity = value as OfferSettingsEntity?
        // Falls back to default settings when nothing is stored
        val settings = entity?.toOfferSettings() ?: OfferSettings(20)
        // One value goes downstream per upstream emission, so observers get settings even when
        // none are stored.
        collector.emit(settings)
    }
}
