/*
 * Converts each untyped emission, cast to a list of settings entities, into a same-order list of
 * category settings for the downstream collector.
 */
package ua.com.garralor.beacons.repo.local.room

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.beacons.repo.CategorySettings
import ua.com.garralor.beacons.repo.local.room.entity.OffersCategorySettingsEntity

class CategorySettingsMapCollector(
    private val downstream: FlowCollector<List<CategorySettings>>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast checks only that the value is a list; a wrong element type fails inside the
        // map.
        @Suppress("UNCHECKED_CAST")
        downstream.emit((value as List<OffersCategorySettingsEntity>).map {
            it.toCategorySettings()
        })
    }
}
