/*
 * Watches the selected store and deletes all scanned products from the repo when the selection
 * moves from one store to a different store or to none. start launches the collector on a
 * main-thread scope that carries the tagged exception handler, and stop cancels it.
 */
package ua.com.garralor.barcodescanner.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.plus
import ua.tortevio.core.coroutines.ExceptionHandler
import ua.tortevio.core.coroutines.tag
import ua.com.garralor.barcodescanner.repo.ModuleRepo
import ua.com.garralor.common.di.provider.StoreProvider

class ModuleService constructor(
    expHandler: ExceptionHandler,
    private val moduleRepo: ModuleRepo,
    private val storeProvider: StoreProvider
) {
    private val coroutineScope: CoroutineScope = MainScope() + expHandler.tag(ModuleService::class)

    private var job: Job? = null

    fun start() {
        // Cancelling first means that repeated start calls leave only one collector running.
        job?.cancel()
        // Clears the scanned products whenever the selected store changes
        job = storeProvider.selectedStoreFlow.runningReduce { old, new ->
            when (old != null) {
                true -> {
                    // A null new store also counts as a change, so clearing the selection deletes
                    // the products.
                    val isSameStore = new != null && old.id == new.id
                    if (!isSameStore) {
                        moduleRepo.deleteAllProducts()
                    }
                    new
                }

                else -> {
                    // With no previous store, a first selection keeps the products that already
                    // exist.
                    new
                }
            }
        }.launchIn(coroutineScope)
    }

    fun stop() {
        job?.cancel()
    }
}
