package ua.com.garralor.stores

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.github.michaelbull.result.Ok
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import standin.server.StandInServer
import ua.com.garralor.cloudservices.analytics.Analytics
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.RETROFITER_COMMON
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.network.ConnectivityImpl
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.permissios.PermissionHelper
import ua.com.garralor.common.sdk.datasource.local.ModuleRemoteConfig
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver
import ua.com.garralor.stores.repo.ModuleRepo
import ua.com.garralor.stores.ui.select.SelectStoreModel
import ua.com.garralor.stores.ui.select.StoreSelectionViewModel
import ua.tortevio.core.Language
import ua.tortevio.core.coroutines.ExceptionHandler

/** The stores module's jobs from its provider, as the other modules open them. */
@RunWith(RobolectricTestRunner::class)
class StoreJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        StandInServer.start()
        BaseViewModel.setExceptionHandler(ExceptionHandler({ throw it }))
        startKoin {
            androidContext(app)
            modules(StoreModule.getDiModules(true) + module {
                single { ExceptionHandler({ throw it }) }
                single { Analytics(get()) }
                single { Language.Uk }
                single<PermissionHelper> {
                    object : PermissionHelper {
                        override fun start() = Unit
                        override fun isLocationPermissionGranted() = false
                        override val isLocationPermissionGrantedFlow = MutableStateFlow(false)
                        override val isCameraPermissionGrantedFlow = flowOf(false)
                    }
                }
                factory<ModuleRemoteConfig> {
                    object : ModuleRemoteConfig {
                        override fun getBoolean(key: String): Boolean? = null
                        override fun getLong(key: String): Long? = null
                        override fun getString(key: String): String? = null
                    }
                }
                single(RETROFITER_COMMON) {
                    Retrofiter(
                        apiResultResolver = ApiResultResolver(get(), ConnectivityImpl(app), app.resources),
                        language = Language.Uk,
                        baseUrl = "https://mobileapi.example/mobileapi/",
                    )
                }
            })
        }
        // What UpdateStoreWorker runs when the module starts.
        assertEquals(Ok(Unit), runBlocking { getKoin().get<ModuleRepo>().updateStores() })
    }

    @After
    fun tearDown() {
        stopKoin()
        StandInServer.stop()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }

    private fun <T> waitFor(value: () -> T?): T {
        repeat(300) {
            idle()
            value()?.let { return it }
        }
        throw AssertionError("timed out")
    }

    /** The screen the user starts from (the other modules' screens call the provider from theirs). */
    private val from by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    private fun startedActivity(): Activity {
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(activityClass, intent).setup().get()
    }

    private fun chooseLviv() {
        getKoin().get<StoreProvider>().goToSetStore(from, null)
        val activity = startedActivity() as AppCompatActivity
        val vm = ViewModelProvider(activity)[StoreSelectionViewModel::class.java]
        var model: SelectStoreModel? = null
        vm.modelFlow.onEach { model = it }.launchIn(vm.coroutineScope)
        val accept = activity.findViewById<android.view.View>(ua.com.garralor.stores.R.id.storeSelectBtn)

        // No store chosen yet: the accept button is off.
        waitFor { model?.takeIf { it.cities.isNotEmpty() } }
        assertFalse(accept.isEnabled)

        // The rows of the city and store lists (Compose) call these.
        model!!.cities.single { it.name == "Львів" }.onClick()
        waitFor { model?.takeIf { it.selectedCity == "Львів" } }.activeStores.single().onClick()
        waitFor { accept.takeIf { it.isEnabled } }
        accept.performClick()
        waitFor { activity.takeIf { it.isFinishing } }
    }

    /** Job: choose a city and a store; the choice persists and the provider offers it to other modules. */
    @Test
    fun choosesAStoreAndOffersIt() = runBlocking {
        chooseLviv()
        val provider = getKoin().get<StoreProvider>()
        assertEquals(21, waitFor { runBlocking { provider.getSelectedStoreId() } })
        assertEquals("Львів Сихів", provider.selectedStoreFlow.first()?.name)
    }

    /** Job: the current store's contacts show in the fragment the provider hands out. */
    @Test
    fun showsTheChosenStoreContacts() {
        chooseLviv()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, getKoin().get<StoreProvider>().selectedStoreContactsFragment).commitNow()
        val phone = host.findViewById<TextView>(ua.com.garralor.stores.R.id.callCenterInfoPhoneTv)
        assertEquals("+380321234567", waitFor { phone.text?.toString()?.takeIf { it.isNotEmpty() } })
        assertEquals("вул. Червоної Калини, 62", host.findViewById<TextView>(ua.com.garralor.stores.R.id.storeContactLocationTv).text.toString())
    }

    /** Job: the store locator lists the stores; its filters screen narrows them by city. */
    @Test
    fun locatorListsAndFiltersStores() {
        getKoin().get<StoreProvider>().goToStoreMap(from)
        val activity = startedActivity()
        // Google Maps gives its ready callback on a device only; the view model hears it here.
        val map = (activity as AppCompatActivity).supportFragmentManager.fragments.single().childFragmentManager.fragments.single()
        ViewModelProvider(map)[ua.com.garralor.stores.ui.locator.map.StoreMapViewModel::class.java].onMapReady()
        val list = activity.findViewById<RecyclerView>(ua.com.garralor.stores.R.id.storesRv)
        waitFor { list.adapter?.itemCount?.takeIf { it == 3 } }
        // The rows are laid out, the first with its store's name.
        waitFor { list.getChildAt(0)?.findTextView("Київ Петрівка") }

        activity.findViewById<android.view.View>(ua.com.garralor.stores.R.id.filtersBtn).performClick()
        val filters = waitFor { activity.findViewById<RecyclerView>(ua.com.garralor.stores.R.id.filtersRv)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // Tap the row of Київ, then apply.
        waitFor { (0 until filters.childCount).map { filters.getChildAt(it) }.firstOrNull { row -> row.findTextView("Київ") != null } }.performClick()
        // A changed selection slides the apply bar up.
        val applyBar = com.google.android.material.bottomsheet.BottomSheetBehavior.from(activity.findViewById<android.view.View>(ua.com.garralor.stores.R.id.applyL))
        waitFor { applyBar.takeIf { it.state == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED } }
        activity.findViewById<android.view.View>(ua.com.garralor.stores.R.id.applyBtn).performClick()

        waitFor { activity.findViewById<RecyclerView>(ua.com.garralor.stores.R.id.storesRv)?.adapter?.itemCount?.takeIf { it == 2 } }
    }

    private fun android.view.View.findTextView(text: String): TextView? = when (this) {
        is TextView -> takeIf { it.text.toString() == text }
        is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findTextView(text) }
        else -> null
    }
}
