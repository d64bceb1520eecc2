/*
 * Wraps a DbStorage and a SharedPrefs behind one storage API for catalogs and their discounts.
 * Most methods forward directly to DbStorage. Only the hash of the whole catalog list and a single
 * global update time go to SharedPrefs. Saving or removing catalogs writes to both stores so they
 * move together.
 */
package ua.com.garralor.discount.catalog.repo.local

import ua.com.garralor.discount.catalog.repo.CatalogData
import ua.com.garralor.discount.catalog.repo.local.db.DbStorage
import ua.com.garralor.discount.repo.discount.Discount

class LocalStorage(
    private val dbStorage: DbStorage,
    private val sharedPrefs: SharedPrefs
) {

    val catalogsFlow get() = dbStorage.getCatalogsFlow()

    suspend fun getCatalog(catalogId: Int) = dbStorage.getCatalog(catalogId)

    fun getDiscountsFlow(catalogId: Int) = dbStorage.getDiscountsFlow(catalogId)

    fun getDiscountsByNameFlow(catalogId: Int, name: String) =
        dbStorage.getDiscountsByNameFlow(catalogId, name)

    fun getDiscountByBarcodeFlow(catalogId: Int, barcode: String) =
        dbStorage.getDiscountByBarcodeFlow(catalogId, barcode)

    /**
     * This hash covers the whole catalog list and is read from SharedPrefs, whereas getCatalogHash
     * reads a per-catalog hash from DbStorage.
     */
    val catalogsHash get() = sharedPrefs.catalogsHash

    suspend fun getCatalogHash(catalogId: Int) = dbStorage.getCatalogHash(catalogId)

    /**
     * Stores one global update time in SharedPrefs, while updateCatalogUpdatedAt stamps a single
     * catalog row through DbStorage.
     */
    fun setCatalogUpdatedAt(time: Long) = sharedPrefs.setCatalogUpdatedAt(time)

    suspend fun updateCatalogUpdatedAt(catalogId: Int, time: Long) =
        dbStorage.updateCatalogUpdatedAt(catalogId, time)

    /**
     * The list hash is stored first and the catalog rows second, so catalogsHash afterwards
     * matches the list passed in.
     */
    suspend fun saveCatalogs(newHash: String, catalogs: List<CatalogData>) {
        sharedPrefs.setCatalogsHash(newHash)
        dbStorage.saveCatalogs(catalogs)
    }

    suspend fun saveDiscounts(catalogId: Int, discounts: List<Discount>, hash: String) =
        dbStorage.saveDiscounts(catalogId, discounts, hash)

    suspend fun removeDiscounts(catalogId: Int) = dbStorage.removeDiscounts(catalogId)

    /**
     * Clears the list hash and the global update time together with the stored catalogs, so
     * neither store keeps stale catalog metadata.
     */
    suspend fun removeCatalogs() {
        sharedPrefs.clearCatalogsData()
        dbStorage.removeCatalogs()
    }
}
