package ua.com.garralor.valsarex.repo.categories

import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.categories.local.CategoryLocalStorage
import ua.com.garralor.valsarex.repo.categories.remote.CategoryRemoteStorage

/**
 * The shop's category tree and its two popular lists. Fetches refresh local storage through the
 * cache (a fresh entry asks nothing); readers observe local storage.
 */
class CategoryRepo(
    private val cache: Cache,
    private val localStorage: CategoryLocalStorage,
    private val remoteStorage: CategoryRemoteStorage,
) {
    val foodCategoriesFlow: Flow<List<Category>> get() = localStorage.getFoodCategoriesFlow()

    val notFoodCategoriesFlow: Flow<List<Category>> get() = localStorage.getNotFoodCategoriesFlow()

    suspend fun fetchCategories(): Result<Unit, ApiError> = cache.update(
        key = "categories",
        request = remoteStorage::getCategories,
        save = localStorage::saveCategories,
    )

    suspend fun fetchPopularCategories(): Result<Unit, ApiError> = cache.update(
        key = "popular_categories",
        request = remoteStorage::getPopularCategories,
        save = localStorage::savePopularCategories,
    )

    /** The categories of [level] (under [parentId] when given), with their children when [recursively]. */
    fun getCategoryFlow(level: Int, parentId: Int? = null, recursively: Boolean = false): Flow<List<Category>> =
        localStorage.getCategoriesFlow(level, parentId, recursively)

    suspend fun getCategory(id: Int): Category? = localStorage.getCategory(id)

    suspend fun hasChildren(id: Int): Boolean = localStorage.hasChildren(id)
}
