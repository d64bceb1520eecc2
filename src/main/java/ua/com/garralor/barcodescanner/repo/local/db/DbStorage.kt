/*
 * Wraps the scanned-products DAO from ModuleDatabase: reads come out as flows or suspend lookups
 * mapped to ScannedProductInfo, and deletes and count changes pass straight through.
 * updateProductInfo acts as an upsert, updating the row when the barcode exists and inserting it
 * otherwise, then reading it back.
 */
package ua.com.garralor.barcodescanner.repo.local.db

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ua.com.garralor.barcodescanner.repo.ScannedProductInfo
import ua.com.garralor.barcodescanner.repo.ScannedProductsInfo

class DbStorage(
    db: ModuleDatabase
) {
    private val dao = db.scannedProductsDao

    /**
     * distinctUntilChanged drops an emission that equals the previous one, so collectors are not
     * woken when the DAO repeats the same summary.
     */
    val productsInfoFlow: Flow<ScannedProductsInfo> = dao.getProductsInfoFlow()
        .distinctUntilChanged()

    val productsFlow: Flow<List<ScannedProductInfo>> = dao.getProductsFlow().map { entities ->
        entities.toScannedProductEntities()
    }

    suspend fun deleteAllProducts() {
        dao.deleteAll()
    }

    suspend fun deleteProduct(barcode: String) {
        dao.delete(barcode)
    }

    suspend fun getProductInfo(barcode: String): ScannedProductInfo {
        // Throws IllegalArgumentException when no row has this barcode.
        return requireNotNull(dao.getProductInfo(barcode)).toScannedProductInfo()
    }

    fun getProductInfoFlow(barcode: String): Flow<ScannedProductInfo?> {
        return dao.getProductInfoFlow(barcode).map { entity ->
            entity?.toScannedProductInfo()
        }
    }

    suspend fun modifyProductCountBy(barcode: String, count: Int) {
        dao.modifyCountBy(barcode, count)
    }

    suspend fun updateProductInfo(product: ScannedProductInfo, scannedTime: Long): ScannedProductInfo {
        val barcode = product.barcode
        // A null result, like false, takes the insert branch.
        if (dao.isProductExist(barcode) == true) {
            // The update does not pass count, so an existing row keeps its stored count; only the
            // insert takes count from product.
            dao.update(
                product.barcode,
                product.name,
                product.oldPrice,
                product.newPrice,
                product.lastModified,
                product.weight,
                product.unit.id,
                product.currency.id,
                product.categoryId,
                product.tagId,
                scannedTime
            )
        } else dao.insert(
            product.toScannedProductEntity(scannedTime)
        )
        // The returned value is what is stored, including the count kept by an update.
        return requireNotNull(dao.getProductInfo(product.barcode)).toScannedProductInfo()
    }
}
