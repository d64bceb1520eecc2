/*
 * Serves category data from local storage and refreshes it from the remote side. Both update
 * methods hand the cache a key, a remote fetch and a local save. Every read and flow delegates
 * straight to local storage. Only the tobacco check uses the shop repository instead, and its
 * answer depends on which shop is active.
 */
package ua.com.garralor.valsarex.repo.categories

import kotlinx.coroutines.flow.Flow
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.categories.local.CategoriesLocalStorage
import ua.com.garralor.valsarex.repo.categories.remote.CategoriesRemoteStorage
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.repo.shop.expressShop
import ua.com.garralor.valsarex.repo.shop.mainShop

class CategoriesRepoImpl(
    private val cache: Cache,
    private val localStorage: CategoriesLocalStorage,
    private val remoteStorage: CategoriesRemoteStorage,
    private val shopRepo: ShopRepo
) : CategoriesRepo {

    /**
     * The fetch and the save go in as function references, and "category_groups" is the key this
     * data uses in the cache.
     */
    override suspend fun updateCategoryGroups() = cache.update(
        key = "category_groups",
        request = remoteStorage::getCategoryGroups,
        save = localStorage::saveCategoryGroups
    )

    /**
     * Same pattern as the groups update, under a key of its own.
     */
    override suspend fun updatePopularCategories() = cache.update(
        key = "popular_category",
        request = remoteStorage::getPopularCategories,
        save = localStorage::savePopularCategories
    )

    /**
     * No default is restated here: Kotlin overrides inherit the interface's -1 default for
     * parentCategoryId.
     */
    override fun getCategoryGroupsFlow(
        level: Int,
        parentCategoryId: Int,
        recursively: Boolean
    ): Flow<List<CategoryGroup>> =
        localStorage.getCategoriesFlow(level, parentCategoryId, recursively)

    override suspend fun getSubCategoriesCount(categoryId: Int): Int = localStorage.getSubCategoriesCount(categoryId)
    override suspend fun getCategoryLevel(categoryId: Int): Int = localStorage.getCategoryLevel(categoryId)
    override suspend fun getParentCategory(categoryId: Int): Int = localStorage.getParentCategory(categoryId)

    override fun getFoodCategoriesFlow(): Flow<List<Category>> = localStorage.getFoodCategoriesFlow()
    override fun getNotFoodCategoriesFlow(): Flow<List<Category>> = localStorage.getNotFoodCategoriesFlow()

    override suspend fun getCategory(categoryId: Int): Category = localStorage.getCategory(categoryId)
    override fun getCategoryFlow(categoryId: Int): Flow<Category?> = localStorage.getCategoryFlow(categoryId)
    override suspend fun hasCategory(categoryId: Int): Boolean = localStorage.hasCategory(categoryId)

    /**
     * Each known shop has one fixed tobacco category id. For example, 18427 is tobacco only while
     * the main shop is active; with the express shop active it gives false, and any other shop
     * gives false for every id.
     */
    override fun isTobacco(categoryId: Int): Boolean {
        return when(shopRepo.activeShopId) {
            mainShop.id -> categoryId == 18427
            expressShop.id -> categoryId == 22006
            else -> false
        }
    }
}
