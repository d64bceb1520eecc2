/*
 * Maps between the Room database's category and popular-category DAOs and the Category models.
 * Reads come back as suspend results or as Flows mapped per emission, and each save clears the old
 * rows and inserts new ones inside one transaction.
 */
package ua.com.garralor.valsarex.repo.categories.local

import androidx.room.withTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ua.com.garralor.valsarex.repo.categories.Category
import ua.com.garralor.valsarex.repo.categories.PopularCategories
import ua.com.garralor.valsarex.repo.categories.local.entity.PopularCategoryType
import ua.com.garralor.valsarex.repo.common.local.db.Db

class CategoriesDbSource(private val db: Db) {
    /**
     * Both DAOs are read from db on each access rather than stored in fields.
     */
    private val categoriesDao get() = db.categoriesDao
    private val popularCategoriesDao get() = db.popularCategoriesDao

    suspend fun getCategories(ids: List<Int>) = categoriesDao.getCategories(ids).map { it.toCategory() }

    /**
     * A null parentId is sent to the DAO as -1, so top-level queries match rows whose parent is
     * stored as -1.
     */
    fun getCategoriesFlow(level: Int, parentId: Int?, recursively: Boolean): Flow<List<Category>> = if (recursively) {
         categoriesDao.getCategoriesWithChildrenFlow(level, parentId ?: -1).map { it.toCategory() }
    } else {
        categoriesDao.getCategoriesFlow(level, parentId ?: -1).map { it.toCategories() }
    }

    suspend fun getCategory(id: Int) = categoriesDao.getCategory(id)?.toCategory()

    fun getCategoryFlow(categoryId: Int) = categoriesDao.getCategoryFlow(categoryId).map { it.toCategory() }

    /**
     * The type is matched by enum ordinal, so reordering PopularCategoryType changes which stored
     * rows each flow returns.
     */
    fun getFoodCategoriesFlow() = popularCategoriesDao.getFlow(PopularCategoryType.FOOD.ordinal).map { it.toCategories() }
    fun getNotFoodCategoriesFlow() = popularCategoriesDao.getFlow(PopularCategoryType.NOT_FOOD.ordinal).map { it.toCategories() }

    suspend fun hasChildCategories(id: Int) = categoriesDao.getChildCategoriesCount(id) > 0

    suspend fun saveCategories(items: List<Category>) {
        // Clearing and saving share one transaction, so a failing save rolls back the clear and
        // observers never see the emptied table.
        db.withTransaction {
            categoriesDao.clear()
            categoriesDao.saveCategories(items.toCategoryEntities())
        }
    }

    suspend fun savePopularCategories(data: PopularCategories) {
        db.withTransaction {
            popularCategoriesDao.clear()
            popularCategoriesDao.save(data.toPopularCategoryEntities())
        }
    }
}
