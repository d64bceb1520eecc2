/*
 * Implements ModuleRepo by fetching cities, stores and categories through RemoteStorage and
 * serving every read from LocalStorage. Each update sends the locally held hash with its request.
 * Only a response carrying a non-null hash is written back, so a null hash leaves the cached data
 * as it was. Successful results are reduced to Unit, so callers see only success or the ApiError.
 * The remaining methods pass straight through to LocalStorage.
 */
package ua.com.garralor.stores.repo

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.sdk.Category
import ua.com.garralor.common.sdk.Store
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.stores.repo.local.LocalStorage
import ua.com.garralor.stores.repo.remote.RemoteStorage

internal class ModuleRepoImpl(
    private val localStorage: LocalStorage,
    private val remoteStorage: RemoteStorage
) : ModuleRepo {
    override fun onTutorialShown(shouldShow: Boolean) {
        localStorage.updateTutorialState(shouldShow)
    }

    override fun isTutorialNeeded(): Boolean {
        return localStorage.isTutorialNeed()
    }

    /**
     * guardEmptyCities runs after every request, whether it succeeded or failed, because `also`
     * acts on either result. The result returned is the mapped one, unchanged.
     */
    override suspend fun updateStores(): Result<Unit, ApiError> {
        return remoteStorage.getCitiesAndStores(localStorage.citiesHash)
            .onSuccess { (hash, stores) ->
                if (hash != null) localStorage.saveCitiesAndStores(hash, stores)
            }
            .map { }
            .also { localStorage.guardEmptyCities() }
    }

    override suspend fun getCities(): List<City> {
        return localStorage.getCities()
    }

    override fun getCitiesFlow(): Flow<List<City>> {
        return localStorage.getCitiesFlow()
    }

    override suspend fun setSelectedStoreId(storeId: Int) {
        localStorage.setSelectedStoreId(storeId)
    }

    override fun getSelectedStoreFlow(): Flow<Store?> {
        return localStorage.selectedStoreFlow
    }

    override suspend fun getStore(storeId: Int): Store? {
        return localStorage.getStore(storeId)
    }

    override fun getStoreFlow(storeId: Int): Flow<Store> {
        return localStorage.getStoreFlow(storeId)
    }

    override suspend fun clearUserData() {
        localStorage.clearStores()
    }

    /**
     * Unlike updateStores, this makes no guard call after the request, so a failed request leaves
     * local categories exactly as they were.
     */
    override suspend fun updateCategories(): Result<Unit, ApiError> {
        return remoteStorage.getCategories(localStorage.categoriesHash)
            .onSuccess { (hash, data) ->
                if (hash != null) {
                    // The hash, the default category id and the category list are three separate
                    // writes. A null hash skips all three.
                    localStorage.setCategoriesHash(hash)
                    localStorage.setDefaultCategoryId(data.defaultCategoryId)
                    localStorage.setCategories(data.categories)
                }
            }
            .map { }
    }

    override fun getCategory(id: String): Category? {
        return localStorage.getCategory(id)
    }

    override fun getCategoriesFlow(): Flow<List<Category>> {
        return localStorage.categoriesFlow
    }

    override fun getDefaultCategoryId(): String? {
        return localStorage.defaultCategoryId
    }

    override fun clearCategories() {
        localStorage.clearCategories()
    }
}
