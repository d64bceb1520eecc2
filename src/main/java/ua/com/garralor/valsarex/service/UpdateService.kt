/*
 * Queues seven one-time background jobs with WorkManager, one per worker class, each with the same
 * connectedNetworkConstraint constraints. They are separate requests, not a chain, so WorkManager
 * may run them in any order or at the same time.
 */
package ua.com.garralor.valsarex.service

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import ua.com.garralor.common.extension.connectedNetworkConstraint

/**
 * Keeps no state of its own; the injected WorkManager holds all queued work.
 */
class UpdateService(private val workManager: WorkManager) {
    /**
     * Repeated calls never stack jobs: REPLACE cancels any pending or running job with the same
     * name before queuing the new one.
     */
    fun start() {
        // The unique name is the worker's fully qualified class name, so each worker has its own
        // slot and one worker never replaces another.
        workManager.enqueueUniqueWork(
            CategoryWorker::class.qualifiedName!!,
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<CategoryWorker>().setConstraints(connectedNetworkConstraint).build()
        )

        workManager.enqueueUniqueWork(
            PopularCategoriesWorker::class.qualifiedName!!,
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<PopularCategoriesWorker>().setConstraints(connectedNetworkConstraint).build()
        )

        workManager.enqueueUniqueWork(
            BannersWorker::class.qualifiedName!!,
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<BannersWorker>().setConstraints(connectedNetworkConstraint).build()
        )

        workManager.enqueueUniqueWork(
            SaleProductsWorker::class.qualifiedName!!,
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<SaleProductsWorker>().setConstraints(connectedNetworkConstraint).build()
        )

        workManager.enqueueUniqueWork(
            PopularProductsWorker::class.qualifiedName!!,
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<PopularProductsWorker>().setConstraints(connectedNetworkConstraint).build()
        )
        workManager.enqueueUniqueWork(
            PopularPromotionsWorker::class.qualifiedName!!,
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<PopularPromotionsWorker>().setConstraints(connectedNetworkConstraint).build()
        )
        workManager.enqueueUniqueWork(
            PopularCitiesWorker::class.qualifiedName!!,
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<PopularCitiesWorker>().setConstraints(connectedNetworkConstraint).build()
        )
    }
}
