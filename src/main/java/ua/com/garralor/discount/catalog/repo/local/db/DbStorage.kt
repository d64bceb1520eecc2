/*
 * Wraps the app's Room database behind catalog and discount operations. Reads convert DAO entities
 * to the domain types Catalog and Discount(s), either once through suspend calls or continuously
 * as Flows. Writes go straight to the DAO, except the two save methods, which group several DAO
 * calls in one transaction.
 */
package ua.com.garralor.discount.catalog.repo.local.db

import androidx.room.withTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ua.com.garralor.discount.catalog.repo.Catalog
import ua.com.garralor.discount.catalog.repo.CatalogData
import ua.com.garralor.discount.repo.discount.Discount
import ua.com.garralor.discount.repo.discount.Discounts

class DbStorage(
    private var db: Database
) {

    /**
     * The DAO is read from db once, when this object is built.
     */
    private val catalogDao = db.catalogDao

    suspend fun getCatalog(catalogId: Int): Catalog? {
        return catalogDao.getCatalog(catalogId)?.toCatalog()
    }

    suspend fun getCatalogHash(catalogId: Int): String? {
        return catalogDao.getCatalog(catalogId)?.hash
    }

    fun getCatalogsFlow(): Flow<List<Catalog>> {
        return catalogDao.getCatalogsFlow().map { entities -> entities.map { it.toCatalog() } }
    }

    fun getDiscountByBarcodeFlow(catalogId: Int, barcode: String): Flow<Discount?> {
        return catalogDao.getDiscountByBarcodeFlow(catalogId, barcode).map { it?.toDiscount() }
    }

    fun getDiscountsByNameFlow(catalogId: Int, name: String): Flow<List<Discount>> {
        // The name is wrapped in % wildcards, so "milk" becomes "%milk%" and matches titles
        // containing it anywhere.
        return catalogDao.getDiscountsByNameFlow(catalogId, "%${name}%")
            .map { list -> list.map { it.toDiscount() } }
    }

    fun getDiscountsFlow(catalogId: Int): Flow<Discounts?> {
        return catalogDao.getDiscountsWithInfoFlow(catalogId).map { it?.toDiscounts() }
    }

    suspend fun removeCatalogs() {
        catalogDao.removeCatalogs()
    }

    suspend fun removeDiscounts(catalogId: Int) {
        catalogDao.removeDiscounts(catalogId)
    }

    suspend fun saveCatalogs(catalogs: List<CatalogData>) {
        // Running inside withTransaction makes the read of the cached rows and every following
        // write one unit, so a failure in any step rolls them all back.
        db.withTransaction {
            val catalogCached = catalogDao.getCatalogs()
            if (catalogCached.isEmpty()) {
                catalogDao.saveCatalogs(catalogs.map { it.toCatalogEntity() })
            } else {
                // Drop cached catalogs that are gone, update those whose hash changed, save the rest
                val catalogsEntitiesRemoved = catalogCached.filter { entity ->
                    catalogs.none { data -> data.catalog.id == entity.id }
                }
                val cachedEntitiesExist = catalogCached - catalogsEntitiesRemoved
                val cachedEntitiesWithChangedHash = cachedEntitiesExist.filter { entity ->
                    val data = catalogs.find { data -> data.catalog.id == entity.id }
                    data != null && data.hash != entity.hash
                }
                // Example: cached ids 1 (hash a) and 2 (hash b), incoming 2 (hash c) and 3. Then 1
                // is removed, 2 is updated, and 3 goes to catalogsToSaveNew.
                val catalogsToUpdate = catalogs.filter { data ->
                    cachedEntitiesWithChangedHash.find { entity -> entity.id == data.catalog.id } != null
                }
                // Incoming catalogs that are cached with the same hash also land here, so they are
                // passed to saveCatalogs again.
                val catalogsToSaveNew = catalogs.filter { data ->
                    cachedEntitiesWithChangedHash.find { entity -> entity.id == data.catalog.id } == null
                }

                catalogsEntitiesRemoved.forEach { entity -> catalogDao.removeCatalog(entity.id) }
                catalogsToUpdate.forEach { data ->
                    catalogDao.updateCatalogById(
                        data.catalog.id,
                        data.catalog.title,
                        data.catalog.image,
                        data.catalog.dateFrom,
                        data.catalog.dateTo,
                    )
                }
                catalogsToSaveNew.forEach { data ->
                    catalogDao.saveCatalogs(listOf(data.toCatalogEntity()))
                }
            }
        }
    }

    suspend fun saveDiscounts(catalogId: Int, discounts: List<Discount>, hash: String) {
        // Updating the hash, clearing the old rows and inserting the new ones share a transaction,
        // so all three changes are applied together or not at all.
        db.withTransaction {
            catalogDao.updateCatalogHash(catalogId, hash)
            catalogDao.removeDiscounts(catalogId)
            catalogDao.saveDiscounts(discounts.toDiscountEntities(catalogId))
        }
    }

    suspend fun updateCatalogUpdatedAt(catalogId: Int, time: Long) {
        catalogDao.updateCatalogUpdatedAt(catalogId, time)
    }

}
