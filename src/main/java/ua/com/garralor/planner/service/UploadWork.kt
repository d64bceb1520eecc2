package ua.com.garralor.planner.service

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Класс, що виконуєтся у фоні. Він може фізично зупинятисть і знищитись, але проробота
 * знаходитсиму всередині задачі, а не Реpository, наприклад
 * */
class UploadWork(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params), KoinComponent {

    /**
     * Throws if "task" is missing or holds an unknown name, failing the worker at construction.
     */
    private val task = SyncTask.valueOf(params.inputData.getString("task")!!)
    private val service: SyncService by inject()

    override suspend fun doWork(): Result {
        // prepareNextTask runs on the main thread, and startTask runs only after it returns.
        withContext(Dispatchers.Main) {
            service.prepareNextTask(task)
        }

        service.startTask()

        // Success is reported once startTask returns, so WorkManager never retries this work.
        return Result.success()
    }
}
