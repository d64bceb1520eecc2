/*
 * Local category store in which every method passes its arguments straight to CategoriesDbSource
 * and returns that source's result unchanged, so all ordering, filtering and persistence rules
 * live in CategoriesDbSource. Writes are suspend calls, while reads are either one-shot suspend
 * lookups or Flows.
 */
package ua.com.garralor.valsarex.repo.categories.local

import kotlinx.coroutines.flow.Flow
import ua.com.garralor.valsarex.repo.categories.Category
import ua.com.garralor.valsarex.repo.categories.CategoryGroup
import ua.com.garralor.valsarex.repo.categories.PopularCategories

internal class CategoriesLocalStorage(
        private val dbSource: CategoriesDbSource
){

    /**
     * The group list is handed over exactly as given; no merging or deduplication happens at this
     * layer.
     */
    suspend fun saveCategoryGroups(categories: List<CategoryGroup>) {
        dbSource.saveCategories(categories)
    }

    suspend fun savePopularCategories(categories: PopularCategories) {
        dbSource.savePopularCategories(categories)
    }

    /**
     * level, parentCategoryId and recursively are forwarded unchanged; how the recursion is
     * applied is decided entirely by dbSource.
     */
    fun getCategoriesFlow(level: Int, parentCategoryId: Int, recursively: Boolean): Flow<List<CategoryGroup>> = dbSource.getCategoriesFlow(level, parentCategoryId, recursively)
    suspend fun getSubCategoriesCount(categoryId: Int) = dbSource.getSubCategoriesCount(categoryId)

    suspend fun getCategoryLevel(categoryId: Int) = dbSource.getCategoryLevel(categoryId)
    suspend fun getParentCategory(categoryId: Int) = dbSource.getParentCategory(categoryId)

    fun getCategoryFlow(categoryId: Int): Flow<Category?> = dbSource.getCategoryFlow(categoryId)

    /**
     * Food and non-food lists are read through two separate dbSource calls.
     */
    fun getFoodCategoriesFlow(): Flow<List<Category>> = dbSource.getFoodCategoriesFlow()
    fun getNotFoodCategoriesFlow(): Flow<List<Category>> = dbSource.getNotFoodCategoriesFlow()


    suspend fun getCategory(categoryId: Int): Category? = dbSource.getCategory(categoryId)
    suspend fun getCategoriesByIds(categoryIds: List<Int>) = dbSource.getCategoriesByIds(categoryIds)

    suspend fun hasCategory(categoryId: Int): Boolean = dbSource.hasCategory(categoryId)
}
