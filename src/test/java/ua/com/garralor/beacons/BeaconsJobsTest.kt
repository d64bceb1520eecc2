package ua.com.garralor.beacons

import android.app.Application
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.android.gms.maps.model.LatLng
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.beacons.service.scan.ScanService
import ua.com.garralor.beacons.service.scan.ScanSystemService
import ua.com.garralor.beacons.ui.toOfferUiModel
import ua.com.garralor.cloudservices.analytics.Analytics
import ua.com.garralor.cloudservices.location.LocationSource
import ua.com.garralor.cloudservices.pushmessaging.PushMessaging
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.RETROFITER_AUTH
import ua.com.garralor.common.di.provider.AltaNixProvider
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.CategoryProvider
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.di.provider.PlannerProvider
import ua.com.garralor.common.di.provider.ProductsProvider
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.di.provider.RemoteConfigProvider
import ua.com.garralor.common.di.provider.RemoteConfigProviderStub
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.network.ConnectivityImpl
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.permissios.PermissionHelper
import ua.com.garralor.common.sdk.Category
import ua.com.garralor.common.sdk.Store
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver
import ua.com.garralor.common.tutorial.TutorialManager
import ua.com.garralor.survey.QuietAppsFlyer
import ua.tortevio.core.Language
import ua.tortevio.core.coroutines.ExceptionHandler

