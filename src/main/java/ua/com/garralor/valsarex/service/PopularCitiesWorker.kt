/*
 * Background WorkManager job that fetches popular cities through a repository taken from Koin's
 * root scope and returns the fetch outcome as the job's result.
 */
package ua.com.garralor.valsarex.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import org.koin.core.component.KoinComponent
import ua.com.garralor.common.extension.toWorkerResult
import ua.com.garralor.valsarex.repo.city.CityRepo

class PopularCitiesWorker(context: Context, workerParameters: WorkerParameters) :
        CoroutineWorker(context, workerParameters),
        KoinComponent {

    private val rootScope = getKoin().scopeRegistry.rootScope

    /**
     * Looked up lazily, so the repository is resolved only when doWork first runs.
     */
    private val citiesRepo: CityRepo by lazy { rootScope.get() }

    override suspend fun doWork(): ListenableWorker.Result =
            citiesRepo.fetchPopularCities().toWorkerResult()
}
