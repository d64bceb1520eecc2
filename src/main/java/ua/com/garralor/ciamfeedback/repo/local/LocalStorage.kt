/*
 * Gives the app one entry point to locally stored catalog data. A categories hash lives in a
 * private SharedPreferences file, while every category and subcategory call is passed straight to
 * DbStorage.
 */
package ua.com.garralor.ciamfeedback.repo.local

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.ciamfeedback.repo.Category
import ua.com.garralor.ciamfeedback.repo.local.db.DbStorage

class LocalStorage(private val ctx: Context, private val dbStorage: DbStorage) {

    /**
     * Opened lazily on first access, so constructing LocalStorage does not open the preferences
     * file.
     */
    private val prefs: SharedPreferences by lazy { ctx.getSharedPreferences("catalog_prefs", Context.MODE_PRIVATE) }

    /**
     * Null until updateCategoriesHash has stored a value.
     */
    val categoriesHash: String?
        get() = prefs.getString("categories_hash", null)

    fun updateCategoriesHash(hash: String) {
        prefs.edit {
            putString("categories_hash", hash)
        }
    }

    val categoriesFlow: Flow<List<Category>>
        get() = dbStorage.categoriesFlow

    suspend fun getCategory(id: Long): Category = dbStorage.getCategory(id)

    fun getSubCategoriesFlow(categoryId: Long): Flow<List<Category>> {
        return dbStorage.getSubCategoriesFlow(categoryId)
    }

    suspend fun getSubCategory(id: Long) = dbStorage.getSubCategory(id)

    suspend fun updateCategories(categories: List<Category>) {
        dbStorage.updateCategories(categories)
    }

}
