package ua.com.garralor.main

import android.app.Activity
import android.net.Uri
import android.widget.TextView
import com.github.michaelbull.result.isOk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertFalse
import ua.com.garralor.auth.SignInJobTest
import ua.com.garralor.auth.repo.AuthStatus
import ua.com.garralor.auth.repo.ModuleRepo
import ua.com.garralor.auth.repo.SocialResult
import ua.com.garralor.profile.ui.personal.PersonalActivity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.server.StandInServer
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.di.provider.MainTab
import ua.tortevio.auchanproject.App
import ua.tortevio.auchanproject.StartProgram

/** The main screen's jobs as App joins them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.QuietFacebook::class, StartProgram.QuietFacebookLoggers::class])
class MainJobsTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    companion object {
        /** Before App starts: the clients it builds then take the stand-in's address. */
        @BeforeClass @JvmStatic
        fun startServer() {
            StandInServer.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    @After
    fun stopKoinOfApp() = stopKoin()

    private fun open(tab: MainTab): Activity {
        val intent = getKoin().get<MainProvider>().makeIntent(tab, null)
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** The Compose nodes (merged as a user sees them) under [view]. */
    private fun nodes(view: View): List<SemanticsNode> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        view is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    private fun texts(activity: Activity) = nodes(activity.window.decorView).map { it.text() }

    private fun tap(activity: Activity, text: String) {
        val node = nodes(activity.window.decorView).first { it.text().contains(text) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        node.config[SemanticsActions.OnClick].action!!()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun homeShowsTheSelectedStoreAndItsDiscountsFromTheServer() {
        val activity = open(MainTab.Home)
        // the stores come from the work the app queued as its screen started; one of them is then chosen
        val stores = getKoin().get<ua.com.garralor.stores.repo.ModuleRepo>()
        idleUntil { runBlocking(Dispatchers.IO) { stores.getStore(21) } != null }
        runBlocking(Dispatchers.IO) { stores.setSelectedStoreId(21) }
        // store 21 has four discounts today
        idleUntil { texts(activity).any { it.contains("Пропозицій: 4") } }
        assertTrue(texts(activity).toString(), texts(activity).any { it.contains("Львів Сихів") })
    }

    /** A seeded user signs in as the CIAM page leaves it: the code its form redirects with goes to auth (tokens kept plain: no key store here). */
    private fun signIn(email: String, password: String) {
        val auth = getKoin().get<ModuleRepo>()
        ModuleRepo::class.java.getDeclaredField("cryptor").apply { isAccessible = true }.set(auth, SignInJobTest.PlainCryptor)
        val code = Uri.parse(SignInJobTest.signInPage(email, password)).getQueryParameter("code")!!
        val signedIn = CoroutineScope(Dispatchers.Unconfined).async { auth.authWithSocial(SocialResult(ModuleRepo.Social.Type.CIAM, AuthStatus.SUCCESS, code)) }
        idleUntil { signedIn.isCompleted }
        @OptIn(ExperimentalCoroutinesApi::class)
        assertTrue(signedIn.getCompleted().isOk)
    }

    @Test
    fun aSeededUserSignsInAndFindsTheirCardAndProfile() {
        signIn("olena@example.com", "secret12")
        val home = open(MainTab.Home)
        // the loyalty card with its balance; the coupons tile counts the issued coupon
        idleUntil { texts(home).any { "loyalty_info_shorten_card_balance 125.50" in it } }
        idleUntil { texts(home).any { "main_page_coupons_title 1 common_coupon" in it } }

        // the menu's header opens the personal data, which shows the profile with the password change and logout
        val menu = open(MainTab.Menu)
        idleUntil { menu.findViewById<ViewGroup>(R.id.profileL)?.getChildAt(0)?.isClickable == true }
        // the header has its place below the menu's items (the menu scrolls to it)
        idleUntil { menu.findViewById<ViewGroup>(R.id.profileL).getChildAt(0).height > 0 }
        menu.findViewById<ViewGroup>(R.id.profileL).getChildAt(0).performClick()
        val personal = Robolectric.buildActivity(PersonalActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        idleUntil { personal.findViewById<TextView>(ua.com.garralor.profile.R.id.personalName)?.text?.toString() == "Коваленко Олена" }
        idleUntil { personal.findViewById<View>(ua.com.garralor.auth.R.id.authChangePasswordTv)?.isShown == true }
        assertFalse(personal.isFinishing)
        assertTrue(personal.findViewById<ViewGroup>(ua.com.garralor.profile.R.id.logoutL).childCount > 0)
        // the logout row has its word and asks before signing out
        val logout = personal.findViewById<TextView>(ua.com.garralor.auth.R.id.authLogOutTv)
        assertTrue(logout.isShown && logout.text.isNotEmpty())
        logout.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun menuItemsOpenTheirTargets() {
        val activity = open(MainTab.Menu)
        idleUntil { texts(activity).any { it.contains("main_page_menu_planner") } }
        tap(activity, "main_page_menu_planner")
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className.orEmpty() }.toList()
        assertTrue(started.toString(), started.any { it.startsWith("ua.com.garralor.planner.") })

        // the cart item switches the main screen to its cart tab
        tap(activity, "main_page_menu_cart_title")
        idleUntil { activity.findViewById<ViewPager2>(R.id.viewPager).currentItem == 2 }
        assertEquals(MainTab.Cart, getKoin().get<MainProvider>().tabFlow.value)
    }

    @Test
    fun theOpenUpPromoShowsOverTheMainScreenAndOpensItsLink() {
        val activity = open(MainTab.Home)
        idleUntil { ShadowDialog.getShownDialogs().any { it.isShowing && nodes(it.window!!.decorView).isNotEmpty() } }
        val dialog = ShadowDialog.getShownDialogs().last { it.isShowing }
        // the picture comes first, the close button over it after
        nodes(dialog.window!!.decorView).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!()
        idleUntil { !dialog.isShowing }
        val links = mutableListOf<String>()
        idleUntil {
            generateSequence { shadowOf(app).nextStartedActivity }.mapTo(links) { it.dataString.orEmpty() }
            "https://shop.example/promotions/spring" in links
        }
    }
}
