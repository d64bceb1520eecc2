/*
 * Background job that gets ModuleRepo from Koin and reports success only when updateData returns
 * UPDATED. Any other status marks the work as failed, so WorkManager does not retry it.
 */
package ua.com.garralor.products.service

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

import ua.com.garralor.products.repo.ModuleRepo
import ua.com.garralor.products.repo.UpdateStatus

class KeywordUpdateWorker(
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters), KoinComponent {

    private lateinit var updateListener: ModuleRepo

    override suspend fun doWork(): Result = coroutineScope {

        // The repository is resolved on the main dispatcher, and updateData below runs back in the
        // worker's own context.
        withContext(Dispatchers.Main) {
            updateListener = get<ModuleRepo>()
        }

        when (updateListener.updateData()) {
            UpdateStatus.UPDATED -> Result.success()
            else -> Result.failure()
        }
    }
}
