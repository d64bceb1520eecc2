package ua.com.garralor.planner.ui.reminder.notification

import androidx.work.WorkManager
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import ua.com.garralor.planner.repo.ModuleRepo
import ua.com.garralor.planner.repo.NotificationData
import ua.com.garralor.planner.ui.reminder.scheduler.SchedulerManager

/**
 * Runs on the worker's thread, so the stored reminder is written in place.
 */
class NotificationInteractor(workManager: WorkManager, override val repo: ModuleRepo) :
    NotificationContract.Interactor {

    private val schedulerManager = SchedulerManager(workManager)

    override suspend fun getNotificationData(plannerId: String): NotificationData =
        repo.getNotificationData(plannerId) ?: NotificationData(plannerId)

    /** Called after reScheduleNotification: the next date is now plus the period just scheduled. */
    override fun setNextNotificationDate(data: NotificationData) {
        data.date = System.currentTimeMillis() + schedulerManager.periodToNextNotification
        fillCalendarWithNotifyData(data)
        runBlocking { repo.updateNotificationData(data.plannerId, data) }
    }

    override fun disableNotification(data: NotificationData) {
        data.isEnable = false
        runBlocking { repo.updateNotificationData(data.plannerId, data) }
    }

    override fun reScheduleNotification(data: NotificationData) {
        schedulerManager.reScheduleNotification(data)
    }

    /** Periodicity 0 is "never"; the codes of SchedulerManager repeat. */
    override fun isNeedToScheduleAgain(data: NotificationData): Boolean =
        data.periodicity in 1..5 || data.periodicity == 10

    override fun fillCalendarWithNotifyData(data: NotificationData) {
        val calendar = Calendar.getInstance().apply { timeInMillis = data.date }
        data.year = calendar.get(Calendar.YEAR)
        data.month = calendar.get(Calendar.MONTH)
        data.dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        data.hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
        data.minute = calendar.get(Calendar.MINUTE)
    }
}
