package ua.com.garralor.stores

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import com.github.michaelbull.result.Ok
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import ua.com.garralor.cloudservices.analytics.Analytics
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.cloudservices.location.LocationSource
import ua.com.garralor.common.network.Connectivity
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.permissios.PermissionHelper
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver
import ua.com.garralor.stores.repo.ModuleRepoImpl
import ua.com.garralor.stores.repo.local.LocalStorage
import ua.com.garralor.stores.repo.local.SharedPrefs
import ua.com.garralor.stores.repo.local.db.Db
import ua.com.garralor.stores.repo.local.db.DbStorage
import ua.com.garralor.stores.repo.remote.RemoteStorage
import ua.com.garralor.stores.ui.StoreFlow
import ua.com.garralor.stores.ui.StoresModel
import ua.com.garralor.stores.ui.locator.map.StoreMapViewModel
import ua.com.garralor.stores.ui.select.SelectStoreModel
import ua.com.garralor.stores.ui.select.StoreSelectionViewModel
import ua.tortevio.core.Language
import ua.tortevio.core.coroutines.ExceptionHandler

/** Job: choose a city and a store from the server's list; the choice persists in the module. */
@RunWith(RobolectricTestRunner::class)
class StoreSelectionTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After fun tearDown() = StandInServer.stop()

    private fun repo(): ModuleRepoImpl {
        StandInServer.start()
        val online = object : Connectivity {
            override fun isOnline() = true
            override fun isOffline() = false
        }
        val retrofiter = Retrofiter(
            apiResultResolver = ApiResultResolver(Analytics(context), online, context.resources),
            language = Language.Uk,
            baseUrl = "https://mobileapi.example/mobileapi/",
        )
        return ModuleRepoImpl(
            LocalStorage(DbStorage(Db(context)), SharedPrefs(context), context.assets, context.resources),
            RemoteStorage(retrofiter),
        )
    }

    private val noPermission = object : PermissionHelper {
        override fun start() = Unit
        override fun isLocationPermissionGranted() = false
        override val isLocationPermissionGrantedFlow = MutableStateFlow(false)
        override val isCameraPermissionGrantedFlow = flowOf(false)
    }

    private val models = mutableListOf<SelectStoreModel>()

    /** Runs the main looper until the screen's model satisfies [ready] (the lists load off the main thread). */
    private fun model(ready: (SelectStoreModel) -> Boolean = { true }): SelectStoreModel {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            models.lastOrNull()?.takeIf(ready)?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no model: ${models.lastOrNull()}")
    }

    @Before fun setUp() = BaseViewModel.setExceptionHandler(ExceptionHandler({ it.printStackTrace() }))

    @Test
    fun choosesACityAndAStoreAndKeepsTheChoice() = runBlocking {
        val repo = repo()
        assertEquals(Ok(Unit), repo.updateStores())
        val vm = StoreSelectionViewModel(
            StoreFlow.Select(null), repo, LocationSource(context, flowOf(false)), noPermission
        )

        vm.modelFlow.onEach { models += it }.launchIn(vm.coroutineScope)
        model { it.cities.isNotEmpty() }

        // Accepting before a store is chosen does nothing.
        vm.onStoreAccept()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(repo.getSelectedStoreFlow().first())

        model().cities.single { it.name == "Львів" }.onClick()
        val lviv = model { it.selectedCity == "Львів" }
        assertEquals(listOf("Львів Сихів"), lviv.activeStores.map { it.name })
        lviv.activeStores.single().onClick()
        assertEquals(21, model { it.selectedStore != null }.selectedStore?.id)
        vm.onStoreAccept()
        var selected = repo.getSelectedStoreFlow().first()
        repeat(200) {
            if (selected == null) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
                selected = repo.getSelectedStoreFlow().first()
            }
        }
        assertEquals(21, selected?.id)
        assertEquals("Львів Сихів", repo.getStore(21)?.name)
    }

    /** Job: the store locator lists the stores with their map markers and narrows them by filters and search. */
    @Test
    fun locatorListsStoresAndFiltersThem() = runBlocking {
        val repo = repo()
        assertEquals(Ok(Unit), repo.updateStores())
        val vm = StoreMapViewModel(repo, LocationSource(context, flowOf(false)), noPermission, SavedStateHandle())
        val shown = mutableListOf<StoresModel.Data>()
        vm.modelFlow.onEach { shown += it as StoresModel.Data }.launchIn(vm.coroutineScope)
        fun names(ready: (StoresModel.Data) -> Boolean): List<String> {
            repeat(200) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                shown.lastOrNull()?.takeIf(ready)?.let { return it.stores.map { s -> s.name } }
                Thread.sleep(10)
            }
            throw AssertionError("no model: ${shown.lastOrNull()}")
        }
        vm.onMapReady()
        assertEquals(3, names { it.markers.size == 3 }.size)

        vm.onSelectedFilterIds(mapOf("city" to listOf(1)))
        assertEquals(listOf("Київ Петрівка", "Київ Лук'янівка"), names { it.stores.size == 2 })
        vm.onSelectedFilterIds(mapOf("city" to listOf(1), "store_type" to listOf(1)))
        assertEquals(listOf("Київ Лук'янівка"), names { it.stores.size == 1 })

        // A query under three letters is no query; a longer one matches the name or the address.
        vm.onSelectedFilterIds(emptyMap())
        vm.search("Лу")
        assertEquals(3, names { it.stores.size == 3 }.size)
        vm.search("Дегтярівська")
        assertEquals(listOf("Київ Лук'янівка"), names { it.query == "Дегтярівська" })
    }
}
