/*
 * Runs as a WorkManager coroutine job that refreshes banners through the repository and turns that
 * call's outcome into the worker's result.
 */
package ua.com.garralor.valsarex.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ua.com.garralor.common.extension.toWorkerResult
import ua.com.garralor.valsarex.repo.banners.BannersRepo

class BannersWorker(context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters), KoinComponent {
    /**
     * Koin resolves this lazily on first access, so BannersRepo must be registered before doWork
     * runs.
     */
    private val bannersRepo: BannersRepo by inject()

    override suspend fun doWork(): Result = bannersRepo.fetchBanners().toWorkerResult()

}
