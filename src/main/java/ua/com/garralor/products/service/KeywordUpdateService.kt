/*
 * Turns each keywords push message into a one-off background job that runs KeywordUpdateWorker
 * once a network is connected. Nothing happens until start is called.
 */
package ua.com.garralor.products.service

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ua.com.garralor.cloudservices.pushmessaging.PushMessaging
import ua.com.garralor.common.extension.connectedNetworkConstraint

class KeywordUpdateService(
    private val workManager: WorkManager,
    private val pushMessaging: PushMessaging,
) {

    /**
     * Main-dispatcher scope in which the push collection keeps running.
     */
    private val coroutineScope = MainScope()

    private fun updateKeywords() {
        // REPLACE under a fixed unique name cancels any queued or running update, so a burst of
        // pushes leaves only the newest job.
        workManager.beginUniqueWork(
            KEYWORDS_UPDATE_WORKER,
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<KeywordUpdateWorker>()
                .setConstraints(connectedNetworkConstraint)
                .build()
        ).enqueue()
    }

    fun start() {
        pushMessaging.getMessageFlow(KEYWORD_PUSH)
            .onEach { updateKeywords() }
            .launchIn(coroutineScope)
    }

    private companion object {
        const val KEYWORD_PUSH = "keywords"
        const val KEYWORDS_UPDATE_WORKER = "UpdateKeywords"
    }
}