/**
 * The in-store offers jobs, run against the stand-in server's store 1 (three offers; beacon
 * 100/1 carries the milk and cheese offers and a welcome notification, 100/2 the coffee) with the
 * device's Bluetooth LE scanner as Robolectric models it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [QuietAppsFlyer::class])
class BeaconsJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val errors = mutableListOf<Throwable>()
    private val store = Store(1, null, 1, "Kyiv Petrivka", "SHOP-0001", "Kyiv", "", LatLng(50.5, 30.5), "")
    private val guid = "f7826da6-4fa2-4e98-8024-bc5b71e0893e"

    /** Answers [answers] by method name; the other members are not called on these screens. */
    private inline fun <reified T> standIn(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T = answers.toMap().let { map ->
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "toString" -> T::class.java.simpleName
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> false
                else -> map[method.name]?.invoke(args ?: emptyArray()) ?: error("not expected: ${method.name}")
            }
        } as T
    }

    @Before
    fun setUp() {
        StandInServer.start()
        val token = StandInServer.sessions.issue("user-1").accessToken
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(context, Configuration.Builder().build())
        BaseViewModel.setExceptionHandler(ExceptionHandler({ errors += it }))
        startKoin {
            androidContext(context)
            modules(BeaconsModule.getDiModules(true) + module {
                single { ExceptionHandler({ errors += it }) }
                single { Analytics(get()) }
                single<RemoteConfigProvider> { RemoteConfigProviderStub }
                single(RETROFITER_AUTH) {
                    Retrofiter(
                        clientBuilderBlock = {
                            addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
                        },
                        apiResultResolver = ApiResultResolver(get(), ConnectivityImpl(context), context.resources),
                        language = Language.Uk,
                        baseUrl = "https://mobileapi.example/mobileapi/",
                    )
                }
                single<AuthProvider> { standIn("isAuthorized" to { _ -> true }, "getAuthorizedFlow" to { _ -> flowOf(true) }) }
                single<StoreProvider> {
                    standIn(
                        "getSelectedStoreFlow" to { _ -> MutableStateFlow(store) },
                        "isStoreSelected" to { _ -> true },
                        "getSelectedStoreId" to { _ -> store.id },
                    )
                }
                single<CategoryProvider> {
                    val categories = listOf(Category("c-dairy", "Молочне"), Category("c-drinks", "Напої"))
                    standIn(
                        "getCategoriesFlow" to { _ -> flowOf(categories) },
                        "getCategoryAsync" to { args -> categories.first { it.id == args[0] } },
                    )
                }
                single<AltaNixProvider> { standIn("onUsefulAction" to { _ -> Unit }) }
                single<ProductsProvider> { standIn("isActive" to { _ -> false }) }
                single<PlannerProvider> { standIn("isActive" to { _ -> false }) }
                single<MainProvider> { standIn("makeIntent" to { _ -> Intent(Intent.ACTION_MAIN) }) }
                single<PushMessaging> { standIn("getMessageFlow" to { _ -> emptyFlow<Any>() }) }
                single<ProfileProvider> { standIn("isTutorialEnabled" to { _ -> false }) }
                single { TutorialManager(get(), get()) }
                single<PermissionHelper> {
                    standIn("isLocationPermissionGranted" to { _ -> true }, "isLocationPermissionGrantedFlow" to { _ -> flowOf(true) })
                }
                factory { LocationSource(context, emptyFlow()) }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        StandInServer.stop()
        assertEquals(emptyList<Throwable>(), errors)
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** Lets the work a step started run out (a change that must not happen has its time to). */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }

    /** The module starting in a store: its offers are loaded for the selected store. */
    private fun startInStore(): ModuleRepo {
        val repo = getKoin().get<ModuleRepo>()
        getKoin().get<ScanService>().start()
        idleUntil { runBlocking { repo.getBeaconsFlow().first().orEmpty().size == 4 } }
        return repo
    }

    /** An iBeacon advertisement of [guid] with [major]/[minor], as the scanner hands it over. */
    private fun sighting(major: Int, minor: Int, rssi: Int): ScanResult {
        val uuid = guid.replace("-", "").chunked(2).map { it.toInt(16).toByte() }
        val bytes = byteArrayOf(0x02, 0x01, 0x06, 0x1A, 0xFF.toByte(), 0x4C, 0x00, 0x02, 0x15) + uuid +
            byteArrayOf((major shr 8).toByte(), major.toByte(), (minor shr 8).toByte(), minor.toByte(), (-59).toByte())
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        return ScanResult(adapter.getRemoteDevice("00:11:22:33:44:55"), ScanRecord.parseFromBytes(bytes), rssi, 0L)
    }

    @Test
    fun aBeaconSightingNearTheStoreBringsItsOffersAndANotification() {
        val repo = startInStore()
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
        // the scan constraints check found scanning possible and started the scan service
        Robolectric.buildService(ScanSystemService::class.java).create().startCommand(0, 1)
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        idleUntil { scanner.scanCallbacks.isNotEmpty() }

        // a weak signal (the beacon is far) is passed over; the near one brings its offers
        scanner.scanCallbacks.first().onScanResult(0, sighting(100, 1, rssi = -95))
        settle()
        assertTrue(runBlocking { repo.receivedOffersFlow.first() }.isEmpty())
        scanner.scanCallbacks.first().onScanResult(0, sighting(100, 1, rssi = -60))
        idleUntil { runBlocking { repo.receivedOffersFlow.first() }.size == 2 }
        assertEquals(setOf(101, 102), runBlocking { repo.receivedOffersFlow.first() }.map { it.id }.toSet())

        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        val texts = { notifications.allNotifications.map { it.extras.getCharSequence("android.text")?.toString() } }
        idleUntil { texts().containsAll(listOf("Спецціни поруч з вами", "Молоко 2,5% 900 г", "Сир твердий 200 г")) }
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun searchesOffersByText() {
        val repo = startInStore()
        val activity = Robolectric.buildActivity(ua.com.garralor.beacons.ui.offers.search.manual.SearchActivity::class.java).setup().get()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.searchOffersRv)
        // a word that no offer has finds nothing; part of a title in any case finds that offer
        activity.findViewById<TextView>(R.id.searchOffersEt).text = "хліб"
        settle()
        assertEquals(0, list.adapter!!.itemCount)
        activity.findViewById<TextView>(R.id.searchOffersEt).text = "КАВА"
        idleUntil { list.adapter!!.itemCount == 1 && list.childCount == 1 }
        assertTrue(list.texts().contains("Кава мелена 250 г"))

        // the found offer changes while it is listed: its row shows the new title and price
        val coffee = runBlocking { repo.findOffersByName("кава") }.single().toOfferUiModel(false, false)
        (list.adapter as ua.com.garralor.beacons.ui.offers.search.manual.SearchAdapter)
            .setItems(listOf(coffee.copy(title = "Кава мелена 500 г", price = "199,99")))
        settle()
        assertTrue(list.texts().containsAll(listOf("Кава мелена 500 г", "199,99")))
    }

    @Test
    fun theConstraintsInfoExplainsWhyOffersAreBlocked() {
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ua.com.garralor.beacons.ui.shared.constraints.info.ConstraintsInfoFragment()).commitNow()
        idleUntil { host.findViewById<TextView>(R.id.messageTv).text.isNotEmpty() }
        assertEquals("offers_received_blocked_empty_description_text", host.findViewById<TextView>(R.id.messageTv).text.toString())
    }

    @Test
    fun categoriesSwitchedOffInSettingsLeaveTheOffersList() {
        val repo = startInStore()
        idleUntil { runBlocking { repo.offersByCategoriesFlow.first() }.size == 2 }
        val activity = Robolectric.buildActivity(ua.com.garralor.beacons.ui.settings.OffersCategoriesSettingsActivity::class.java).setup().get()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.categoriesRv)
        idleUntil { list.childCount == 2 }
        val dairy = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.categorySw) }
            .first { it.text == "Молочне" }
        dairy.performClick()
        activity.onSupportNavigateUp()
        idleUntil { runBlocking { repo.offersByCategoriesFlow.first() }.size == 1 }
        val left = runBlocking { repo.offersByCategoriesFlow.first() }.single()
        assertEquals("c-drinks", left.category.id)
        assertEquals(listOf("Кава мелена 250 г"), left.offers.map { it.title })
    }

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Taps [view] where a finger would: the nearest view that handles the tap. */
    private fun tap(view: View) {
        var target: View = view
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
    }

    @Test
    fun browsesAllOffersAndOpensOne() {
        // Bluetooth and location on: the offers are shown only where they can be received
        shadowOf((context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setState(BluetoothAdapter.STATE_ON)
        shadowOf(context.getSystemService(android.location.LocationManager::class.java)).setLocationEnabled(true)
        val repo = startInStore()
        repo.setModuleLaunched()
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        getKoin().get<ua.com.garralor.common.di.provider.BeaconsProvider>().goToMain(host)
        val started = shadowOf(host).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val hub = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<android.app.Activity>, started)
            .setup().get()
        val root = hub.window.decorView

        // the offers by category; a category opens to its offers, an offer to its details
        idleUntil { root.withText("Молочне (2)") != null }
        val list = hub.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.allOffersRv)
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.withText("Молочне (2)") != null }.performClick()
        idleUntil { root.withText("Молоко 2,5% 900 г") != null }
        tap(root.withText("Молоко 2,5% 900 г")!!)
        val details = shadowOf(hub).nextStartedActivity
        val activity = Robolectric.buildActivity(ua.com.garralor.beacons.ui.offers.detail.OfferDetailsActivity::class.java, details).setup().get()
        idleUntil { activity.findViewById<TextView>(R.id.titleTv).text.isNotEmpty() }
        assertEquals("Молоко 2,5% 900 г", activity.findViewById<TextView>(R.id.titleTv).text.toString())
        assertEquals("Пастеризоване молоко", activity.findViewById<TextView>(R.id.descTv).text.toString())
    }

    @Test
    fun bluetoothTurnedOffInTheOffersMenuStopsTheScanService() {
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
        shadowOf(context.getSystemService(android.location.LocationManager::class.java)).setLocationEnabled(true)
        shadowOf(context).grantPermissions(*ua.com.garralor.common.sdk.datasource.local.devicestatus.BLUETOOTH_RUNTIME_PERMISSIONS)
        startInStore()
        Robolectric.buildService(ScanSystemService::class.java).create().startCommand(0, 1)

        // the offers menu's Bluetooth switch, as the hub's warning opens it
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ua.com.garralor.beacons.ui.shared.constraints.ConstraintsFragment()).commitNow()
        val switch = host.findViewById<android.widget.CompoundButton>(R.id.bluetoothSwitch)
        idleUntil { switch.isChecked }
        switch.performClick()
        idleUntil { !adapter.isEnabled }
        // the system announces the change
        context.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED))
        idleUntil { !switch.isChecked }

        // the scan constraints check that follows stops scanning
        idleUntil { shadowOf(context).nextStoppedService?.component?.className == ScanSystemService::class.java.name }
    }
}
