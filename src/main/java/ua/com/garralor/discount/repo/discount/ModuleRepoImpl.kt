/*
 * Serves every discount flow and the update date straight from the local database, and refreshes
 * that database from the remote source for the selected store. updateDiscounts reads the stored
 * hash, passes it to the remote call with the store id, saves whatever data comes back, and on one
 * specific server error code clears the stored discounts.
 */
package ua.com.garralor.discount.repo.discount

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.error
import com.github.michaelbull.result.isOk
import com.github.michaelbull.result.value
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.discount.repo.discount.local.db.DiscountDbStorage
import ua.com.garralor.discount.repo.discount.remote.DiscountRemoteStorage
import java.util.Date

internal class ModuleRepoImpl(
    private val dbStorage: DiscountDbStorage,
    private val remoteStorage: DiscountRemoteStorage,
    private val storeProvider: StoreProvider
) : ModuleRepo {
    override val discountsFlow: Flow<Discounts?>
        get() = dbStorage.getDiscountsFlow()

    override fun getDiscountByBarcodeFlow(barcode: String): Flow<Discount?> {
        return dbStorage.getDiscountByBarcodeFlow(barcode)
    }

    override fun getDiscountsByNameFlow(name: String): Flow<List<Discount>> {
        return dbStorage.getDiscountsByNameFlow(name)
    }

    override suspend fun updateDiscounts(): Result<Unit, Exception> {
        // Without a selected store no request is made and the call fails at once.
        val store = storeProvider.getSelectedStore() ?: return Err(
            RuntimeException("Store is not selected")
        )
        val currentDiscountsHash = dbStorage.getDiscountsHash()
        val result = remoteStorage.getDiscounts(
            store.id,
            currentDiscountsHash
        )
        return when {
            result.isOk -> {
                // A successful call with a null value saves nothing and still reports Ok.
                result.value?.let {
                    dbStorage.save(store.id, it)
                }
                Ok(Unit)
            }
            else -> {
                val error = result.error
                // Only an ApiError.Response with server code 1401 clears the local discounts;
                // every other error leaves them untouched and is returned as is.
                if (error is ApiError.Response
                    && error.serverCode == 1401
                ) {
                    dbStorage.clearDiscounts()
                }
                Err(error)
            }
        }
    }

    override suspend fun getDiscountsUpdatedAt(): Date? {
        return dbStorage.getDiscountsUpdatedAt()
    }
}
