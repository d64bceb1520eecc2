/*
 * Keeps locally cached catalogs and discounts for the selected store in step with the remote
 * service, and hands the cached data to readers. Each fetch sends the stored hash, records the
 * server's update time, and replaces cached data only when a non-empty, different hash comes back.
 * Certain server error codes clear the matching cache instead. Every read method delegates to
 * local storage, so readers see only what a fetch has saved.
 */
package ua.com.garralor.discount.catalog.repo

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import com.github.michaelbull.result.mapError
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.discount.catalog.repo.local.LocalStorage
import ua.com.garralor.discount.catalog.repo.remote.RemoteStorage
import ua.com.garralor.discount.repo.discount.Discount
import ua.com.garralor.discount.repo.discount.Discounts

class ModuleRepo(
    private val localStorage: LocalStorage,
    private val remoteStorage: RemoteStorage,
    private val storeProvider: StoreProvider,
) {
    /**
     * Returns Err without touching either storage when no store is selected.
     */
    suspend fun fetchCatalogs(): Result<Unit, Exception> {
        val store = storeProvider.getSelectedStore()
            ?: return Err(RuntimeException("Store is not selected"))

        val oldHash = localStorage.catalogsHash

        return remoteStorage.getCatalogs(store.id, oldHash).map { data ->
            val (newHash, updatedAt, catalogs) = data
            localStorage.setCatalogUpdatedAt(updatedAt)
            // An empty hash or an unchanged one (old "a", new "a") keeps the cached catalogs, so
            // only the update time changes.
            if (newHash.isNotEmpty() && newHash != oldHash) {
                localStorage.saveCatalogs(newHash, catalogs)
            }
            return@map
        }.mapError { error ->
            if (error is ApiError.Response && error.serverCode == 20012) {
                // Server code 20012 wipes cached catalogs, but the error is still returned to the
                // caller.
                localStorage.removeCatalogs()
            }
            error
        }
    }

    suspend fun fetchDiscounts(catalogId: Int): Result<Unit, Exception> {
        val store = storeProvider.getSelectedStore()
            ?: return Err(RuntimeException("Store is not selected"))

        // The hash is kept per catalog, so each catalog's discounts refresh independently.
        val oldHash = localStorage.getCatalogHash(catalogId)
        return remoteStorage.getDiscounts(
            store.id,
            catalogId,
            oldHash,
        ).map { discounts ->
            localStorage.updateCatalogUpdatedAt(catalogId, discounts.updatedAt)
            val newHash = discounts.hash
            if (newHash.isNotEmpty() && newHash != oldHash) {
                localStorage.saveDiscounts(catalogId, discounts.discounts, newHash)
            }
            return@map
        }.mapError { error ->
            if (error is ApiError.Response && error.serverCode == 20022) {
                // Code 20022 drops only this catalog's discounts and leaves the others alone.
                localStorage.removeDiscounts(catalogId)
            }
            error
        }
    }

    suspend fun getCatalog(catalogId: Int): Catalog? {
        return localStorage.getCatalog(catalogId)
    }

    /**
     * Emits whatever local storage holds, so it changes only after fetchCatalogs saves.
     */
    fun getCatalogsFlow(): Flow<List<Catalog>> {
        return localStorage.catalogsFlow
    }

    fun getDiscountByBarcodeFlow(catalogId: Int, barcode: String): Flow<Discount?> {
        return localStorage.getDiscountByBarcodeFlow(catalogId, barcode)
    }

    fun getDiscountsByNameFlow(catalogId: Int, name: String): Flow<List<Discount>?> {
        return localStorage.getDiscountsByNameFlow(catalogId, name)
    }

    fun getDiscountsFlow(catalogId: Int): Flow<Discounts?> {
        return localStorage.getDiscountsFlow(catalogId)
    }
}
