/*
 * Contract for category data, used by CategoriesRepoImpl. The two update methods refresh the
 * stored categories and report an ApiError on failure. The getters and flows read the category
 * tree, levels, parents, single categories and the food and non-food lists.
 */
package ua.com.garralor.valsarex.repo.categories

import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.sdk.datasource.network.ApiError

interface CategoriesRepo {
    suspend fun updateCategoryGroups(): Result<Unit, ApiError>
    suspend fun updatePopularCategories(): Result<Unit, ApiError>
    fun getCategoryGroupsFlow(
        level: Int,
        parentCategoryId: Int = -1,
        recursively: Boolean
    ): Flow<List<CategoryGroup>>
    suspend fun getSubCategoriesCount(categoryId: Int): Int
    suspend fun getCategoryLevel(categoryId: Int): Int
    suspend fun getParentCategory(categoryId: Int): Int
    suspend fun hasCategory(categoryId: Int): Boolean

    suspend fun getCategory(categoryId: Int): Category

    fun getFoodCategoriesFlow(): Flow<List<Category>>
    fun getNotFoodCategoriesFlow(): Flow<List<Category>>

    fun getCategoryFlow(categoryId: Int): Flow<Category?>
    /**
     * Unlike the other lookups, this is not suspending, so callers get the answer synchronously.
     */
    fun isTobacco(categoryId: Int) : Boolean
}
