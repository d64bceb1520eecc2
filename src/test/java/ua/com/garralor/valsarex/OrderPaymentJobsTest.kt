package ua.com.garralor.valsarex

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.github.michaelbull.result.get
import com.github.michaelbull.result.getError
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.ValsarexAccountEndpoints
import ua.com.garralor.cloudservices.analytics.Analytics
import ua.com.garralor.cloudservices.idleFacebookLogger
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.di.provider.ShopId
import ua.com.garralor.common.network.ConnectivityImpl
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.datasource.local.ModuleRemoteConfigStub
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver
import ua.com.garralor.valsarex.analytic.ModuleAnalytics
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.common.local.db.Db
import ua.com.garralor.valsarex.repo.gpay.GooglePayRepoImpl
import ua.com.garralor.valsarex.repo.gpay.remote.GooglePayRemoteStorage
import ua.com.garralor.valsarex.repo.order.OrderRepo
import ua.com.garralor.valsarex.repo.order.OrderStatus
import ua.com.garralor.valsarex.repo.order.remote.OrderRemoteStorage
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.repo.shop.local.ShopsLocalStorage
import ua.com.garralor.valsarex.repo.shop.remote.ShopsRemoteStorage
import ua.tortevio.core.Language
import ua.tortevio.core.data.Money

/**
 * Jobs of the shop's account: an order with its status track, and Google Pay's confirmation of an
 * order. Each repo is built as the shop's DI builds it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class OrderPaymentJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), Db::class.java)
        .allowMainThreadQueries().build()
    private lateinit var server: ValsarexAccountEndpoints
    private lateinit var shopRepo: ShopRepo

    @Before
    fun setUp() {
        StandInServer.start()
        server = StandInServer.module()
        // the seeded order is shopper-1's
        val token = StandInServer.sessions.issue("shopper-1").accessToken
        val valsarexRetrofiter = Retrofiter(
            clientBuilderBlock = { addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) } },
            apiResultResolver = ApiResultResolver(Analytics(context), ConnectivityImpl(context), context.resources),
            language = Language.Uk,
            baseUrl = "https://mobileapi.example/mobileapi/",
        )
        val mainProvider = Proxy.newProxyInstance(MainProvider::class.java.classLoader, arrayOf(MainProvider::class.java)) { _, method, _ ->
            error("not expected: ${method.name}")
        } as MainProvider
        shopRepo = ShopRepo(
            ShopsRemoteStorage(ModuleRemoteConfigStub), ShopsLocalStorage(context),
            ModuleAnalytics(idleFacebookLogger(), ConnectivityImpl(context)), valsarexRetrofiter, mainProvider,
        )
    }

    @After
    fun tearDown() {
        db.close()
        StandInServer.stop()
    }

    @Test
    fun orderJobWithItsStatusTrack() = runBlocking {
        val repo = OrderRepo(Cache(db), OrderRemoteStorage(shopRepo))
        val order = repo.getOrder("100000101").get()!!
        assertEquals("100000101", order.orderNumber)
        assertEquals(OrderStatus.Type.New, order.status.type)
        assertEquals(ShopId.Main, order.shop?.id)
        assertEquals(listOf("1001", "1002"), order.items.map { it.id })
        assertEquals(Money(2 * 4290 + 3150), order.totals.subTotal)
        assertEquals(Money(2 * 4290 + 3150 + 5000), order.totals.total)
        assertNotNull(order.payInfo)
        assertNotNull(repo.getOrder("1").getError())

        val track = repo.getOrderStatusTrack(dodo = true)
        assertEquals(listOf(OrderStatus.Type.New, OrderStatus.Type.InWork, OrderStatus.Type.Complete), track.map { it.type })
        // the next answer carries no list (the app's hash is current): the cached track is served
        assertEquals(track, repo.getOrderStatusTrack(dodo = true))
        assertEquals(emptyList<OrderStatus>(), repo.getOrderStatusTrack(dodo = false))
    }

    @Test
    fun googlePayConfirmsAnOrderOnlyWithAWalletToken() = runBlocking {
        val repo = GooglePayRepoImpl(GooglePayRemoteStorage(shopRepo))
        assertEquals("standin-merchant", repo.getConfig().get()?.gatewayMerchantId)

        // no token from the wallet: not paid
        assertEquals(false, repo.confirmPayment("100000101", "null").get()?.succeed)
        assertFalse("100000101" in server.paid)
        assertEquals(true, repo.confirmPayment("100000101", "wallet-token").get()?.succeed)
        assertTrue("100000101" in server.paid)
        assertNull(OrderRepo(Cache(db), OrderRemoteStorage(shopRepo)).getOrder("100000101").get()?.payInfo)
    }
}
