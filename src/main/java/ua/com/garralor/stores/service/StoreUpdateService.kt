/*
 * Enqueues a one-time UpdateStoreWorker run under a unique name, held back until the network
 * constraint is met.
 */
package ua.com.garralor.stores.service

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import ua.com.garralor.common.extension.connectedNetworkConstraint

/**
 * Delegates its job to the [work manager][WorkManager]
 */
class StoreUpdateService(private val workManager: WorkManager) {

    /**
     * Schedules store update
     */
    fun updateStores() {
        // REPLACE cancels any pending or running "UpdateStores" job and starts this one instead,
        // so the latest call wins.
        workManager.beginUniqueWork(
            "UpdateStores",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.Builder(UpdateStoreWorker::class.java)
                .setConstraints(connectedNetworkConstraint)
                .build()
        ).enqueue()
    }
}
