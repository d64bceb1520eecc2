/*
 * Declares the Room database schema at version 1 with category and subcategory tables, and exposes
 * one DAO for each.
 */
package ua.com.garralor.ciamfeedback.repo.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import ua.com.garralor.ciamfeedback.repo.local.db.entity.CategoryEntity
import ua.com.garralor.ciamfeedback.repo.local.db.entity.SubCategoryEntity

@Database([CategoryEntity::class, SubCategoryEntity::class], version = 1)
abstract class Db : RoomDatabase() {
    abstract val categoriesDao: CategoryDao
    abstract val subCategoriesDao: SubCategoryDao
}
