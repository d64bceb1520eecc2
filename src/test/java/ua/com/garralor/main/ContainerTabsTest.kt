package ua.com.garralor.main

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.github.michaelbull.result.Ok
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOf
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
import org.robolectric.annotation.Config
import standin.server.StandInServer
import ua.com.garralor.survey.QuietAppsFlyer
import ua.com.garralor.cloudservices.analytics.Analytics
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.RETROFITER_COMMON
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.di.provider.MainTab
import ua.com.garralor.common.di.provider.ShopId
import ua.com.garralor.common.di.provider.RemoteConfigProvider
import ua.com.garralor.common.di.provider.RemoteConfigProviderStub
import ua.com.garralor.common.di.provider.ValsarexProvider
import ua.com.garralor.common.network.ConnectivityImpl
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver
import ua.tortevio.core.Language
import ua.tortevio.core.coroutines.ExceptionHandler

/** Job: the main screen opens on the tab its intent names and the tab bar follows the tab. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [QuietAppsFlyer::class])
class ContainerTabsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    // the valsarex module is not built here: one shop, no categories
    private val valsarex = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ValsarexProvider::class.java)) { _, method, _ ->
        when (method.name) {
            "getShopIds" -> listOf(ShopId.Main)
            "getActiveShopIdFlow" -> MutableStateFlow(ShopId.Main)
            "getTopCategoriesFlow" -> flowOf(emptyList<Any>())
            else -> error(method.name)
        }
    } as ValsarexProvider

    // no password change is asked for
    private val auth = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthProvider::class.java)) { _, method, _ ->
        check(method.name == "isRequiredPasswordChange") { method.name }
        Ok(false)
    } as AuthProvider

    @Before
    fun setUp() {
        StandInServer.start()
        BaseViewModel.setExceptionHandler(ExceptionHandler({ throw it }))
        startKoin {
            androidContext(app)
            modules(MainModule.getDiModules(true) + module {
                single { ExceptionHandler({ throw it }) }
                single { valsarex }
                single { auth }
                single { Analytics(get()) }
                single<RemoteConfigProvider> { RemoteConfigProviderStub }
                single(RETROFITER_COMMON) {
                    Retrofiter(
                        apiResultResolver = ApiResultResolver(get(), ConnectivityImpl(app), app.resources),
                        language = Language.Uk,
                        baseUrl = "https://mobileapi.example/mobileapi/",
                    )
                }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        StandInServer.stop()
    }

    @Test
    fun opensOnTheMenuTabAndMarksItInTheTabBar() {
        val mainProvider = getKoin().get<MainProvider>()
        val intent = mainProvider.makeIntent(MainTab.Menu, null)
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, intent).create().start().resume().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(MainTab.Menu, mainProvider.tabFlow.value)
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(5, pager.adapter!!.itemCount)
        assertEquals(4, pager.currentItem)

        // the tab bar collects the tabs while shown; this stands in for it
        val tabs = getKoin().get<ua.com.garralor.main.ui.container.ContainerViewModel>().tabsFlow
        val bar = CoroutineScope(Dispatchers.Unconfined).launch { tabs.collect {} }
        shadowOf(Looper.getMainLooper()).idle()
        bar.cancel()
        assertEquals(listOf(MainTab.Home, MainTab.Search, MainTab.Cart, MainTab.Valsarex, MainTab.Menu), tabs.value.map { it.tab })
        assertEquals(listOf(MainTab.Menu), tabs.value.filter { it.selected }.map { it.tab })
    }
}
