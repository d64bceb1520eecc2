package ua.com.garralor.valsarex.ui.orders

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.koin.core.context.GlobalContext
import ua.com.garralor.auth.repo.LocalStorage
import ua.com.garralor.auth.repo.ModuleRepo
import ua.com.garralor.auth.repo.Tokens
import ua.com.garralor.auth.repo.keystore.Cryptor
import org.koin.core.context.stopKoin
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import standin.server.StandInServer
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.container.ContainerActivity
import ua.com.garralor.valsarex.ui.container.ContainerActivity.Companion.Intent
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.tortevio.auchanproject.App
import ua.tortevio.auchanproject.StartProgram
import ua.tortevio.core.data.Money

/** The menu's order list (ContainerNav.orders, as ValsarexProviderImpl opens it): the user's orders, and one opened. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.QuietFacebook::class, StartProgram.QuietFacebookLoggers::class])
class OrdersJobTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private lateinit var activity: Activity
    private var controller: ActivityController<ContainerActivity>? = null

    /** Robolectric has no AndroidKeyStore: a plain Cryptor keeps the tokens, as in SignInJobTest. */
    object PlainCryptor : Cryptor {
        override fun encrypt(data: Tokens) = data
        override fun decrypt(data: Tokens) = data
        override fun clearKey() = true
    }

    /** The seeded orders' owner is signed in: its tokens stored as the sign-in stores them, then loaded as at the app's start. */
    @Before
    fun signedIn() {
        StandInServer.start()
        val repo = GlobalContext.get().get<ModuleRepo>()
        ModuleRepo::class.java.getDeclaredField("cryptor").apply { isAccessible = true }.set(repo, PlainCryptor)
        val session = StandInServer.sessions.issue("shopper-1")
        GlobalContext.get().get<LocalStorage>().setTokens(Tokens(session.accessToken, session.refreshToken, session.tokenType))
        repo.initialize()
    }

    @After
    fun stop() {
        // the order screen's polling ends with the screen
        controller?.pause()?.stop()?.destroy()
        // the stored tokens would outlive this test (the storage is kept for the JVM): signed out again
        GlobalContext.get().get<LocalStorage>().clearTokens()
        stopKoin()
        StandInServer.stop()
    }

    private fun settle() {
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
        Thread.sleep(50)
        activity.window.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(): List<SemanticsNode> =
        composeRoots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun waitFor(what: String, done: (List<String>) -> Boolean): List<String> {
        repeat(200) {
            settle()
            nodes().flatMap { it.texts() }.takeIf(done)?.let { return it }
        }
        throw AssertionError("$what: ${nodes().flatMap { it.texts() }}")
    }

    @Test
    fun ordersListOpensAnOrder() {
        controller = Robolectric.buildActivity(ContainerActivity::class.java, Intent(app, ContainerNav.orders)).setup()
        activity = controller!!.get()
        // the seeded order: 2 × 42.90 + 31.50 of goods, 50.00 of shipping
        waitFor("the order in the list") { "100000101" in it && Money(16730).format() in it }

        nodes().first { "100000101" in it.texts() }.config.getOrNull(SemanticsActions.OnClick)!!.action!!()
        waitFor("the order's screen") { app.getString(R.string.valsarex_order_products_title) in it || "Олена Коваль" in it }
        val host = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        assertEquals(R.id.order, host.navController.currentDestination?.id)
    }
}
