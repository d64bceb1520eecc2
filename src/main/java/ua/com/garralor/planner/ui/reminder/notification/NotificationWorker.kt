package ua.com.garralor.planner.ui.reminder.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ua.com.garralor.planner.R
import ua.com.garralor.planner.repo.NotificationData
import ua.com.garralor.planner.ui.list.PlannerListActivity

/**
 * The reminder of a list, enqueued by SchedulerManager under the list id ("planner_id"): shows the
 * notification that opens the list, then schedules the next one or turns the reminder off.
 */
class NotificationWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params), KoinComponent, NotificationContract.View {

    override val presenter: NotificationContract.Presenter =
        NotificationPresenter(this, NotificationInteractor(get<WorkManager>(), get()))

    private var notification: android.app.Notification? = null
    private var plannerId: String = ""

    override suspend fun doWork(): Result {
        plannerId = inputData.getString("planner_id") ?: return Result.failure()
        return if (presenter.startWork(plannerId)) Result.success() else Result.failure()
    }

    override fun buildNotification(data: NotificationData) {
        val context = applicationContext
        val channelId = CHANNEL_ID
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(channelId, context.getString(R.string.planner_channel_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notifications)
            .setContentTitle(data.plannerName)
            .setContentText(data.plannerDescription)
            .setContentIntent(PlannerListActivity.getPendingIntent(context, data.plannerId))
            .setAutoCancel(true)
            .build()
    }

    @android.annotation.SuppressLint("MissingPermission")
    override fun notifyUser() {
        val manager = NotificationManagerCompat.from(applicationContext)
        notification?.let { if (manager.areNotificationsEnabled()) manager.notify(plannerId.hashCode(), it) }
    }

    companion object {
        const val CHANNEL_ID = "planner_reminders"
    }
}
