package ua.com.garralor.products

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.github.michaelbull.result.Ok
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import ua.com.garralor.common.di.provider.PlannerProvider
import ua.com.garralor.common.di.provider.ProductsProvider
import ua.com.garralor.common.network.ConnectivityImpl
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.permissios.PermissionHelper
import ua.com.garralor.common.sdk.datasource.local.ModuleRemoteConfig
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver
import ua.com.garralor.products.repo.ModuleRepoImpl
import ua.com.garralor.products.ui.search.ProductsSearchViewModel
import ua.com.garralor.products.ui.search.adapter.ViewType
import ua.com.garralor.stores.StoreModule
import ua.tortevio.core.Language
import ua.tortevio.core.coroutines.ExceptionHandler

/** Job: in the chosen store, find a product by keyword from the provider's entry and get its zone on the scheme. */
@RunWith(RobolectricTestRunner::class)
class ProductSearchJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    // the planner module is not built here: it is off
    private val planner = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlannerProvider::class.java)) { _, method, _ ->
        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    } as PlannerProvider

    @Before
    fun setUp() {
        StandInServer.start()
        BaseViewModel.setExceptionHandler(ExceptionHandler({ throw it }))
        startKoin {
            androidContext(app)
            modules(StoreModule.getDiModules(true) + ProductsModule.getDiModules(true) + module {
                single { ExceptionHandler({ throw it }) }
                single { Analytics(get()) }
                single { Language.Uk }
                single { planner }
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
        runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            // What the stores module's workers load (off the main thread), and the store the user chose before.
            val stores = getKoin().get<ua.com.garralor.stores.repo.ModuleRepo>()
            assertEquals(Ok(Unit), stores.updateStores())
            assertEquals(Ok(Unit), stores.updateCategories())
            stores.setSelectedStoreId(21)
            // What KeywordUpdateWorker loads.
            val products = getKoin().get<ua.com.garralor.products.repo.ModuleRepo>() as ModuleRepoImpl
            assertEquals(Ok(Unit), products.updateKeywordsInternal())
            assertEquals(Ok(Unit), products.updateSectionsInternal(21))
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        StandInServer.stop()
    }

    private fun <T> waitFor(value: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
            value()?.let { return it }
        }
        throw AssertionError("timed out")
    }

    private fun View.findTextView(text: String): TextView? = when (this) {
        is TextView -> takeIf { it.text.toString() == text }
        is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findTextView(text) }
        else -> null
    }

    @Test
    fun findsAKeywordAndShowsItsZone() {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The stores module answers that a store is chosen, so the search opens straight away.
        waitFor { getKoin().get<ua.com.garralor.common.di.provider.StoreProvider>().isStoreSelected.takeIf { it } }
        getKoin().get<ProductsProvider>().goToStoreScheme(from)
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

        activity.findViewById<View>(R.id.productSearchClickView).performClick()
        val search = activity.findViewById<SearchView>(R.id.productExpandedSearchView)
        val list = activity.findViewById<RecyclerView>(R.id.productExpandedRecycler)

        // An unknown word: the no-result row tops the list.
        search.setQuery("цукерки", false)
        waitFor { list.adapter?.takeIf { it.itemCount > 0 && it.getItemViewType(0) == ViewType.NO_RESULT.value } }

        search.setQuery(" Молоко ", false)
        waitFor { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findTextView("МОЛОКО") != null } }.performClick()

        val fragment = (activity as AppCompatActivity).supportFragmentManager.fragments.single()
        val vm = ViewModelProvider(fragment)[ProductsSearchViewModel::class.java]
        assertEquals(listOf(Rect(10, 20, 110, 60)), waitFor { vm.drawDataLiveData.value }.sections)
        // the store's scheme loads from the server and the zone is drawn over it
        val scheme = activity.findViewById<ua.com.garralor.products.ui.base.custom.ProductSearchImageView>(R.id.sections)
        assertEquals(1, waitFor { scheme.data?.takeIf { scheme.drawable != null } }.sections.size)
    }
}
