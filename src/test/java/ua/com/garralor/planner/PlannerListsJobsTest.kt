package ua.com.garralor.planner

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.PlannerEndpoints
import standin.server.StandInServer
import ua.com.garralor.cloudservices.analytics.Analytics
import ua.com.garralor.cloudservices.pushmessaging.PushMessaging
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.CategoryProvider
import ua.com.garralor.common.network.Connectivity
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.Category
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver
import ua.com.garralor.planner.repo.ModuleRepo
import ua.com.garralor.planner.repo.PlannerListLink
import ua.com.garralor.planner.repo.UserTag
import ua.com.garralor.planner.repo.local.InMemoryStorage
import ua.com.garralor.planner.repo.local.LocalStorage
import ua.com.garralor.planner.repo.local.SharedPrefs
import ua.com.garralor.planner.repo.local.StringProvider
import ua.com.garralor.planner.repo.local.db.Db
import ua.com.garralor.planner.repo.local.db.DbStorage
import ua.com.garralor.planner.repo.remote.RemoteStorage
import ua.com.garralor.planner.service.SameUseUpdateService
import ua.com.garralor.planner.service.SyncService
import ua.com.garralor.planner.service.SyncTask
import ua.com.garralor.planner.repo.toPlannerListLinkOrNull
import ua.com.garralor.planner.ui.addplaner.AddPlanerListByLinkEvent
import ua.com.garralor.planner.ui.addplaner.AddPlanerListByLinkViewModel
import ua.com.garralor.planner.ui.list.PlannerListInteractor
import ua.com.garralor.planner.ui.list.menu.BottomMenuContract
import ua.com.garralor.planner.ui.list.menu.BottomMenuPresenter
import ua.com.garralor.planner.ui.manager.PlannerManagerContract
import ua.com.garralor.planner.ui.manager.PlannerManagerPresenter
import ua.tortevio.core.Language
import ua.tortevio.core.coroutines.ExceptionHandler
import ua.com.garralor.common.client.BaseViewModel

