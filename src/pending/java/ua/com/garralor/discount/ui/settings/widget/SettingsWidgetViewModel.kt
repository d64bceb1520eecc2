/*
 * Exposes the repo's near-store push flag as a flow and writes new values back to the repo in a
 * launched coroutine, so the setter returns without waiting for the write.
 */
package ua.com.garralor.discount.ui.settings.widget

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.discount.repo.geo.GeoRepo

class SettingsWidgetViewModel constructor(private val geoRepo: GeoRepo) : BaseViewModel() {
    val nearStorePushEnabledFlow: Flow<Boolean> = geoRepo.isNearStorePushEnabledFlow()
    fun setNearStorePushEnabled(enabled: Boolean) {
        coroutineScope.launch {
            geoRepo.setIsNearStorePushEnabled(enabled)
        }
    }
}
