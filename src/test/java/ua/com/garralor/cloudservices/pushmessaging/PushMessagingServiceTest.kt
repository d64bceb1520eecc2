package ua.com.garralor.cloudservices.pushmessaging

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ua.tortevio.auchanproject.R
import ua.tortevio.core.Language
import ua.tortevio.core.coroutines.ExceptionHandler
import ua.com.garralor.cloudservices.SalesforceMarketingCloud

// the app as the service reaches it: an Application that holds the push messaging
class PushApp : Application(), PushMessagingHolder {
    val messaging: PushMessaging by lazy { PushMessagingImpl(this, ExceptionHandler({ }), Language.Uk, "") }
    override fun getPushMessaging(): PushMessaging = messaging
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PushApp::class)
class PushMessagingServiceTest {
    private val app = ApplicationProvider.getApplicationContext<PushApp>()

    private fun deliver(id: String, vararg data: Pair<String, String>) {
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", id)
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        Robolectric.buildService(PushMessagingService::class.java).create().get().handleIntent(intent)
    }

    @Test fun marketingPushIsShownAsNotification() {
        SalesforceMarketingCloud.configure(app, R.drawable.ic_launcher)
        deliver("m1", "_sid" to "SFMC", "_m" to "m1", "title" to "Знижки", "alert" to "-20% на каву")

        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, shown.size)
        assertEquals("-20% на каву", shadowOf(shown.single()).contentText)
    }

    @Test fun appPushReachesMessageFlowOnceAndOnlyInItsLanguage() {
        val received = mutableListOf<PushMessage>()
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { app.messaging.messageFlow.collect { received += it } }
        deliver("a1", "from" to "/topics/news", "text" to "hello")
        deliver("a1", "from" to "/topics/news", "text" to "hello")
        deliver("a2", "lang" to "ru", "text" to "other language")

        collecting.cancel()
        assertEquals(listOf(PushMessage("news", mapOf("text" to "hello"))), received)
    }
}
