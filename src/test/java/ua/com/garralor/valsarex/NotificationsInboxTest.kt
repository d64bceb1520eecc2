package ua.com.garralor.valsarex

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.com.garralor.cloudservices.pushmessaging.PushMessage
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.valsarex.repo.common.local.db.Db
import ua.com.garralor.valsarex.repo.notifications.NotificationRepo
import ua.com.garralor.valsarex.repo.notifications.local.NotificationsDbSource
import ua.com.garralor.valsarex.repo.notifications.local.NotificationsLocalStorage
import ua.com.garralor.valsarex.ui.container.toNotification
import ua.com.garralor.valsarex.ui.notifications.NotificationsViewModel
import ua.tortevio.core.coroutines.ExceptionHandler

/** The shop's inbox: a push message is kept, listed, and its link opens on a tap; a message without text is dropped. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class NotificationsInboxTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), Db::class.java)
        .allowMainThreadQueries().build()
    private val repo = NotificationRepo(NotificationsLocalStorage(NotificationsDbSource(db)))

    @Before fun setUp() = BaseViewModel.setExceptionHandler(ExceptionHandler({ throw it }))

    @After fun tearDown() = db.close()

    @Test
    fun pushIsListedAndItsLinkOpens() = runBlocking<Unit> {
        val push = PushMessage(
            "valsarex_notification_android",
            mapOf("title" to "Sale", "description" to "Half price today", "link" to "https://shop.example/promo/7"),
        )
        repo.saveNotification(push.toNotification()!!)
        assertNull(PushMessage(null, mapOf("link" to "https://shop.example/")).toNotification())

        val vm = NotificationsViewModel(repo)
        // The list is read off the main thread and handed back on it.
        while (!vm.modelsDeferred.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val models = vm.modelsDeferred.getCompleted()
        assertEquals(listOf("Sale"), models.map { it.title })
        assertEquals("Half price today", models.single().description)

        models.single().onClick()
        assertEquals("https://shop.example/promo/7", withTimeout(1000) { vm.navFlow.first() }.raw)
    }
}
