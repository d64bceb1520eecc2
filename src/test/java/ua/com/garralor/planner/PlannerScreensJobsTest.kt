package ua.com.garralor.planner

import ua.com.garralor.common.sdk.ProductInfo
import ua.com.garralor.common.di.provider.PlannerProvider
import org.robolectric.shadows.ShadowDialog
import android.content.DialogInterface
import android.app.TimePickerDialog
import android.app.DatePickerDialog
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.PlannerEndpoints
import standin.server.StandInServer
import ua.com.garralor.cloudservices.analytics.Analytics
import ua.com.garralor.cloudservices.pushmessaging.PushMessaging
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.APP_LIFECYCLE_OWNER
import ua.com.garralor.common.di.CommonDiModule
import ua.com.garralor.common.di.RETROFITER_AUTH
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.BarcodeScannerProvider
import ua.com.garralor.common.di.provider.CategoryProvider
import ua.com.garralor.common.di.provider.ProductsProvider
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.di.provider.RemoteConfigProvider
import ua.com.garralor.common.di.provider.RemoteConfigProviderStub
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.network.ConnectivityImpl
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.Category
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver
import ua.com.garralor.planner.repo.ModuleRepo
import ua.com.garralor.planner.repo.NotificationData
import ua.com.garralor.planner.repo.PlannerItem
import ua.com.garralor.planner.repo.UserTag
import ua.com.garralor.planner.service.SyncService
import ua.com.garralor.planner.service.SyncTask
import ua.com.garralor.planner.ui.ContainerActivity
import ua.com.garralor.planner.ui.addplaner.AddPlanerListByLinkActivity
import ua.com.garralor.planner.ui.addtag.container.TagActivity
import ua.com.garralor.planner.ui.edit.planneritem.EditPlannerItemActivity
import ua.com.garralor.planner.ui.list.PlannerListActivity
import ua.com.garralor.planner.ui.qrcode.share.ShareByQrCodeActivity
import ua.com.garralor.planner.ui.reminder.ReminderActivity
import ua.com.garralor.planner.ui.reminder.notification.NotificationContract
import ua.com.garralor.planner.ui.reminder.notification.NotificationInteractor
import ua.com.garralor.planner.ui.reminder.notification.NotificationPresenter
import ua.com.garralor.survey.QuietAppsFlyer
import ua.tortevio.core.Language
import ua.tortevio.core.coroutines.ExceptionHandler

