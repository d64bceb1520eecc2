package ua.com.garralor.stores.repo

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import ua.com.garralor.common.sdk.Category
import ua.com.garralor.common.sdk.Store
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.stores.repo.local.LocalStorage
import ua.com.garralor.stores.repo.remote.RemoteStorage

class ModuleRepo(
    private val localStorage: LocalStorage,
    private val remoteStorage: RemoteStorage
) {
    /**
     * Repeated emissions of an equal store are dropped, so collectors react only to a changed
     * selection.
     */
    val selectedStoreFlow: Flow<Store> = localStorage.selectedStoreFlow.distinctUntilChanged()

    val categoriesFlow: Flow<List<Category>> get() = localStorage.categoriesFlow

    val defaultCategoryId: String? get() = localStorage.defaultCategoryId

    fun clearCategories() = localStorage.clearCategories()

    fun getCategory(id: String): Category? = localStorage.getCategory(id)

    suspend fun getCities(): List<City> = localStorage.getCities()

    suspend fun getStore(storeId: Int): Store = localStorage.getStore(storeId)

    suspend fun setSelectedStoreId(storeId: Int) {
        localStorage.setSelectedStoreId(storeId)
    }

    /**
     * Sends the cached hash; a null hash in the response leaves the stored categories, default id
     * and hash untouched.
     */
    suspend fun updateCategories(): Result<Unit, ApiError> {
        val hash = localStorage.categoriesHash
        return remoteStorage.getCategories(hash).map { (hash, value) ->
            if (hash != null) {
                // The hash is written before the data it describes, so a failure between writes
                // could pair a new hash with old categories.
                localStorage.categoriesHash = hash

                localStorage.defaultCategoryId = value.defaultCategoryId
                localStorage.categories = value.categories
            }
        }
    }

    /**
     * Like categories, stored cities change only when the response carries a hash.
     */
    suspend fun updateStores(): Result<Unit, ApiError> {
        val hash = localStorage.citiesHash
        return remoteStorage.getCitiesAndStores(hash).map { (hash, value) ->
            if (hash != null) {
                localStorage.saveCitiesAndStores(hash, value)
            }
            Unit
        }.also {
            // Runs after both success and failure, since also ignores the result.
            localStorage.guardEmptyCities()
        }
    }

    companion object
}
