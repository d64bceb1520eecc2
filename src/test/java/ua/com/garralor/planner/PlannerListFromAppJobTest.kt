package ua.com.garralor.planner

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.github.michaelbull.result.isOk
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import standin.server.PlannerEndpoints
import standin.server.StandInServer
import ua.com.garralor.auth.SignInJobTest
import ua.com.garralor.auth.repo.AuthStatus
import ua.com.garralor.auth.repo.SocialResult
import ua.com.garralor.common.di.provider.CategoryProvider
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.di.provider.MainTab
import ua.com.garralor.common.di.provider.PlannerProvider
import ua.com.garralor.common.sdk.ProductInfo
import ua.com.garralor.planner.repo.ModuleRepo
import ua.com.garralor.planner.ui.addplaner.AddPlanerListByLinkActivity
import ua.com.garralor.planner.ui.list.PlannerListActivity
import ua.com.garralor.planner.ui.manager.PlannerManagerDialogFragment
import ua.tortevio.auchanproject.App
import ua.tortevio.auchanproject.StartProgram

/** A shopping list as App joins the planner with the stores' catalogue, against the stand-in server. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.QuietFacebook::class, StartProgram.QuietFacebookLoggers::class])
class PlannerListFromAppJobTest {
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

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun <T> await(block: suspend () -> T): T {
        val deferred = CoroutineScope(Dispatchers.Unconfined).async { block() }
        idleUntil { deferred.isCompleted }
        @OptIn(ExperimentalCoroutinesApi::class)
        return deferred.getCompleted()
    }

    private fun <T : Activity> start(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The menu's planner item, as the user taps it; the lists screen's controller, so that the user can leave it. */
    private fun openPlannerFromTheMenu(): ActivityController<FragmentActivity> {
        val intent = getKoin().get<MainProvider>().makeIntent(MainTab.Menu, null)
        val menu = start<Activity>(intent)
        fun nodes() = generateSequence(listOf<View>(menu.window.decorView)) { level ->
            level.flatMap { if (it is android.view.ViewGroup) (0 until it.childCount).map(it::getChildAt) else emptyList() }.takeIf { it.isNotEmpty() }
        }.flatten().filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        idleUntil { nodes().any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "main_page_menu_planner" in it.text } } }
        nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "main_page_menu_planner" in it.text } }
            .config[SemanticsActions.OnClick].action!!()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<FragmentActivity>, next).setup()
    }

    /** A new list [name] with [product], as the scanner and the shop add a product to a new list, with its catalogue category. */
    private fun makeList(lists: FragmentActivity, name: String, product: String) {
        val info = ProductInfo(product, getKoin().get<CategoryProvider>().defaultCategoryId)
        getKoin().get<PlannerProvider>().addToPlanner(lists, listOf(info), null)
        idleUntil { lists.supportFragmentManager.findFragmentByTag("AddToPlannerListDialogFragment") != null }
        val adding = (lists.supportFragmentManager.findFragmentByTag("AddToPlannerListDialogFragment") as DialogFragment).requireView()
        adding.findViewById<EditText>(R.id.newListTitleEt).setText(name)
        idleUntil { adding.findViewById<View>(R.id.confirmFab).isEnabled }
        adding.findViewById<View>(R.id.confirmFab).performClick()
        val repo = getKoin().get<ModuleRepo>()
        idleUntil { await { repo.getPlannerLists() }.firstOrNull { it.name.value == name }?.let { await { repo.getPlannerListItemsFlow(it.id).first() } }.orEmpty().isNotEmpty() }
    }

    /** A seeded user signs in as the CIAM page leaves it: the code its form redirects with goes to auth (tokens kept plain: no key store here). */
    private fun signIn(email: String, password: String) {
        val auth = getKoin().get<ua.com.garralor.auth.repo.ModuleRepo>()
        auth.javaClass.getDeclaredField("cryptor").apply { isAccessible = true }.set(auth, SignInJobTest.PlainCryptor)
        val code = Uri.parse(SignInJobTest.signInPage(email, password)).getQueryParameter("code")!!
        assertTrue(await { auth.authWithSocial(SocialResult(ua.com.garralor.auth.repo.ModuleRepo.Social.Type.CIAM, AuthStatus.SUCCESS, code)) }.isOk)
    }

    private fun signOut() {
        assertTrue(await { getKoin().get<ua.com.garralor.auth.repo.ModuleRepo>().logout(redirect = false) }.isOk)
        // the planner forgets the user's lists on logout
        idleUntil { myLists().isEmpty() }
    }

    private fun myLists() = await { getKoin().get<ModuleRepo>().getPlannerLists() }.filterNot { it.deleted }

    /** Waits for the full sync that the lists screen queues as it opens. */
    private fun openSyncedPlanner(): ActivityController<FragmentActivity> {
        fun syncs() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("PlannerSyncTask.FullUpload").get()
        val before = syncs().map { it.id }
        val planner = openPlannerFromTheMenu()
        idleUntil { syncs().any { it.id !in before && it.state == WorkInfo.State.SUCCEEDED } }
        return planner
    }

    @Test
    fun aListWithAnItemShowsSwitchesToAPlainListAndIsRenamedAtOnce() {
        // the catalogue's categories as the stores module keeps them (its queued update doesn't run on this host)
        assertTrue(await { getKoin().get<ua.com.garralor.stores.repo.ModuleRepo>().updateCategories() }.isOk)
        val lists = openPlannerFromTheMenu().get()
        makeList(lists, "Weekend", "Kefir")
        val repo = getKoin().get<ModuleRepo>()
        val listId = await { repo.getPlannerLists() }.single().id

        // the list shows its item under its category
        val list = start<PlannerListActivity>(Intent(app, PlannerListActivity::class.java).putExtra("id", listId))
        val rows = list.findViewById<RecyclerView>(R.id.recyclerRv)
        idleUntil { rows.findViewById<TextView>(R.id.itemNameTv)?.text?.toString() == "Kefir" }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertTrue("the item's name has its place in the row", rows.findViewById<TextView>(R.id.itemNameTv).width > 0)

        // the first visit's tutorial dims the list around the step it points at, the list still under it
        val screen = android.graphics.Bitmap.createBitmap(320, 470, android.graphics.Bitmap.Config.ARGB_8888)
        list.window.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY))
            layout(0, 0, 320, 470)
            draw(android.graphics.Canvas(screen))
        }
        assertEquals(0xFF, android.graphics.Color.alpha(screen.getPixel(160, 400)))
        assertTrue(android.graphics.Color.red(screen.getPixel(160, 400)) < 0x80)

        // its menu switches the list to a plain one
        shadowOf(list).clickMenuItem(R.id.item_list_settings_mi)
        idleUntil { list.supportFragmentManager.fragments.any { it is DialogFragment && it.view != null } }
        val menu = list.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()
        menu.findViewById<View>(R.id.rawIndicatorRb).performClick()
        idleUntil { await { repo.getPlannerList(listId) }?.viewType == 2 }

        // renamed, saved as soon as typed: the dialog closes before its typing pause ends
        menu.findViewById<View>(R.id.renameTitleTv).performClick()
        idleUntil { list.supportFragmentManager.fragments.any { it is PlannerManagerDialogFragment && it.view != null } }
        val rename = list.supportFragmentManager.fragments.filterIsInstance<PlannerManagerDialogFragment>().single()
        val title = rename.requireView().findViewById<EditText>(R.id.newListTitleEt)
        idleUntil { title.text.toString() == "Weekend" }
        title.setText("Weekend at home")
        rename.requireView().findViewById<View>(R.id.confirmFab).performClick()
        val end = System.currentTimeMillis() + 15_000
        while (rename.isAdded) {
            check(System.currentTimeMillis() < end) { "the dialog stays" }
            shadowOf(list.mainLooper).idle()
            Thread.sleep(10)
        }
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals("Weekend at home", await { repo.getPlannerList(listId) }!!.name.value)
    }

    @Test
    fun eachSignedInUsersListsReachOnlyThatUser() {
        assertTrue(await { getKoin().get<ua.com.garralor.stores.repo.ModuleRepo>().updateCategories() }.isOk)
        val server = StandInServer.module<PlannerEndpoints>()
        fun membersOf(name: String) = server.lists.values.filter { it.name == name && !it.deleted && it.items.isNotEmpty() }.map { it.members.toSet() }

        // Taras makes his list; leaving the planner uploads it as his
        signIn("taras@example.com", "kobzar1814")
        var planner = openSyncedPlanner()
        makeList(planner.get(), "Ремонт кухні", "Фарба")
        planner.pause().stop().destroy()
        idleUntil { membersOf("Ремонт кухні").isNotEmpty() }
        assertEquals(listOf(setOf("1002")), membersOf("Ремонт кухні"))
        signOut()

        // Olena's planner holds none of his lists; hers is uploaded as hers
        signIn("olena@example.com", "secret12")
        planner = openSyncedPlanner()
        assertEquals(emptyList<String>(), myLists().map { it.name.value })
        makeList(planner.get(), "Дача в суботу", "Насіння")
        planner.pause().stop().destroy()
        idleUntil { membersOf("Дача в суботу").isNotEmpty() }
        assertEquals(listOf(setOf("1001")), membersOf("Дача в суботу"))
        signOut()

        // signed out, the planner gets no one's lists
        openSyncedPlanner().pause().stop().destroy()
        assertEquals(emptyList<String>(), myLists().map { it.name.value })

        // Olena, signed in again with nothing kept on the phone, gets hers back and only hers
        signIn("olena@example.com", "secret12")
        openSyncedPlanner().pause().stop().destroy()
        val dacha = myLists().single()
        assertEquals("Дача в суботу", dacha.name.value)
        signOut()

        // her links bring the list to Taras: joined, the same list; shared, a copy of his own
        signIn("taras@example.com", "kobzar1814")
        for (link in listOf(dacha.urlJoin, dacha.getShareUrl(false))) {
            val byLink = start<AddPlanerListByLinkActivity>(Intent(Intent.ACTION_VIEW, Uri.parse(link), app, AddPlanerListByLinkActivity::class.java))
            val lists = myLists().size
            byLink.findViewById<View>(R.id.addPlannerByLinkBtn).performClick()
            idleUntil { myLists().size > lists }
        }
        assertEquals(listOf("Дача в суботу", "Дача в суботу"), myLists().map { it.name.value })
        assertEquals(listOf(setOf("1001", "1002"), setOf("1002")), membersOf("Дача в суботу"))
    }
}
