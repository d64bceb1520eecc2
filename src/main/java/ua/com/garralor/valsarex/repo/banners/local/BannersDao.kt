/*
 * Room access to the banners and category_banners tables, each with a Flow read, a delete-all and
 * a bulk insert; Room re-runs each Flow's query whenever its table changes.
 */
package ua.com.garralor.valsarex.repo.banners.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.valsarex.repo.banners.local.BannerEntity
import ua.com.garralor.valsarex.repo.banners.local.CategoryBannerEntity

@Dao
interface BannersDao {

    @Query("SELECT * FROM banners")
    fun getBannersFlow(): Flow<List<BannerEntity>>

    @Query("DELETE FROM banners")
    suspend fun clearBanners()

    /**
     * REPLACE overwrites an existing row with the same primary key rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveBanners(items: List<BannerEntity>)


    /**
     * Filters by a single category, while clearCategoryBanners below deletes the rows of every
     * category.
     */
    @Query("SELECT * FROM category_banners WHERE category_id = :categoryId")
    fun getCategoryBannersFlow(categoryId: Int): Flow<List<CategoryBannerEntity>>

    @Query("DELETE FROM category_banners")
    suspend fun clearCategoryBanners()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveCategoryBanners(items: List<CategoryBannerEntity>)

}
