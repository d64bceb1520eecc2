/*
 * WorkManager job that clears the module repository's cached data and then has ClearCacheService
 * schedule the daily clean-up, reporting success once both calls return.
 */
package ua.com.garralor.valsarex.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ua.com.garralor.valsarex.repo.ModuleRepo

class ClearCacheWorker(context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters), KoinComponent {

    /**
     * Koin resolves both dependencies lazily, on first use inside doWork.
     */
    private val moduleRepo: ModuleRepo by inject()
    private val clearCacheService by inject<ClearCacheService>()

    override suspend fun doWork(): Result {
        moduleRepo.clearCachedData()
        // Scheduling runs only after clearing has finished, so an exception from clearCachedData
        // skips it.
        clearCacheService.scheduleDailyCleanUp()
        return Result.success()
    }
}