/**
 * The planner's screens as a user goes through them, against the stand-in server: the lists
 * screen, a list, an item's editor, adding by tags, the reminder and sharing/joining by link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [QuietAppsFlyer::class])
class PlannerScreensJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val errors = mutableListOf<Throwable>()

    /** An interface answered from [answers] by member name (getters by their JVM name). */
    private inline fun <reified T> fake(vararg answers: Pair<String, Any?>): T = answers.toMap().let { map ->
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, _ ->
            when (method.name) {
                "toString" -> T::class.java.simpleName
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> false
                else -> if (method.name in map) map[method.name] else error("not expected: ${method.name}")
            }
        } as T
    }

    private val appLifecycle = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    // category ids are UUIDs, as the app's catalogue has them
    private val other = "3f1c1e5e-0000-4000-8000-000000000003"

    private val repo get() = GlobalContext.get().get<ModuleRepo>()

    @Before
    fun setUp() {
        StandInServer.start()
        BaseViewModel.setExceptionHandler(ExceptionHandler({ errors += it }))
        app.deleteDatabase("planner.db")
        // WorkManager as the app has it (one per process): the sync and reminder work run in the background
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().build())
        startKoin {
            androidContext(app)
            modules(listOf(CommonDiModule(), module {
                single { ExceptionHandler({ errors += it }) }
                single { Analytics(get()) }
                single<RemoteConfigProvider> { RemoteConfigProviderStub }
                single<LifecycleOwner>(APP_LIFECYCLE_OWNER) { appLifecycle }
                single(RETROFITER_AUTH) {
                    Retrofiter(
                        apiResultResolver = ApiResultResolver(get(), ConnectivityImpl(app), app.resources),
                        language = Language.Uk,
                        baseUrl = "https://mobileapi.example/mobileapi/",
                    )
                }
                single<ProfileProvider> { fake("isTutorialEnabled" to false) }
                single<AuthProvider> { fake("isAuthorized" to true, "getAuthorizedFlow" to MutableStateFlow(true)) }
                single<CategoryProvider> {
                    fake(
                        "getCategoriesFlow" to flowOf(listOf(
                            Category("3f1c1e5e-0000-4000-8000-000000000001", "Dairy", "", "#2E86C1"),
                            Category(other, "Other", "", "#CD4A48"),
                        )),
                        "getDefaultCategoryId" to other,
                    )
                }
                single<StoreProvider> { fake("getSelectedStoreId" to null) }
                single<ProductsProvider> { fake("isActive" to false) }
                single<BarcodeScannerProvider> { fake() }
                single<PushMessaging> { fake() }
            }) + PlanerModule.getDiModules(true))
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        StandInServer.stop()
        assertEquals(emptyList<Throwable>(), errors)
    }

    private fun idle(millis: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(300) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        error("timed out waiting for $what; errors: $errors")
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /** The activity [from] started last, opened as the user sees it next. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return open(type, intent)
    }

    private fun Activity.click(id: Int) = assertTrue(findViewById<View>(id).performClick())

    private fun newList(name: String, vararg items: String): String = runBlocking {
        val id = UUID.randomUUID().toString()
        repo.addPlannerList(ua.com.garralor.planner.repo.PlannerList(
            id = id,
            name = ua.com.garralor.planner.repo.Modifiable(name),
            description = ua.com.garralor.planner.repo.Modifiable(""),
        ))
        items.forEach { repo.addToPlannerList(id, UserTag(UUID.randomUUID().toString(), it, other)) }
        id
    }

    private fun items(listId: String): List<PlannerItem> = runBlocking {
        repo.getPlannerListItemsFlow(listId).first().filterNot { it.deleted }
    }

    private fun sync() = runBlocking {
        SyncService(GlobalContext.get().get(), repo).apply { prepareNextTask(SyncTask.FullUpload) }.startTask()
    }

    @Test
    fun createListFromTheListsScreenBlankNameRefused() {
        val lists = open(ContainerActivity::class.java)
        lists.click(R.id.newListBtn)
        idle()
        val dialog = lists.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()
        val title = dialog.findViewById<EditText>(R.id.newListTitleEt)
        val save = dialog.findViewById<View>(R.id.confirmFab)

        title.setText("   ")
        idle(400)
        assertFalse(save.isEnabled)

        title.setText("Weekend")
        waitFor("save enabled") { save.isEnabled }
        save.performClick()
        waitFor("the new list") { shadowOf(lists).peekNextStartedActivity() != null }
        val created = runBlocking { repo.getPlannerLists() }.single()
        assertEquals("Weekend", created.name.value)
        val list = next(lists, PlannerListActivity::class.java)
        assertEquals(created.id, list.intent.getStringExtra("id"))
        waitFor("the list's empty state") { list.findViewById<View>(R.id.emptyItemListLayout).visibility == View.VISIBLE }
    }

    @Test
    fun tickAnItemAndEditItsQuantity() {
        val listId = newList("Party", "Juice")
        val list = open(PlannerListActivity::class.java, Intent(app, PlannerListActivity::class.java).putExtra("id", listId))
        val rows = list.findViewById<RecyclerView>(R.id.recyclerRv)
        waitFor("the item row") { rows.findViewById<View>(R.id.mainBaseItemLayout) != null }

        idle(600) // a row takes one tap per half second
        rows.findViewById<View>(R.id.mainBaseItemLayout).performClick()
        waitFor("the item ticked") { items(listId).single().bought.value }

        val item = items(listId).single()
        val editor = open(
            EditPlannerItemActivity::class.java,
            Intent(app, EditPlannerItemActivity::class.java)
                .putExtra("planner_list_uuid", listId).putExtra("planner_list_item_uuid", item.id),
        )
        waitFor("the item shown") { editor.findViewById<TextView>(R.id.listItemNameEt).text.toString() == "Juice" }
        editor.findViewById<TextView>(R.id.listItemPriceEt).text = "0,29"
        editor.click(R.id.listItemIncreaseQuantityIv)
        editor.click(R.id.listItemIncreaseQuantityIv)
        idle(300)
        // a name typed just before the tap is saved too
        editor.findViewById<TextView>(R.id.listItemNameEt).text = "Juice 1 l"
        editor.click(R.id.confirmFab)
        waitFor("the new quantity") { items(listId).single().count.value == item.count.value + 2000 }
        assertEquals(29L, items(listId).single().price.value)
        assertEquals("Juice 1 l", items(listId).single().productName.value)
        waitFor("the editor closed") { editor.isFinishing }
    }

    @Test
    fun addItemsByTicking() {
        sync() // the system tags come with the first sync
        val listId = newList("Weekend")
        val tags = open(TagActivity::class.java, Intent(app, TagActivity::class.java).putExtra("list_id", listId))
        val pages = tags.supportFragmentManager.fragments.single().childFragmentManager.fragments.single()
        val popular = pages.childFragmentManager.fragments.first { it.javaClass.simpleName == "TabPopularFragment" }
        val rows = popular.requireView().findViewById<RecyclerView>(R.id.addTagBaseRv)
        waitFor("the popular tags") { rows.adapter!!.itemCount == 2 }
        idle()
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        val tagName = row.findViewById<TextView>(R.id.itemNameTv).text.toString()
        row.findViewById<View>(R.id.mainBaseItemLayout).performClick()
        idle()
        tags.click(R.id.saveBtn)
        waitFor("the tagged item") { items(listId).isNotEmpty() }
        assertEquals(listOf(tagName), items(listId).map { it.productName.value })
    }

    @Test
    fun reminderIsScheduled() {
        val listId = newList("Weekly")
        val reminder = open(ReminderActivity::class.java, Intent(app, ReminderActivity::class.java).putExtra("planner_list_UUid", listId))
        reminder.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.reminderSw).isChecked = true
        idle(300)
        val done = reminder.findViewById<View>(R.id.reminder_menu_item)
            ?: error("no done button")
        done.performClick()
        // by default the reminder is for the same time tomorrow
        waitFor("the reminder work") {
            WorkManager.getInstance(app).getWorkInfosForUniqueWork(listId).get().any {
                it.state == WorkInfo.State.ENQUEUED && it.initialDelayMillis in Duration.ofHours(23).toMillis()..Duration.ofHours(24).toMillis()
            }
        }
        assertTrue(runBlocking { repo.getNotificationData(listId) }!!.isEnable)
    }

    @Test
    fun monthlyReminderFiredLateKeepsItsDate() {
        val listId = newList("Monthly")
        // the reminder was due an hour ago: the phone slept through it, so its work runs now
        val due = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, -1) }
        runBlocking { repo.updateNotificationData(listId, NotificationData(listId, periodicity = 4, isEnable = true, date = due.timeInMillis)) }
        val worker = fake<NotificationContract.View>("buildNotification" to Unit, "notifyUser" to Unit)
        runBlocking { NotificationPresenter(worker, NotificationInteractor(WorkManager.getInstance(app), repo)).startWork(listId) }
        // the next one is a month after the date it was set for
        val next = due.apply { add(Calendar.MONTH, 1) }.timeInMillis
        assertEquals(next.toDouble(), runBlocking { repo.getNotificationData(listId) }!!.date.toDouble(), 1000.0)
    }

    @Test
    fun shareLinkJoinsTheListOnAnotherPhone() {
        val listId = newList("Party", "Juice")
        sync()
        val share = open(ShareByQrCodeActivity::class.java, Intent(app, ShareByQrCodeActivity::class.java).putExtra("planner_list_id", listId))
        val send = share.findViewById<View>(R.id.shareLinkBtn)
        waitFor("the link") { send.isEnabled }
        send.performClick()
        val sent = shadowOf(share).nextStartedActivity
        val link = (sent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: sent).getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(link, link.startsWith("https://planner.mobileapi.example/planner?"))

        // another phone: no lists of its own, opens the link
        runBlocking { repo.clearData() }
        val join = open(AddPlanerListByLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link), app, AddPlanerListByLinkActivity::class.java))
        join.click(R.id.addPlannerByLinkBtn)
        waitFor("the joined list") { runBlocking { repo.getPlannerLists() }.isNotEmpty() }
        assertEquals(listOf(listId), runBlocking { repo.getPlannerLists() }.map { it.id })
        assertTrue(StandInServer.module<PlannerEndpoints>().lists.getValue(listId).members.size >= 1)
    }
    @Test
    fun reminderInThePastRefused() {
        val listId = newList("Weekly")
        val reminder = open(ReminderActivity::class.java, Intent(app, ReminderActivity::class.java).putExtra("planner_list_UUid", listId))
        reminder.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.reminderSw).isChecked = true
        idle(300)
        // today at midnight: the date picker allows today, the time is already gone
        val today = java.util.Calendar.getInstance()
        reminder.click(R.id.reminderDayTitleTv)
        idle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH), today.get(java.util.Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        reminder.click(R.id.reminderTimeTitleTv)
        idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
            updateTime(0, 0)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle(300)
        reminder.findViewById<View>(R.id.reminder_menu_item).performClick()
        waitFor("the error") { reminder.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertFalse(reminder.isFinishing)
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork(listId).get().isEmpty())
    }

    @Test
    fun productFromAnotherScreenAddedToANewList() {
        val host = open(ContainerActivity::class.java)
        val told = mutableListOf<Pair<Int, Int>>()
        GlobalContext.get().get<PlannerProvider>().addToPlanner(host, listOf(ProductInfo("Kefir", other))) { all, added -> told += all to added }
        idle()
        val dialog = (host.supportFragmentManager.findFragmentByTag("AddToPlannerListDialogFragment") as DialogFragment).requireView()
        val add = dialog.findViewById<View>(R.id.confirmFab)
        assertFalse(add.isEnabled)
        dialog.findViewById<EditText>(R.id.newListTitleEt).setText("Dairy run")
        waitFor("add enabled") { add.isEnabled }
        add.performClick()
        waitFor("the new list") { runBlocking { repo.getPlannerLists() }.isNotEmpty() }
        val list = runBlocking { repo.getPlannerLists() }.single()
        assertEquals("Dairy run", list.name.value)
        waitFor("the product in it") { items(list.id).map { it.productName.value } == listOf("Kefir") }
        // the screen that asked is told once that its product went in
        waitFor("the caller told") { told.isNotEmpty() }
        assertEquals(listOf(1 to 1), told)
        // the lists page shows the new list's row with its name in place
        val rows = host.findViewById<RecyclerView>(R.id.plannerRv)
        waitFor("the list's row") { rows.findViewById<TextView>(R.id.titleTv)?.text?.toString() == "Dairy run" }
        idle(100)
        assertTrue(rows.findViewById<TextView>(R.id.titleTv).width > 0)
    }
}
