/*
 * Geo repository holding database storage, preferences and store provider, plus in-memory state
 * flows for store proximity and near-store push enablement.
 */
package ua.com.garralor.discount.repo.geo

import kotlinx.coroutines.flow.MutableStateFlow

import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.discount.repo.geo.db.GeoDbStorage

class GeoRepoImpl(
    private val dbStorage: GeoDbStorage,
    private val prefs: GeoPrefs,
    private val storeProvider: StoreProvider
) : GeoRepo {

    private val isUserNearStoreFlow = MutableStateFlow(false)
    /**
     * Lazy, so preferences are read only on first access.
     */
    private val isNearStorePushEnabledFlow by lazy {
        MutableStateFlow(prefs.isEnabledNearStorePush())
    }

}
