/*
 * Gives the rest of the app access to store lookup and store selection. The selected store comes
 * from the repo's flow. At construction it is mirrored into a LiveData so that isStoreSelected can
 * answer without suspending, while the suspending getters read the flow directly. The navigation
 * methods open the selection or locator screens with a StoreFlow that says what to do next.
 */
package ua.com.garralor.stores

import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.sdk.Store
import ua.com.garralor.common.sdk.datasource.local.ModuleRemoteConfig
import ua.com.garralor.common.util.coroutines.observeForever
import ua.com.garralor.stores.repo.ModuleRepo
import ua.com.garralor.stores.service.StoresAnalytics
import ua.com.garralor.stores.ui.StoreFlow
import ua.com.garralor.stores.ui.contacts.CurrentStoreContactsFragment
import ua.com.garralor.stores.ui.locator.StoreLocatorContainerActivity
import ua.com.garralor.stores.ui.select.SelectStoreActivity

class StoreProviderImpl(
    private val moduleRepo: ModuleRepo,
    private val analytics: StoresAnalytics,
    private val moduleRemoteConfig: ModuleRemoteConfig,
) : StoreProvider {
    private val selectedStoreLiveData = MutableLiveData<Store>()

    /**
     * Copies each emitted selection into the LiveData. Until the first emission its value is null,
     * so isStoreSelected reports false.
     */
    init {
        selectedStoreFlow.observeForever {
            selectedStoreLiveData.value = it
        }
    }

    private fun getNearest(source: List<Store>, location: Location): List<Store> {
        // The radius comes from remote config, or 500 when the key is absent. With 500, a store
        // 480 away is kept and one 520 away is dropped. The survivors are ordered nearest first,
        // and each distance is computed twice.
        val distanceToStore = (moduleRemoteConfig.getLong("DISTANCE_TO_STORE") ?: 500)
        return source
            .filter { store -> store.location.distanceTo(location) <= distanceToStore }
            .sortedBy { store -> store.location.distanceTo(location) }
    }

    override suspend fun getSelectedStore(): Store? = selectedStoreFlow.first()

    override val selectedStoreContactsFragment: Fragment
        get() = CurrentStoreContactsFragment.new()

    override suspend fun getSelectedStoreId(): Int? = getSelectedStore()?.id

    override suspend fun getStore(storeId: Int): Store? = moduleRepo.getStore(storeId)

    override suspend fun getStoresNearby(location: Location): List<Store> {
        val allStores = moduleRepo.getCities().flatMap {
            it.stores
        }

        return getNearest(allStores, location)
    }

    override fun goToSetStore(ctx: Context, nextIntent: Intent?) {
        SelectStoreActivity.start(ctx, StoreFlow.Select(nextIntent))
    }

    override fun goToSetStoreIfNot(ctx: Context, nextIntent: Intent) {
        // Skips the selection screen only when the mirrored store has an id other than -1.
        if (isStoreSelected) {
            ctx.startActivity(nextIntent)
        } else {
            SelectStoreActivity.start(ctx, StoreFlow.Select(nextIntent))
        }
    }

    override fun goToStoreMap(ctx: Context) {
        StoreLocatorContainerActivity.start(ctx, StoreFlow.Select(nextIntent = null))
        analytics.logUserEnter()
    }

    /**
     * Both a null value and an id of -1 count as no selection.
     */
    override val isStoreSelected: Boolean get() = selectedStoreLiveData.value?.let { it.id != -1 } == true

    override suspend fun selectStore(fragment: Fragment, stores: List<Store>, requestCode: Int) {
        // An id of -1 or a missing id is passed as null, so the screen opens with no store
        // preselected.
        StoreFlow.Return(selectedStoreId = getSelectedStoreId().takeIf { it != -1 }, stores, true)
            .also { SelectStoreActivity.startForResult(fragment, it, requestCode) }
    }

    override val selectedStoreFlow: Flow<Store?>
        get() = moduleRepo.getSelectedStoreFlow()

}
