package ua.com.garralor.stores.repo

import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.sdk.Category
import ua.com.garralor.common.sdk.Store
import ua.com.garralor.common.sdk.datasource.network.ApiError

/**
 * Cities, stores, the selected store and the system categories; [ModuleRepoImpl] keeps them in
 * local storage and refreshes them from the server.
 */
interface ModuleRepo {
    fun onTutorialShown(shouldShow: Boolean)

    fun isTutorialNeeded(): Boolean

    /**
     * Stored cities change only when the response carries a hash; an empty store list is then
     * seeded from the bundled json.
     */
    suspend fun updateStores(): Result<Unit, ApiError>

    suspend fun getCities(): List<City>

    fun getCitiesFlow(): Flow<List<City>>

    suspend fun setSelectedStoreId(storeId: Int)

    fun getSelectedStoreFlow(): Flow<Store?>

    suspend fun getStore(storeId: Int): Store?

    fun getStoreFlow(storeId: Int): Flow<Store>

    suspend fun clearUserData()

    /**
     * Sends the cached hash; a null hash in the response leaves the stored categories, default id
     * and hash untouched.
     */
    suspend fun updateCategories(): Result<Unit, ApiError>

    fun getCategory(id: String): Category?

    fun getCategoriesFlow(): Flow<List<Category>>

    fun getDefaultCategoryId(): String?

    fun clearCategories()
}
