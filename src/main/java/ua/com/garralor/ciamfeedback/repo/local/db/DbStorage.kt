/*
 * Exposes stored categories and their subcategories as flows or single lookups, mapping stored
 * rows to Category, and replaces the whole stored tree at once when new categories arrive.
 */
package ua.com.garralor.ciamfeedback.repo.local.db

import androidx.room.withTransaction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ua.com.garralor.ciamfeedback.repo.Category

class DbStorage(private val db: Db) {
    /**
     * The getter builds a new mapped flow on each access rather than caching one.
     */
    val categoriesFlow: Flow<List<Category>>
        get() = db.categoriesDao.getCategoriesFlow().map { items ->
            items.toCategories()
        }

    suspend fun getCategory(id: Long) =
        db.categoriesDao.getCategory(id).toCategory()

    fun getSubCategoriesFlow(categoryId: Long): Flow<List<Category>> = db.subCategoriesDao
        .getSubCategoriesFlow(categoryId).map { items ->
            items.map { item -> item.toCategory() }
        }

    suspend fun getSubCategory(id: Long) =
        db.subCategoriesDao.getSubCategory(id).toCategory()

    suspend fun updateCategories(items: List<Category>) {
        // Clearing and inserting share one transaction, so a failure rolls back to the previous
        // data.
        db.withTransaction {
            db.categoriesDao.apply {
                clearCategories()
                insertCategories(items.toCategoryEntities())
            }
            db.subCategoriesDao.apply {
                clearSubCategories()

                // Only direct children are stored, each tagged with its parent's id; a null
                // children list adds nothing.
                items.flatMap { item ->
                    item.children?.toSubCategoryEntities(item.id) ?: emptyList()
                }.let { subItems -> insertSubCategories(subItems) }
            }
        }
    }
}
