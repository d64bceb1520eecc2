package ua.com.garralor.planner.ui.reminder.notification

import ua.com.garralor.planner.ui.BasePresenter

/**
 * A reminder that is still on is shown; a periodic one is moved to its next date, a one-time one
 * is turned off.
 */
class NotificationPresenter(
    private val view: NotificationContract.View,
    private val interactor: NotificationContract.Interactor,
) : BasePresenter(), NotificationContract.Presenter {

    override suspend fun startWork(plannerId: String): Boolean {
        val data = interactor.getNotificationData(plannerId)
        if (!data.isEnable) return true
        view.buildNotification(data)
        view.notifyUser()
        if (interactor.isNeedToScheduleAgain(data)) {
            interactor.reScheduleNotification(data)
            interactor.setNextNotificationDate(data)
        } else {
            interactor.disableNotification(data)
        }
        return true
    }
}
