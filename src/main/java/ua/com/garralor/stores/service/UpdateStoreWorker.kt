/*
 * A background WorkManager job that asks the injected repository to refresh stores and converts
 * the outcome into a worker Result.
 */
package ua.com.garralor.stores.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ua.com.garralor.common.extension.toWorkerResult
import ua.com.garralor.stores.repo.ModuleRepo

/**
 * Downloads stores from the [ModuleRepo]
 * in background
 */
internal class UpdateStoreWorker(
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters), KoinComponent {

    /**
     * Koin injects this lazily, so the repository is looked up only when doWork first reads it.
     */
    private val moduleRepo: ModuleRepo by inject()

    override suspend fun doWork(): Result {
        return moduleRepo.updateStores().toWorkerResult()
    }
}
