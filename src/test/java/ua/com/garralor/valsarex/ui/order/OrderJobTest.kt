package ua.com.garralor.valsarex.ui.order

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer
import ua.com.garralor.cloudservices.idleFacebookLogger
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.network.ConnectivityImpl
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.datasource.local.ModuleRemoteConfig
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver
import ua.com.garralor.survey.QuietAppsFlyer
import ua.com.garralor.valsarex.analytic.ModuleAnalytics
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.common.local.db.Db
import ua.com.garralor.valsarex.repo.order.OrderRepo
import ua.com.garralor.valsarex.repo.order.remote.OrderRemoteStorage
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.repo.shop.local.ShopsLocalStorage
import ua.com.garralor.valsarex.repo.shop.remote.ShopsRemoteStorage
import ua.com.garralor.valsarex.ui.order.item.OrderModel
import ua.com.garralor.valsarex.ui.order.item.OrderViewModel
import ua.tortevio.core.Language
import ua.tortevio.core.coroutines.ExceptionHandler
import ua.com.garralor.cloudservices.analytics.Analytics
import ua.tortevio.core.data.Money
import ua.tortevio.core.ui.localize.Localize

/** The order screen's view model against the stand-in order history, as the signed-in user opens an order. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [QuietAppsFlyer::class])
class OrderJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var db: Db
    private lateinit var shopRepo: ShopRepo

    @Suppress("UNCHECKED_CAST")
    private fun <T> standIn(type: Class<T>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T


    @Before
    fun setUp() {
        BaseViewModel.setExceptionHandler(ExceptionHandler({ throw it }))
        StandInServer.start()
        val token = StandInServer.sessions.issue("shopper-1").accessToken
        db = Room.inMemoryDatabaseBuilder(app, Db::class.java).allowMainThreadQueries().build()
        val retrofiter = Retrofiter(
            clientBuilderBlock = {
                addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
            },
            apiResultResolver = ApiResultResolver(Analytics(app), ConnectivityImpl(app), app.resources),
            language = Language.Uk,
            baseUrl = "https://mobileapi.example/mobileapi/",
        ).prepend()
        shopRepo = ShopRepo(
            ShopsRemoteStorage(standIn(ModuleRemoteConfig::class.java)), ShopsLocalStorage(app),
            ModuleAnalytics(idleFacebookLogger(), ConnectivityImpl(app)), retrofiter, standIn(MainProvider::class.java),
        )
    }

    @After
    fun tearDown() {
        db.close()
        StandInServer.stop()
    }

    private fun viewModel(number: String) = OrderViewModel(
        number, Localize(app.resources), OrderRepo(Cache(db), OrderRemoteStorage(shopRepo)),
        app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager, shopRepo,
    )

    private fun waitFor(vm: OrderViewModel, done: (OrderModel) -> Boolean): OrderModel {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
            vm.modelFlow.value.takeIf(done)?.let { return it }
        }
        throw AssertionError("timed out: ${vm.modelFlow.value}")
    }

    @Test
    fun openedOrderShowsItsDetailsItemsAndTotals() {
        val vm = viewModel("100000101")
        vm.restartFreshing()
        val data = waitFor(vm) { it.data != null && !it.refreshing }.data!!

        assertEquals("100000101", data.number)
        assertEquals(listOf("Нове"), data.statusTrack.map { it.label })
        assertEquals(true, data.statusTrack.single().active)
        assertEquals(listOf("1001", "1002").size, data.items.size)
        // 2 × 42.90 + 31.50 of goods, 50.00 of shipping
        assertEquals(Money(11730).format(), data.totals.products)
        assertEquals(Money(5000).format(), data.totals.shipping)
        assertEquals(Money(16730).format(), data.totals.grandTotal)
        assertEquals("Олена Коваль", data.profile.fullName)
    }

    @Test
    fun unknownOrderLeavesTheErrorAndNoData() {
        val vm = viewModel("no-such-order")
        vm.restartFreshing()
        val model = waitFor(vm) { it.error != null && !it.refreshing }

        assertNull(model.data)
        assertTrue(model.error is ApiError.Response)
        assertEquals(404, (model.error as ApiError.Response).httpCode)
    }
}
