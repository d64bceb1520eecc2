/*
 * Serves as a local category store by forwarding every call unchanged to the CategoriesDbSource it
 * is built with, keeping no state of its own. Writes and one-shot reads are suspend functions. The
 * Flow-returning methods hand back the source's flow as is, so collecting and cancellation are up
 * to the caller.
 */
package ua.com.garralor.valsarex.repo.categories.local

import kotlinx.coroutines.flow.Flow
import ua.com.garralor.valsarex.repo.categories.Category
import ua.com.garralor.valsarex.repo.categories.PopularCategories

@Suppress("unused")
class CategoryLocalStorage(private val dbSource: CategoriesDbSource) {

    suspend fun saveCategories(categories: List<Category>) {
        dbSource.saveCategories(categories)
    }

    suspend fun savePopularCategories(categories: PopularCategories) {
        dbSource.savePopularCategories(categories)
    }

    fun getCategoryFlow(categoryId: Int): Flow<Category> = dbSource.getCategoryFlow(categoryId)

    /**
     * The result is nullable, so callers must handle a missing category.
     */
    suspend fun getCategory(id: Int): Category? = dbSource.getCategory(id)

    suspend fun getCategories(ids: List<Int>): List<Category> = dbSource.getCategories(ids)

    /**
     * level, parentId and recursively are passed through without checks, and a null parentId
     * reaches the source as null.
     */
    fun getCategoriesFlow(level: Int, parentId: Int?, recursively: Boolean): Flow<List<Category>> =
        dbSource.getCategoriesFlow(level, parentId, recursively)

    fun getFoodCategoriesFlow(): Flow<List<Category>> = dbSource.getFoodCategoriesFlow()

    fun getNotFoodCategoriesFlow(): Flow<List<Category>> = dbSource.getNotFoodCategoriesFlow()

    /**
     * Forwards to the source's hasChildCategories under a shorter name.
     */
    suspend fun hasChildren(id: Int): Boolean = dbSource.hasChildCategories(id)
}
