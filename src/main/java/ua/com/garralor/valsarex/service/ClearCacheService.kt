/*
 * Schedules a one-off cache-clearing job to run two hours after the next midnight. The job is
 * enqueued under a fixed unique name with REPLACE, so each call cancels any pending request and
 * restarts the delay from the current time.
 */
package ua.com.garralor.valsarex.service

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import ua.com.garralor.common.extension.Calendar
import ua.com.garralor.common.extension.currentTimestamp

class ClearCacheService(
    private val workManager: WorkManager
) {

    /**
     * Moves the calendar one day ahead and zeroes every time field, then subtracts
     * currentTimestamp; if Calendar() starts at now, 22:30 yields 5,400,000 ms.
     */
    private fun getTimeToMidnight(): Long {
        val calendar = Calendar()
        calendar.add(java.util.Calendar.DATE, 1)
        calendar[java.util.Calendar.HOUR_OF_DAY] = 0
        calendar[java.util.Calendar.MINUTE] = 0
        calendar[java.util.Calendar.SECOND] = 0
        calendar[java.util.Calendar.MILLISECOND] = 0
        return calendar.timeInMillis - currentTimestamp
    }

    fun scheduleDailyCleanUp() {
        val startWorkTimestamp = getTimeToMidnight()
        // Adds the two-hour offset, e.g. 5,400,000 + 7,200,000 = 12,600,000 ms, so the job starts
        // around 02:00.
        val currentWorkTimestamp = startWorkTimestamp + START_WORK_OFFSET_MS

        workManager.enqueueUniqueWork(
            "one_time_valsarex_clear_cache_work",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequest.Builder(ClearCacheWorker::class.java)
                .setInitialDelay(currentWorkTimestamp, TimeUnit.MILLISECONDS)
                .build()
        )
    }
}
