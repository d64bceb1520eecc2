/*
 * Converts between Room entities and the SDK Category and Store models and the repository City
 * model. Reads come either as one-shot suspend calls or as flows that query again when the
 * underlying tables change. saveCitiesAndStores reloads city and store data in one transaction and
 * keeps the selected store marked.
 */
package ua.com.garralor.stores.repo.local.db

import androidx.room.withTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import ua.com.garralor.common.sdk.Category
import ua.com.garralor.common.sdk.Store
import ua.com.garralor.stores.repo.City
import ua.com.garralor.stores.repo.local.db.entity.StoreEntity

internal class DbStorage(private val db: Db) {
    fun getCategoriesFlow(): Flow<List<Category>> {
        return db.categoriesDao.getCategoriesFlow().map { entities ->
            entities.map { it.toCategory() }
        }
    }

    fun setCategories(categories: List<Category>) {
        db.categoriesDao.save(categories.map { it.toCategoryEntity() })
    }

    /**
     * A stored row whose id or name is empty is treated as absent, so the method returns null for
     * it.
     */
    fun getCategory(categoryId: String): Category? {
        return db.categoriesDao.getCategory(categoryId)?.toCategory()
            ?.takeIf { it.id.isNotEmpty() && it.name.isNotEmpty() }
    }

    suspend fun saveCitiesAndStores(data: List<City>) {
        // The clear, the inserts and the reselection commit together, so readers never see the
        // tables half reloaded.
        db.withTransaction {
            // Remember the selected store so it survives the reload
            val selectedId = db.storesDao.getSelectedStore()?.id
            db.storesDao.clearCities()

            db.storesDao.saveCities(
                data.map { it.toCityEntity() },
            )

            // Each store entity gets its parent city's id, because City holds its stores as a
            // nested list while store rows carry the city link.
            val stores = mutableListOf<StoreEntity>()
            for (city in data) {
                stores += city.stores.map { it.toStoreEntity(cityId = city.id) }
            }
            db.storesDao.saveStores(stores)

            // If no store was selected before the reload, no store is selected after it.
            if (selectedId != null) {
                db.storesDao.setSelectedStoreId(selectedId)
            }
        }
    }

    suspend fun getCities(): List<City> = db.storesDao.getCityWithStores().map { it.toCity() }

    /**
     * Re-reads the cities with their stores whenever either table changes.
     */
    fun getCitiesFlow(): Flow<List<City>> =
        db.invalidationTracker.createFlow("city", "store").map { getCities() }

    /**
     * mapNotNull skips any change while this store is missing, so collectors receive only existing
     * stores.
     */
    fun getStoreFlow(storeId: Int): Flow<Store> =
        db.invalidationTracker.createFlow("store").mapNotNull { getStore(storeId) }

    suspend fun clearStores() {
        db.storesDao.clearCities()
    }

    suspend fun getCitiesCount() = db.storesDao.getCitiesCount()

    fun getSelectedStoreFlow(): Flow<Store?> {
        return db.storesDao.getSelectedStoreFlow().map { it?.toStore() }
    }

    suspend fun getStore(storeId: Int) = db.storesDao.getStore(storeId)?.toStore()

    suspend fun setSelectedStoreId(storeId: Int) {
        db.storesDao.setSelectedStoreId(storeId)
    }
}
