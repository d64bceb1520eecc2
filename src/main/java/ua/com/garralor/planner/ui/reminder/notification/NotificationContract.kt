/*
 * Defines the roles for producing a reminder notification: the presenter's suspend startWork
 * drives the interactor to load NotificationData and decide on rescheduling or disabling, and the
 * view builds and shows the notification.
 */
package ua.com.garralor.planner.ui.reminder.notification

import ua.com.garralor.planner.repo.NotificationData
import ua.com.garralor.planner.ui.BaseContract

interface NotificationContract {
    interface Interactor : BaseContract.Interactor {
        suspend fun getNotificationData(plannerId: String): NotificationData
        fun setNextNotificationDate(data: NotificationData)
        fun disableNotification(data: NotificationData)
        fun reScheduleNotification(data: NotificationData)
        fun isNeedToScheduleAgain(data: NotificationData): Boolean
        fun fillCalendarWithNotifyData(data: NotificationData)
    }

    interface View : BaseContract.View<Presenter> {
        fun buildNotification(data: NotificationData)
        fun notifyUser()
    }

    interface Presenter : BaseContract.Presenter {
        /**
         * Suspends and reports the outcome as a Boolean.
         */
        suspend fun startWork(plannerId: String): Boolean
    }
}