/** The lists jobs against the stand-in server: create, add by name, tick, delete, sync and back. */
@RunWith(RobolectricTestRunner::class)
class PlannerListsJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var db: Db
    private lateinit var repo: ModuleRepo

    /** An interface answered from [answers] by member name (getters by their JVM name). */
    private inline fun <reified T> fake(vararg answers: Pair<String, Any?>): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> answers.toMap().getOrElse(method.name) { error("not used: ${method.name}") } } as T

    private val auth = fake<AuthProvider>("isAuthorized" to true, "getAuthorizedFlow" to flowOf(true))
    private val categories = fake<CategoryProvider>(
        "getCategoriesFlow" to flowOf(listOf(Category("c-other", "Other", "", "#CD4A48"))),
        "getDefaultCategoryId" to "c-other",
    )

    private fun startApp() {
        db = Db(context)
        val connectivity = object : Connectivity {
            override fun isOnline() = true
            override fun isOffline() = false
        }
        val retrofiter = Retrofiter(
            apiResultResolver = ApiResultResolver(Analytics(context), connectivity, context.resources),
            language = Language.Uk,
            baseUrl = "https://mobileapi.example/mobileapi/",
        )
        repo = ModuleRepo(
            LocalStorage(DbStorage(db), SharedPrefs(context), InMemoryStorage()),
            RemoteStorage(retrofiter), categories, StringProvider(context.resources),
        )
    }

    /** The app's data gone, as after a reinstall: the next start begins with an empty database. */
    private fun freshStart() {
        db.close()
        context.deleteDatabase("planner.db")
        context.getSharedPreferences("PlannerSharedPreferences", Context.MODE_PRIVATE).edit().clear().commit()
        startApp()
    }

    private fun sync() = runBlocking {
        SyncService(auth, repo).apply { prepareNextTask(SyncTask.FullUpload) }.startTask()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(10)
        }
        error("timed out waiting for $what")
    }

    private class ManagerView : PlannerManagerContract.View {
        override lateinit var presenter: PlannerManagerContract.Presenter
        var saveEnabled: Boolean? = null
        var savedId: String? = null
        override fun setPlannerListData(name: String, desc: String) {}
        override fun onNewListSaved(plannerId: String) { savedId = plannerId }
        override fun setSaveEnabled(enabled: Boolean) { saveEnabled = enabled }
        override fun closeView() {}
    }

    @Before
    fun setUp() {
        BaseViewModel.setExceptionHandler(ExceptionHandler({ throw it })) // as the App sets it
        StandInServer.start()
        context.deleteDatabase("planner.db")
        startApp()
    }

    @After
    fun tearDown() {
        db.close()
        StandInServer.stop()
    }

    private fun createList(name: String): String {
        val view = ManagerView()
        val presenter = PlannerManagerPresenter(view, repo).also { view.presenter = it }
        shadowOf(Looper.getMainLooper()).idle() // the dialog is on screen before the user types
        presenter.onNameChanged(name)
        waitFor("save button state") { view.saveEnabled != null }
        assertTrue(view.saveEnabled!!)
        presenter.saveNewList(name, null)
        waitFor("the new list") { view.savedId != null }
        return view.savedId!!
    }

    @Test
    fun blankListNameKeepsSaveDisabled() {
        val view = ManagerView()
        val presenter = PlannerManagerPresenter(view, repo).also { view.presenter = it }
        shadowOf(Looper.getMainLooper()).idle() // the dialog is on screen before the user types
        presenter.onNameChanged("   ")
        waitFor("save button state") { view.saveEnabled != null }
        assertFalse(view.saveEnabled!!)
    }

    @Test
    fun createAddTickDeleteSyncAndBack() {
        val listId = createList(" Weekend ")
        // Items by name, as the add screen stores a typed name: a planner item from a user tag
        runBlocking {
            listOf("Milk", "Bread", "Cheese").forEach {
                repo.addToPlannerList(listId, UserTag(UUID.randomUUID().toString(), it, "c-other"))
            }
        }
        val items = runBlocking { repo.getPlannerListItemsFlow(listId).first() }
        assertEquals(listOf("Bread", "Cheese", "Milk"), items.map { it.productName.value }.sorted())

        val list = PlannerListInteractor(categories, repo, SameUseUpdateService(repo, fake<PushMessaging>()))
        list.initSubscription(listId)
        runBlocking {
            list.changeItemSelectedState(items.first { it.productName.value == "Milk" }.id, false)
            list.deleteItemFromPlannerList(items.first { it.productName.value == "Cheese" }.id)
        }
        sync()

        val server = StandInServer.module<PlannerEndpoints>()
        val remote = server.lists.getValue(listId)
        assertEquals("Weekend", remote.name)
        assertEquals(mapOf("Bread" to false, "Milk" to true),
            remote.items.values.associate { it.fields["name"]!!.toString().trim('"') to (it.fields["bought"]!!.toString() == "true") })

        freshStart()
        assertTrue(runBlocking { repo.getPlannerLists() }.isEmpty())
        sync()
        val back = runBlocking { repo.getPlannerLists() }.single()
        assertEquals("Weekend", back.name.value)
        val backItems = runBlocking { repo.getPlannerListItemsFlow(listId).first() }
        assertEquals(mapOf("Bread" to false, "Milk" to true), backItems.associate { it.productName.value to it.bought.value })

        // Delete the list from its menu; the next sync removes it on the server too
        val menuView = fake<BottomMenuContract.View>()
        val menu = BottomMenuPresenter(listId, menuView, auth, repo)
        menu.onDeletePlannerList()
        waitFor("the list marked deleted") { runBlocking { repo.getPlannerList(listId) }?.deleted == true }
        sync()
        assertNull(runBlocking { repo.getPlannerList(listId) })
        assertTrue(server.lists.getValue(listId).deleted)
    }

    /** The link screen's button: the view model's answer once the request ends. */
    private fun addByLink(link: PlannerListLink): AddPlanerListByLinkEvent {
        val vm = AddPlanerListByLinkViewModel(repo)
        val events = mutableListOf<AddPlanerListByLinkEvent>()
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { vm.eventFlow.collect { events += it } }
        vm.onAddPlannerClick(link)
        waitFor("the answer") { events.isNotEmpty() }
        collector.cancel()
        return events.single()
    }

    @Test
    fun sharedListJoinedAndCopiedFromItsLinks() {
        val listId = createList("Party")
        runBlocking { repo.addToPlannerList(listId, UserTag(UUID.randomUUID().toString(), "Juice", "c-other")) }
        sync()
        val shared = runBlocking { repo.getPlannerList(listId) }!!
        assertTrue(shared.urlJoin.isNotEmpty())

        // Another phone opens the links (the app's deep link screen hands them to its view model)
        freshStart()
        val join = Uri.parse(shared.urlJoin).toPlannerListLinkOrNull()!!
        assertEquals("Party", join.name)
        assertTrue(addByLink(join) is AddPlanerListByLinkEvent.OnSuccess)
        assertEquals(listId, runBlocking { repo.getPlannerLists() }.single().id)

        assertTrue(addByLink(Uri.parse(shared.getShareUrl(false)).toPlannerListLinkOrNull()!!) is AddPlanerListByLinkEvent.OnSuccess)
        val copy = runBlocking { repo.getPlannerLists() }.single { it.id != listId }
        assertEquals("Party", copy.name.value)
        assertEquals(listOf("Juice"), runBlocking { repo.getPlannerListItemsFlow(copy.id).first() }.map { it.productName.value })

        // A link whose list is gone adds nothing
        StandInServer.module<PlannerEndpoints>().lists.getValue(listId).deleted = true
        assertTrue(addByLink(join) is AddPlanerListByLinkEvent.OnFailure)
        assertEquals(2, runBlocking { repo.getPlannerLists() }.size)

        // a scanned code that is no list's link (a phone number) is no link
        assertNull(Uri.parse("tel:+380441234567").toPlannerListLinkOrNull())
    }
}
