package ua.com.garralor.valsarex

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.com.garralor.cloudservices.pushmessaging.PushMessage
import ua.com.garralor.cloudservices.pushmessaging.PushMessaging
import ua.com.garralor.valsarex.repo.common.local.db.Db
import ua.com.garralor.valsarex.repo.notifications.Notification
import ua.com.garralor.valsarex.repo.notifications.NotificationRepo
import ua.com.garralor.valsarex.repo.notifications.local.NotificationsDbSource
import ua.com.garralor.valsarex.repo.notifications.local.NotificationsLocalStorage
import ua.com.garralor.valsarex.service.notification.NotificationService
import ua.tortevio.core.ui.localize.Localize

/** The shop's pushes as the module starts NotificationService for them: each lands in the inbox. */
@RunWith(RobolectricTestRunner::class)
class NotificationJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(app, Db::class.java).allowMainThreadQueries().build()
    private val pushes = MutableSharedFlow<PushMessage>(replay = 10)

    // The cloud service's message flow per channel, as PushMessagingImpl hands it on.
    private val pushMessaging = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PushMessaging::class.java)) { _, method, args ->
        if (method.name == "getMessageFlow") pushes.filter { it.channel == args[0] } else null
    } as PushMessaging

    @After fun tearDown() = db.close()

    private fun inbox(repo: NotificationRepo, atLeast: Int): List<Notification> {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            val saved = runBlocking { repo.getNotifications() }
            if (saved.size >= atLeast) return saved
            Thread.sleep(10)
        }
        return runBlocking { repo.getNotifications() }
    }

    @Test
    fun shopPushLandsInTheInboxWhileOthersAreDropped() {
        val repo = NotificationRepo(NotificationsLocalStorage(NotificationsDbSource(db)))
        pushes.tryEmit(PushMessage("planner", mapOf("title" to "List shared", "description" to "another module's channel")))
        pushes.tryEmit(PushMessage("valsarex_notification_android", mapOf("description" to "no title")))
        pushes.tryEmit(PushMessage("valsarex_notification_android", mapOf(
            "title" to "Dairy week", "description" to "Milk and cheese for less.",
            "link" to "https://valsarex.example/promotion/dairy-week")))

        NotificationService(app, Localize(app.resources), pushMessaging, repo).start()

        val saved = inbox(repo, atLeast = 1)
        assertEquals(listOf("Dairy week"), saved.map { it.title })
        assertEquals("https://valsarex.example/promotion/dairy-week", saved.single().link?.raw)
    }
}
