/*
 * Loads and saves the reminder settings of one planner. A single Calendar is shared by all the
 * helpers and carries the date between steps. Loading sets the calendar from the stored date, or
 * to the same clock time one day later for a reminder that was never enabled, then copies its
 * fields into the data. Saving rebuilds a timestamp from those fields, rejects past times when the
 * reminder is enabled, then persists the data and schedules or cancels the notification.
 * getNotificationData must run before saveNotificationData because it records the planner id used
 * when saving.
 */
package ua.com.garralor.planner.ui.reminder

import androidx.work.WorkManager
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import java.util.Calendar
import ua.com.garralor.planner.repo.ModuleRepo
import ua.com.garralor.planner.repo.NotificationData
import ua.com.garralor.planner.repo.PlannerError
import ua.com.garralor.planner.ui.reminder.scheduler.SchedulerManager

class ReminderInteractor(workManager: WorkManager, override val repo: ModuleRepo) :
    ReminderContract.Interactor {

    private val schedulerManager: SchedulerManager = SchedulerManager(workManager)
    /**
     * The calendar starts at the time this interactor is constructed and is then changed in place
     * by the helper methods.
     */
    private val calendarInstance: Calendar = Calendar.getInstance()
    private var currentPlannerId: String = ""

    override fun getPeriodicityNames(): Array<String> = repo.getPeriodicityNames()

    /**
     * Overwrites the shared calendar. Calendar.MONTH is zero-based, so data.month holds 0 for
     * January.
     */
    private fun convertTimePropertiesToDate(data: NotificationData): Long {
        with(calendarInstance) {
            set(Calendar.YEAR, data.year)
            set(Calendar.MONTH, data.month)
            set(Calendar.DAY_OF_MONTH, data.dayOfMonth)
            set(Calendar.HOUR_OF_DAY, data.hourOfDay)
            set(Calendar.MINUTE, data.minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            return this.timeInMillis
        }
    }

    private fun fetchNotificationProperties(data: NotificationData) {
        data.year = calendarInstance.get(Calendar.YEAR)
        data.month = calendarInstance.get(Calendar.MONTH)
        data.dayOfMonth = calendarInstance.get(Calendar.DAY_OF_MONTH)
        data.hourOfDay = calendarInstance.get(Calendar.HOUR_OF_DAY)
        data.minute = calendarInstance.get(Calendar.MINUTE)
    }

    /**
     * Calendar is lenient by default, so adding one to the last day of the year rolls over to the
     * first day of the next year. The clock time stays as it was.
     */
    private fun fillCalendarWithEmptyData() {
        with(calendarInstance) {
            set(Calendar.DAY_OF_YEAR, calendarInstance.get(Calendar.DAY_OF_YEAR) + 1)
        }
    }

    private fun fillCalendarWithNotifyData(data: NotificationData) {
        calendarInstance.timeInMillis = data.date
    }

    /**
     * A time exactly equal to now counts as invalid, because the check needs strictly later.
     */
    private fun isTimeDataValid(notificationData: NotificationData): Boolean {
        val dateInMillis = convertTimePropertiesToDate(notificationData)
        return dateInMillis > System.currentTimeMillis()
    }

    /**
     * The repository is updated first, then the scheduler either schedules or cancels depending on
     * isEnable.
     */
    private suspend fun proceedUpdate(data: NotificationData) {
        repo.updateNotificationData(currentPlannerId, data)
        if (data.isEnable) {
            schedulerManager.scheduleNotification(data)
        } else {
            schedulerManager.cancelNotification(data)
        }
    }

    override suspend fun getNotificationData(plannerId: String): NotificationData {
        this.currentPlannerId = plannerId
        // When nothing is stored, a new NotificationData for this id is used instead.
        val data = repo.getNotificationData(currentPlannerId) ?: NotificationData(currentPlannerId)
        when {
            data.wasEnabled() -> this.fillCalendarWithNotifyData(data)
            else -> this.fillCalendarWithEmptyData()
        }
        this.fetchNotificationProperties(data)
        return data
    }

    override suspend fun saveNotificationData(data: NotificationData): Result<Unit, PlannerError> {
        if (data.isEnable) {
            // The reminder time must lie in the future
            if (!isTimeDataValid(data)) {
                return Err(
                    PlannerError(
                        17,
                        repo.getErrorMessage(17)
                    )
                )
            }
            // The timestamp is written only after validation passes. The disabled path keeps
            // whatever date the data already holds.
            data.date = convertTimePropertiesToDate(data)
            proceedUpdate(data)
            return Ok(Unit)
        } else {
            proceedUpdate(data)
            return Ok(Unit)
        }
    }
}
