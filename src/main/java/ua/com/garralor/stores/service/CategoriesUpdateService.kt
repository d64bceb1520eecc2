/*
 * Listens for push messages under one id and enqueues a background categories download through
 * WorkManager for each one. updateCategories can also be called directly. Each call to start
 * launches another collector in the shared scope.
 */
package ua.com.garralor.stores.service

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ua.com.garralor.cloudservices.pushmessaging.PushMessaging
import ua.com.garralor.common.extension.connectedNetworkConstraint

/**
 * Service to process category related events
 */
class CategoriesUpdateService(
    private val workManager: WorkManager,
    private val pushMessaging: PushMessaging,
) {

    /**
     * MainScope runs on the main dispatcher with a supervisor job, so collection happens on the
     * main thread.
     */
    private val coroutineScope: CoroutineScope = MainScope()

    /**
     * Schedules a categories update on every category push message
     */
    fun start() {
        pushMessaging.getMessageFlow(MESSAGE_ID)
            .onEach {
                // The message content is ignored. Any arrival triggers an update.
                updateCategories()
            }.launchIn(coroutineScope)
    }

    fun updateCategories() {
        // With KEEP, a request made while "UpdateCategories" is still pending or running is
        // dropped, so a burst of messages collapses into one download.
        workManager.beginUniqueWork(
            "UpdateCategories",
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.Builder(UpdateCategoriesWorker::class.java)
                .setConstraints(connectedNetworkConstraint)
                .build()
        ).enqueue()
    }

    private companion object {

        private const val MESSAGE_ID = "Categories"
    }
}
