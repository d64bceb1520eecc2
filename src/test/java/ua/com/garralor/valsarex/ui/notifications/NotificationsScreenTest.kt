package ua.com.garralor.valsarex.ui.notifications

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import standin.server.StandInServer
import ua.com.garralor.cloudservices.pushmessaging.PushMessage
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.notifications.NotificationRepo
import ua.com.garralor.valsarex.ui.ShopScreens
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.tortevio.auchanproject.App
import ua.tortevio.auchanproject.StartProgram

/** The shop's inbox: a shop push arrives, is listed in the inbox, and a tap opens its link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.QuietFacebook::class, StartProgram.QuietFacebookLoggers::class])
class NotificationsScreenTest {

    companion object {
        // Before App is made: the app's Retrofit reads the stand-in's address when it is built.
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }

        @JvmStatic @AfterClass fun stopServer() { StandInServer.stop() }
    }

    @After fun close() = ShopScreens.closeAll()

    @Test
    fun arrivedPushIsListedAndOpens() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // The inbox's container starts the shop module, whose notification service listens for pushes.
        val shop = ShopScreens.open(ContainerNav.promotions)
        app.getPushMessaging().onMessageReceived(
            PushMessage("valsarex_notification_android", mapOf("title" to "Sale", "description" to "Half price today", "link" to "https://example.org/sale"))
        )
        // Kept in the shop's database off the main thread.
        val repo = GlobalContext.get().get<NotificationRepo>()
        repeat(100) { if (runBlocking { repo.getNotifications() }.isEmpty()) ShopScreens.settled(shop) }
        val activity = ShopScreens.open(ContainerNav.Destination(R.id.notifications))
        ShopScreens.shows(activity, "Notifications", "Sale", "Half price today")

        ShopScreens.click(activity, "Sale")
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        assertEquals("https://example.org/sale", opened?.dataString)
    }
}
