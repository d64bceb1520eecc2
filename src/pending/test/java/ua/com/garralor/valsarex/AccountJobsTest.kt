package ua.com.garralor.valsarex

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.facebook.appevents.AppEventsLogger
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.get
import com.github.michaelbull.result.getError
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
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
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.di.provider.ShopId
import ua.com.garralor.common.network.ConnectivityImpl
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.LoginType
import ua.com.garralor.common.sdk.Profile
import ua.com.garralor.common.sdk.datasource.local.ModuleRemoteConfigStub
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver
import ua.com.garralor.valsarex.analytic.ModuleAnalytics
import ua.com.garralor.valsarex.repo.address.AddressRepo
import ua.com.garralor.valsarex.repo.address.AddressUpdater
import ua.com.garralor.valsarex.repo.address.local.AddressDbStorage
import ua.com.garralor.valsarex.repo.address.local.AddressLocalStorage
import ua.com.garralor.valsarex.repo.address.remote.AddressRemoteStorage
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.repo.city.City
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
 * Jobs of the shop's account: the address book (added, made default, listed, removed), an order with
 * its status track, and Google Pay's confirmation of an order. Each repo is built as the shop's DI
 * builds it, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), Db::class.java)
        .allowMainThreadQueries().build()
    private val profile = Profile("Олена", "Коваль", "+380501112233", "olena@example.com", null, null, null, LoginType.Phone, true, true)
    private lateinit var server: ValsarexAccountEndpoints
    private lateinit var retrofiter: Retrofiter
    private lateinit var shopRepo: ShopRepo

    private val profileProvider = Proxy.newProxyInstance(ProfileProvider::class.java.classLoader, arrayOf(ProfileProvider::class.java)) { _, method, _ ->
        when (method.name) {
            "getOrFetchProfile", "getOrFetchProfileIfAuthorized" -> Ok(profile)
            else -> error("not expected: ${method.name}")
        }
    } as ProfileProvider

    @Before
    fun setUp() {
        StandInServer.start()
        server = StandInServer.module()
        val valsarexRetrofiter = Retrofiter(
            apiResultResolver = ApiResultResolver(Analytics(context), ConnectivityImpl(context), context.resources),
            language = Language.Uk,
            baseUrl = "https://mobileapi.example/mobileapi/",
        )
        // the address book's repo gets the shop's path itself; the others go through the active shop
        retrofiter = valsarexRetrofiter.prepend(path = ShopId.Main.urlPath)
        val mainProvider = Proxy.newProxyInstance(MainProvider::class.java.classLoader, arrayOf(MainProvider::class.java)) { _, method, _ ->
            error("not expected: ${method.name}")
        } as MainProvider
        shopRepo = ShopRepo(
            ShopsRemoteStorage(ModuleRemoteConfigStub), ShopsLocalStorage(context),
            ModuleAnalytics(idleLogger(), ConnectivityImpl(context)), valsarexRetrofiter, mainProvider,
        )
    }

    /** These jobs log nothing: a Facebook logger that was never set up (the SDK needs the app's start) stands in. */
    private fun idleLogger(): AppEventsLogger {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, AppEventsLogger::class.java) as AppEventsLogger
    }

    @After
    fun tearDown() {
        db.close()
        StandInServer.stop()
    }

    private fun addressRepo() = AddressRepo(AddressLocalStorage(AddressDbStorage(db)), AddressRemoteStorage(retrofiter), profileProvider)

    private fun address(street: String, house: String, default: Boolean) = Address(
        id = -1, type = ShipmentType.NovaHome, city = City(7, "Київ"), street = Address.Street(70, street), house = house,
        apartment = "5", latLng = null, phone = "+380501112233", courrierComment = null, default = default,
    )

    @Test
    fun addressBookJob() = runBlocking {
        val repo = addressRepo()
        assertTrue(repo.addAddress(address("Хрещатик", "1", default = true)) is Ok)
        assertTrue(repo.addAddress(address("Велика Васильківська", "10", default = false)) is Ok)
        val (first, second) = repo.getAddressesFlow(fetch = false).first().sortedBy { it.id }
        assertEquals("Хрещатик", first.street.name)
        assertEquals(first.id, repo.getDefaultAddress()?.id)

        // the second becomes the default, on the server and in the shop's database
        assertTrue(repo.updateAddress(AddressUpdater(id = second.id, courrierComment = "код 12", default = true)) is Ok)
        assertEquals(second.id, repo.getDefaultAddress()?.id)
        assertEquals("код 12", repo.getAddress(second.id)?.courrierComment)
        assertEquals(listOf(false, true), server.addresses.values.single().sortedBy { it["id"] as Int }.map { it["default"] })

        assertTrue(repo.deleteAddress(first.id) is Ok)
        assertEquals(listOf(second.id), repo.getAddressesFlow(fetch = true).first().map { it.id })
        // an address the server does not hold stays where it is
        assertNotNull(repo.deleteAddress(999).getError())
        assertEquals(listOf(second.id), repo.getAddressesFlow(fetch = false).first().map { it.id })
    }

    @Test
    fun fetchedExpressAddressTakesItsHouseFromTheStreetTextAndOtherTypesAreDropped() = runBlocking {
        server.addresses["guest"] = mutableListOf(
            mutableMapOf("id" to 1, "shipmentType" to "express_delivery", "city" to mapOf("id" to 7, "label" to "Київ"),
                "street" to mapOf("id" to null, "label" to ""), "streetOther" to "Хрещатик 12", "default" to true),
            mutableMapOf("id" to 2, "shipmentType" to "novaposhta", "city" to mapOf("id" to 7, "label" to "Київ"),
                "street" to mapOf("id" to 3, "label" to "Січових Стрільців"), "house" to "4", "default" to false),
        )
        val repo = addressRepo()
        val addresses = repo.getAddressesFlow(fetch = true).first()
        // a branch of a carrier (not a courier) is not an address of the book
        assertEquals(1, addresses.size)
        val express = addresses.single()
        assertEquals(ShipmentType.DodoCourier, express.type)
        assertEquals("12", express.house)
        assertEquals("Хрещатик", express.street.name)
        assertEquals(-1, express.street.id)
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
