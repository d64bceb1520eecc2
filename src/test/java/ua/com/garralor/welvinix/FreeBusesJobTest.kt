package ua.com.garralor.welvinix

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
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
import ua.com.garralor.cloudservices.analytics.Analytics
import ua.com.garralor.cloudservices.location.LocationSource
import ua.com.garralor.cloudservices.pushmessaging.PushMessaging
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.RETROFITER_COMMON
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.FreeBusesProvider
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.di.provider.RemoteConfigProvider
import ua.com.garralor.common.di.provider.RemoteConfigProviderStub
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.network.Connectivity
import ua.com.garralor.common.network.ConnectivityImpl
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.permissios.PermissionHelper
import ua.com.garralor.common.sdk.Store
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver
import ua.com.garralor.common.tutorial.TutorialManager
import ua.com.garralor.survey.QuietAppsFlyer
import ua.com.garralor.welvinix.ui.container.FreeBusesContainerActivity
import ua.com.garralor.welvinix.ui.widget.FreeBusesWidgetActivity
import ua.tortevio.core.Language
import ua.tortevio.core.coroutines.ExceptionHandler

/**
 * Job: with free buses switched on, a signed-in user opens the module for the selected store,
 * passes its onboarding, lists the routes to the store and opens one's schedule.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [QuietAppsFlyer::class])
class FreeBusesJobTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val errors = mutableListOf<Throwable>()
    private var store = Store(11, null, 1, "Kyiv Petrivka", "SHOP-0011", "Kyiv", "", LatLng(50.5, 30.5), "")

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
        BaseViewModel.setExceptionHandler(ExceptionHandler({ errors += it }))
        startKoin {
            androidContext(context)
            modules(FreeBusesModule.getDiModules(true) + module {
                single { ExceptionHandler({ errors += it }) }
                single { Analytics(get()) }
                single<RemoteConfigProvider> { RemoteConfigProviderStub }
                single(RETROFITER_COMMON) {
                    Retrofiter(
                        apiResultResolver = ApiResultResolver(get(), ConnectivityImpl(context), context.resources),
                        language = Language.Uk,
                        baseUrl = "https://mobileapi.example/mobileapi/",
                    )
                }
                single<Connectivity> { ConnectivityImpl(context) }
                // signed in, with a store selected
                single<AuthProvider> {
                    standIn("isAuthorized" to { _ -> true }, "doOnAuthorized" to { args -> (args[1] as () -> Unit)() })
                }
                single<StoreProvider> {
                    standIn(
                        "getSelectedStoreFlow" to { _ -> flowOf(store) },
                        "getSelectedStore" to { _ -> store },
                        "getSelectedStoreId" to { _ -> store.id },
                        "isStoreSelected" to { _ -> true },
                        "goToSetStoreIfNot" to { args -> (args[0] as Activity).startActivity(args[1] as Intent) },
                    )
                }
                single<PushMessaging> { standIn("getMessageFlow" to { _ -> emptyFlow<Any>() }) }
                single<ProfileProvider> { standIn("isTutorialEnabled" to { _ -> false }) }
                single { TutorialManager(get(), get()) }
                single<PermissionHelper> {
                    standIn("isLocationPermissionGranted" to { _ -> false }, "isLocationPermissionGrantedFlow" to { _ -> flowOf(false) })
                }
                factory { LocationSource(context, flowOf(false)) }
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

    @Test
    fun listsRoutesAndOpensASchedule() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        getKoin().get<FreeBusesProvider>().goToWelviNix(host)
        val widget = Robolectric.buildActivity(FreeBusesWidgetActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        // the first time: what free buses are, then on
        idleUntil { widget.findViewById<View>(R.id.discoverFreeBusesBtn) != null }
        // (the widget settles on its state after 200 ms of real time on IO first; a user reads the page meanwhile)
        repeat(40) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS) }
        widget.findViewById<View>(R.id.discoverFreeBusesBtn).performClick()

        // the routes to the store (the list opens on them)
        idleUntil { widget.findViewById<View>(R.id.directionTypeSelector)?.isShown == true }
        val routes = widget.findViewById<RecyclerView>(R.id.routesRv)
        idleUntil { routes.findViewById<TextView>(R.id.routeTitleTv) != null }
        assertEquals("1", routes.findViewById<TextView>(R.id.routeTitleTv).text.toString())

        // its schedule
        routes.findViewById<View>(R.id.routeTitleTv).let { it.parent as View }.performClick()
        idleUntil { shadowOf(widget).peekNextStartedActivity() != null }
        val details = Robolectric.buildActivity(FreeBusesContainerActivity::class.java, shadowOf(widget).nextStartedActivity).setup().get()
        idleUntil { details.findViewById<TextView>(R.id.scheduleStartTimeTv) != null }
        val times = mutableListOf<String>()
        details.findViewById<RecyclerView>(R.id.scheduleRv).let { list ->
            for (i in 0 until list.childCount) list.getChildAt(i).findViewById<TextView>(R.id.scheduleStartTimeTv)?.let { times += it.text.toString() }
        }
        // route 1's departures of today's kind of day (weekdays or the weekend), the nearest first
        assertTrue(times.toString(), times.isNotEmpty() && times.all { it in setOf("08:00", "12:00", "18:00", "10:00") })

        // the schedule-type tabs switch between the weekdays' and the weekend's departures
        val tabs = details.findViewById<com.google.android.material.tabs.TabLayout>(R.id.routeScheduleTypeTl)
        fun shownTimes() = details.findViewById<RecyclerView>(R.id.scheduleRv).let { list ->
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.scheduleStartTimeTv)?.text?.toString() }.toSet()
        }
        assertEquals(2, tabs.tabCount)
        tabs.getTabAt(1)!!.select()
        idleUntil { shownTimes() == setOf("10:00") }
        tabs.getTabAt(0)!!.select()
        idleUntil { "08:00" in shownTimes() && "10:00" !in shownTimes() }
    }

    /** Rule: for a store without free buses (the server says NO_ROUTES) the widget says so instead of listing. */
    @Test
    fun storeWithoutFreeBusesShowsTheEmptyState() {
        store = Store(12, null, 1, "Kyiv Kiltseva", "SHOP-0012", "Kyiv", "", LatLng(50.4, 30.4), "")
        val widget = Robolectric.buildActivity(FreeBusesWidgetActivity::class.java).setup().get()
        idleUntil { widget.findViewById<View>(R.id.discoverFreeBusesBtn) != null }
        repeat(40) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS) }
        widget.findViewById<View>(R.id.discoverFreeBusesBtn).performClick()
        idleUntil { widget.findViewById<View>(R.id.emptyStateToolBar)?.isShown == true }
        assertTrue(widget.findViewById<View>(R.id.routesRv) == null)
    }
}
