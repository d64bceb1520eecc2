/*
 * WorkManager job that fetches popular promotions through PromoRepo and turns the repository's
 * outcome into the worker's Result with toWorkerResult.
 */
package ua.com.garralor.valsarex.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ua.com.garralor.common.extension.toWorkerResult
import ua.com.garralor.valsarex.repo.promo.PromoRepo

class PopularPromotionsWorker(context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters), KoinComponent {

    /**
     * Koin resolves the repository lazily, on first use inside doWork.
     */
    private val promoRepo: PromoRepo by inject()

    override suspend fun doWork(): Result {
        // Whether a failed fetch becomes a retry or a failure is decided by toWorkerResult.
        return promoRepo.fetchPopularPromotions().toWorkerResult()
    }
}
