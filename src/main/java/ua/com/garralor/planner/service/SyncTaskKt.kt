/*
 * Queues UploadWork through WorkManager: each public helper passes one SyncTask to the private
 * enqueue, which sends the task name under the "task" key, waits for the network constraint and
 * uses unique work named per task.
 */
@file:JvmName("SyncTaskKt")

package ua.com.garralor.planner.service

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import ua.com.garralor.common.extension.connectedNetworkConstraint

/**
 * Add task to queue [WorkManager]
 * */
private fun WorkManager.enqueue(
    task: SyncTask,
) {
    val workName = "PlannerSyncTask." + task.name
    // A new request for the same task cancels the one already queued or running.
    val policy = ExistingWorkPolicy.REPLACE

    val request = OneTimeWorkRequestBuilder<UploadWork>().apply {
        setInputData(
            Data.Builder()
                .put("task", task.name)
                .build()
        )

        setConstraints(connectedNetworkConstraint)
    }.build()

    beginUniqueWork(workName, policy, request).enqueue()
}

/**
 * Add full upload task to queue [WorkManager]
 * */
fun WorkManager.enqueueFullUpload() {
    enqueue(SyncTask.FullUpload)
}

/**
 * Add upload changes task to queue [WorkManager]
 * */
fun WorkManager.enqueueUploadChanges() {
    enqueue(SyncTask.UploadChanges)
}
