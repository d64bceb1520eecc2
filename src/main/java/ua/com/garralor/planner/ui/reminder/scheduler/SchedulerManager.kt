/*
 * Schedules one-shot reminder notifications through WorkManager, one unique work chain per planner
 * id, so any pending request for the same planner is replaced. scheduleNotification delays the
 * first run until the reminder's selected date. reScheduleNotification delays by the reminder's
 * periodicity and records that delay, which periodToNextNotification then exposes. Each request
 * passes the planner id to NotificationWorker as input data.
 */
package ua.com.garralor.planner.ui.reminder.scheduler

import android.annotation.SuppressLint
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkContinuation
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import ua.com.garralor.planner.repo.NotificationData
import ua.com.garralor.planner.ui.reminder.notification.NotificationWorker

class SchedulerManager(private val workManager: WorkManager) {
  /**
   * Updated only by reScheduleNotification; stays 0 until then.
   */
  private var millisToNextNotification: Long = 0

  /**
   * Returns the time from now to one month after previousNotifyDate, so each repeat keeps the
   * date and time the reminder was set for.
   */
  private fun calculateMonths(previousNotifyDate: Long): Long {
    val calendar = Calendar.getInstance()
    val now = calendar.timeInMillis
    calendar.timeInMillis = previousNotifyDate
    calendar.add(Calendar.MONTH, 1)
    return calendar.timeInMillis - now
  }

  private fun calculateStartTimeBasedOnPeriodicity(data: NotificationData): Long {
    millisToNextNotification = initMillisToNextDate(data)
    return millisToNextNotification
  }

  private fun calculateStartTimeBasedOnSelectedDate(data: NotificationData): Long {
    val selectedDateMillis = Date(data.date).time
    val currentDateMillis = Date(Calendar.getInstance().timeInMillis).time
    // Both values are epoch milliseconds, so the result is negative when the selected date has
    // already passed.
    return selectedDateMillis - currentDateMillis
  }

  /**
   * Same as calculateMonths but one year on; Calendar.add clamps a February 29 start to February
   * 28 in non-leap years.
   */
  private fun calculateYears(previousNotifyDate: Long): Long {
    val calendar = Calendar.getInstance()
    val now = calendar.timeInMillis
    calendar.timeInMillis = previousNotifyDate
    calendar.add(Calendar.YEAR, 1)
    return calendar.timeInMillis - now
  }

  @SuppressLint("EnqueueWork")
  private fun createUniqueWork(startPeriodMillis: Long, data: NotificationData): WorkContinuation {
    // REPLACE cancels any unfinished work already queued under this planner id before the new
    // request is enqueued.
    return workManager.beginUniqueWork(
      data.plannerId,
      ExistingWorkPolicy.REPLACE,
      OneTimeWorkRequestBuilder<NotificationWorker>()
        .setInitialDelay(startPeriodMillis, TimeUnit.MILLISECONDS)
        .setInputData(
          workDataOf("planner_id" to data.plannerId)
        )
        .build()
    )
  }

  // Delay in milliseconds: one day, one week, two weeks, or calendar-based month/year
  private fun initMillisToNextDate(data: NotificationData): Long {
    // Periodicity codes 1–5 match those from PeriodicityPickerFragment; for example, code 2 gives
    // 7 × 86,400,000 = 604,800,000 ms. Any other code, including 0, yields zero delay.
    return when (data.periodicity) {
      1 -> 86_400_000L
      2 -> 604_800_000L
      3 -> 1_209_600_000L
      4 -> calculateMonths(data.date)
      5 -> calculateYears(data.date)
      10 -> 10_000
      else -> 0
    }
  }

  fun cancelNotification(data: NotificationData) {
    cancelNotification(data.plannerId)
  }

  fun cancelNotification(plannerUuid: String) {
    workManager.cancelUniqueWork(plannerUuid)
  }

  val periodToNextNotification: Long
    get() = millisToNextNotification

  fun reScheduleNotification(notificationData: NotificationData) {
    createUniqueWork(calculateStartTimeBasedOnPeriodicity(data = notificationData), notificationData).enqueue()
  }

  fun scheduleNotification(notificationData: NotificationData) {
    createUniqueWork(
      startPeriodMillis = calculateStartTimeBasedOnSelectedDate(data = notificationData),
      data = notificationData
    ).enqueue()
  }

  companion object
}
