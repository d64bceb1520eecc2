/*
 * A WorkManager background job that asks the injected repository to refresh categories and turns
 * that outcome into the worker's Result.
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
 * Downloads categories from the [ModuleRepo]
 * in background
 */
internal class UpdateCategoriesWorker(
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters), KoinComponent {

    /**
     * Koin resolves this lazily on first access, because WorkManager builds the worker with only
     * context and parameters.
     */
    private val moduleRepo: ModuleRepo by inject()

    override suspend fun doWork(): Result {
        return moduleRepo.updateCategories().toWorkerResult()
    }
}
