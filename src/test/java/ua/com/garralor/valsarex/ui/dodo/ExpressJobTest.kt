package ua.com.garralor.valsarex.ui.dodo

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.awaitCancellation
import org.junit.Before
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getAllSemanticsNodes
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ua.tortevio.auchanproject.StartProgram
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.server.RemoteConfigEndpoints
import standin.server.StandInServer
import standin.server.ValsarexEndpoints
import ua.com.garralor.auth.repo.ModuleRepo
import ua.com.garralor.auth.repo.Tokens
import ua.com.garralor.cloudservices.remoteconfig.RemoteConfig
import ua.com.garralor.common.di.provider.MainTab
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.sdk.datasource.local.ModuleRemoteConfig
import ua.com.garralor.remoteconfig.service.ModuleRemoteConfigImpl
import ua.com.garralor.main.ui.container.ContainerActivity as MainActivity
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.container.ContainerActivity
import ua.tortevio.auchanproject.App

/**
 * The main home's shop switch to the express shop on time ("Коли зручно", the remote config offers
 * it): signed in, its addresses open; a new address in a city the shop delivers to, its street
 * picked from the lookup's dropdown, is saved, and continuing shows the store's delivery slots.
 * (The dialog's OK restarts the app in that shop, exitProcess included, so it is not tapped here.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.QuietFacebook::class, StartProgram.QuietFacebookLoggers::class])
class ExpressJobTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    companion object {
        // before App starts: the shops' clients take the stand-in's address when they are made
        @BeforeClass @JvmStatic
        fun startServer() {
            StandInServer.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    /** As Compose's test rule does: infinite animations (a popup's position polling, frame after frame) wait instead of running, so the looper settles. */
    private object NoInfiniteAnimations : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
    }

    @OptIn(InternalComposeUiApi::class)
    @Before
    fun setUp() = WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(NoInfiniteAnimations) }

    @OptIn(InternalComposeUiApi::class)
    @After
    fun tearDown() {
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
        stopKoin()
    }

    /** The windows shown (activities and their popups) and what their Compose content says. */
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>).toList()
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes() = roots().flatMap(::composeRoots).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun SemanticsNode.text() = (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText))).joinToString(" ") { it.text }

    private fun settle() {
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        roots().forEach { root ->
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
        }
        Thread.sleep(30)
    }

    private fun waitUntil(done: () -> Boolean) {
        repeat(100) { settle(); if (done()) return }
        throw AssertionError("timed out; shown: ${nodes().map { it.text() }}")
    }

    /** Acts on the first node whose text starts with [text] and that takes [action], once it shows. */
    private fun <T : Function<Boolean>> act(text: String, action: SemanticsPropertyKey<AccessibilityAction<T>>, run: (T) -> Unit) {
        fun find() = nodes().firstOrNull { it.text().startsWith(text) && it.config.getOrNull(action) != null }
        waitUntil { find() != null }
        run(find()!!.config[action].action!!)
        settle()
    }

    private fun click(text: String) = act(text, SemanticsActions.OnClick) { it() }

    /** Types [text] into the field labelled [label]. */
    private fun type(label: String, text: String) {
        act(label, SemanticsActions.RequestFocus) { it() }
        act(label, SemanticsActions.SetText) { it(AnnotatedString(text)) }
    }

    private fun signIn(user: String) {
        val issued = StandInServer.sessions.issue(user)
        val repo = GlobalContext.get().get<ModuleRepo>()
        @Suppress("UNCHECKED_CAST")
        (ModuleRepo::class.java.getDeclaredField("tokensRef").apply { isAccessible = true }.get(repo) as AtomicReference<Tokens?>)
            .set(Tokens(issued.accessToken, issued.refreshToken, "Bearer"))
        repo.getAuthorizedFlow().value = true
    }


    @Test
    fun theMainHomeSwitchesToTheSlotShopWhereANewAddressShowsItsSlots() {
        signIn("1001")
        // the shops the remote config offers
        val config = GlobalContext.get().get<ModuleRemoteConfig> { parametersOf(AppModuleKey.VALSAREX) }
        val key = ModuleRemoteConfigImpl::class.java.getDeclaredMethod("makeConfigKey", String::class.java).apply { isAccessible = true }.invoke(config, "shops") as String
        StandInServer.module<RemoteConfigEndpoints>().config[key] = """[{"id": "main", "urlPath": "valsarex"}, {"id": "express", "urlPath": "express"}, {"id": "slot", "urlPath": "slot"}]"""
        runBlocking { GlobalContext.get().get<RemoteConfig>().fetchAndActivate() }
        Robolectric.buildActivity(MainActivity::class.java, MainActivity.Intent(app, MainTab.Home, null)).setup().get()
        click("Коли зручно")
        Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        click(app.getString(R.string.valsarex_express_address_add))
        // the new address's form offers the cities the shop delivers to, the first one chosen
        waitUntil { nodes().any { it.text() == app.getString(R.string.valsarex_dodo_address_add_city_label) + " Kyiv" } }
        // the street typed, the place the lookup offers picked from the dropdown, then geocoded and saved
        type(app.getString(R.string.mc_dodo_add_address_street_house_label), "Khreshchatyk 22")
        click("Khreshchatyk St, 22")
        val save = app.getString(R.string.valsarex_dodo_address_add_save)
        waitUntil { nodes().any { it.text() == save && SemanticsProperties.Disabled !in it.config } }
        click(save)
        // back on the shop's addresses: the new one chosen, continue shows the store's slots
        click("Khreshchatyk St")
        click(app.getString(R.string.valsarex_dodo_addresses_continue))
        waitUntil { nodes().any { it.text() == app.getString(R.string.mc_dodo_slots_title) } }
        assertTrue(StandInServer.module<ValsarexEndpoints>().addresses.getValue("slot" to "1001").any { "Khreshchatyk" in it.values.toString() })
    }
}
