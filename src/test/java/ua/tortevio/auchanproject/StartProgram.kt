package ua.tortevio.auchanproject

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.facebook.appevents.AppEventsLogger
import java.io.File
import java.math.BigDecimal
import java.util.Currency
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.server.StandInServer
import ua.com.garralor.cloudservices.idleFacebookLogger
import ua.com.garralor.main.ui.container.ContainerActivity
import ua.com.garralor.welcome.ui.splash.SplashActivity
import ua.com.garralor.welcome.ui.welcome.WelcomeActivity

/**
 * The start command: the stand-in server, then App (from the manifest) and the launcher activity under
 * Robolectric, following the app's own navigation; each screen that opens is written to
 * target/start/ as a PNG and the list of its visible texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.QuietFacebook::class, StartProgram.QuietFacebookLoggers::class])
class StartProgram {

    /** As Android does (Robolectric doesn't, issue 8461): the manifest's content providers start before Application.onCreate. */
    @Implements(Application::class)
    class ProvidersFirst : ShadowApplication() {
        @RealObject
        private lateinit var app: Application

        @Implementation
        protected fun onCreate() {
            freshProcess()
            asOnADevice()
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
                Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority)
            }
        }

        /**
         * As on a device, the app runs in its own (WorkManager's default) process and its network is up and validated:
         * else WorkManager's scheduler stands aside and the work App queues (with a network constraint) never runs.
         */
        private fun asOnADevice() {
            // the manifest names no process: Android's parser gives the package name, Robolectric leaves it null
            app.applicationInfo.processName = app.packageName
            ShadowApplication.setProcessName(app.packageName)
            val connectivity = app.getSystemService(ConnectivityManager::class.java)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            })
        }

        /**
         * Robolectric keeps one JVM and sandbox for the test classes, where Android would start a new process:
         * a Koin an earlier test left started is stopped, and Compose's UI dispatchers (statics that paging's
         * LazyPagingItems keeps) drop the work the earlier test left scheduled, whose looper messages Robolectric
         * cleared (else they count it as still posted and never run anything again).
         */
        private fun freshProcess() {
            org.koin.core.context.stopKoin()
            val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>
            val current = AndroidUiDispatcher::class.java.getDeclaredField("currentThread").apply { isAccessible = true }.get(null) as ThreadLocal<*>
            listOfNotNull(main.takeIf { it.isInitialized() }?.value, current.get()).forEach { context ->
                val dispatcher = (context as CoroutineContext)[ContinuationInterceptor] as AndroidUiDispatcher
                fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
                synchronized(field("lock").get(dispatcher)) {
                    (field("toRunTrampolined").get(dispatcher) as MutableCollection<*>).clear()
                    (field("toRunOnFrame").get(dispatcher) as MutableCollection<*>).clear()
                    field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
                    field("scheduledFrameDispatch").setBoolean(dispatcher, false)
                }
            }
        }
    }


    /** Facebook's SDK starts from its own provider with the app's Facebook id, which the project doesn't hold: its events go nowhere here. */
    @Implements(AppEventsLogger::class)
    class QuietFacebook {
        @Implementation
        fun logEvent(eventName: String, parameters: Bundle?) = Unit

        @Implementation
        fun logPurchase(purchaseAmount: BigDecimal, currency: Currency, parameters: Bundle?) = Unit
    }

    /** Its loggers are made without the SDK. */
    @Implements(AppEventsLogger.Companion::class)
    class QuietFacebookLoggers {
        @Implementation
        fun newLogger(context: Context): AppEventsLogger = idleFacebookLogger()
    }

    private val out = File("target/start").apply { deleteRecursively(); mkdirs() }

    companion object {
        /** Before App starts (Robolectric makes it ahead of @Before): the clients App builds then take the stand-in's address. */
        @BeforeClass @JvmStatic
        fun startServer() {
            StandInServer.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    /** A first launch: splash, onboarding (its button skips to the main screen), the main screen and each of its tabs. */
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<App>()
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val seen = mutableListOf<String>()
        for (step in 0 until 6) {
            settle()
            seen += record("%02d-%s".format(step, activity.javaClass.simpleName), activity)
            if (activity is WelcomeActivity) activity.findViewById<View>(ua.com.garralor.welcome.R.id.welcomeActionsBtn).performClick()
            val next = shadowOf(app).nextStartedActivity ?: break
            val cls = Class.forName(next.component?.className ?: break).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(cls, next).setup().get()
        }
        if (activity is ContainerActivity) tabs(activity).forEach { (title, click) ->
            click()
            settle()
            seen += record("main-$title", activity)
        }
        // The home's store field opens the store selection: the stores come from the work App queued at its start
        if (activity is ContainerActivity) {
            tabs(activity).first().second()
            settle()
            storeLink(activity.window.decorView)?.invoke()
            val next = shadowOf(app).nextStartedActivity
            val selection = next?.component?.let { Robolectric.buildActivity(Class.forName(it.className).asSubclass(Activity::class.java), next).setup().get() } ?: activity
            settle()
            seen += record("store-${selection.javaClass.simpleName}", selection)
        }
        assertTrue(seen.toString(), seen.any { it.endsWith(ContainerActivity::class.java.simpleName) })
    }

    /** The main screen's tab bar: each tab's title and its click. */
    private fun tabs(activity: Activity) = clicks(activity.findViewById(ua.com.garralor.main.R.id.tabBar))

    /** The composables under [view] that take a click: each one's text and its click. */
    private fun clicks(view: View): List<Pair<String, () -> Unit>> = composeRoots(view).flatMap { root ->
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).mapNotNull { node ->
            val click = node.config.getOrNull(SemanticsActions.OnClick)?.action ?: return@mapNotNull null
            val title = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }
            title to { click(); Unit }
        }
    }

    /** The store field's link (the store's name) is a node of its own inside the field's text. */
    private fun storeLink(view: View): (() -> Boolean)? = composeRoots(view).firstNotNullOfOrNull { root ->
        val nodes = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        val field = nodes.firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "main_page_choose_store" in it.text } }
        nodes.firstOrNull { field != null && it != field && it.config.getOrNull(SemanticsActions.OnClick) != null && field.boundsInRoot.contains(it.boundsInRoot.center) }
            ?.config?.get(SemanticsActions.OnClick)?.action
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun settle() {
        repeat(10) {
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    private fun record(name: String, activity: Activity): String {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        Canvas(bitmap).apply { drawColor(Color.WHITE); root.draw(this) }
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "$name.txt").writeText(texts(root).joinToString("\n"))
        return name
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
