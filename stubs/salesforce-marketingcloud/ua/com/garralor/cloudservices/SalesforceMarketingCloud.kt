// Plain stand-in for the app's Salesforce Marketing Cloud wrapper and its SDK (marketingcloudsdk, not
// served): keeps the contact attributes the app sets and shows marketing pushes as notifications.
package ua.com.garralor.cloudservices

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage

object SalesforceMarketingCloud {
    private const val CHANNEL_ID = "marketing"
    private var app: Application? = null
    @DrawableRes private var icon = 0

    var profileId: String? = null
        private set
    val attributes = mutableMapOf<String, String?>()

    fun configure(app: Application, @DrawableRes notificationIcon: Int) {
        this.app = app
        icon = notificationIcon
    }

    fun setProfileId(id: String?) {
        profileId = id
    }

    fun setSelectedStore(storeId: Int?) {
        attributes["store_id"] = storeId?.toString()
    }

    fun setLoyaltyCard(card: String?) {
        attributes["loyalty_card"] = card
    }

    /**
     * Marketing pushes (sent with "_sid" = "SFMC") are shown as a notification and consumed;
     * any other message is left to the app.
     */
    fun handleMessage(message: RemoteMessage): Boolean {
        val data = message.data
        if (data["_sid"] != "SFMC") return false
        val app = app ?: return true
        val manager = app.getSystemService(NotificationManager::class.java) ?: return true
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Marketing", NotificationManager.IMPORTANCE_DEFAULT))
        val notification = NotificationCompat.Builder(app, CHANNEL_ID)
            .setSmallIcon(icon)
            .setContentTitle(data["title"])
            .setContentText(data["alert"])
            .setAutoCancel(true)
            .build()
        manager.notify((data["_m"] ?: data.toString()).hashCode(), notification)
        return true
    }
}
