package ua.com.garralor.valsarex

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.getError
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.ValsarexEndpoints
import ua.com.garralor.cloudservices.analytics.Analytics
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.di.provider.ShopId
import ua.com.garralor.common.network.ConnectivityImpl
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.LoginType
import ua.com.garralor.common.sdk.Profile
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver
import ua.com.garralor.valsarex.repo.address.AddressRepo
import ua.com.garralor.valsarex.repo.address.AddressUpdater
import ua.com.garralor.valsarex.repo.address.local.AddressDbStorage
import ua.com.garralor.valsarex.repo.address.local.AddressLocalStorage
import ua.com.garralor.valsarex.repo.address.remote.AddressRemoteStorage
import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.repo.city.City
import ua.com.garralor.valsarex.repo.common.local.db.Db
import ua.tortevio.core.Language

/**
 * Job: the shop's address book (added, made default, listed, removed), with the repo built as the
 * shop's DI builds it (the shop's path on the valsarex API), against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class AddressBookJobTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), Db::class.java)
        .allowMainThreadQueries().build()
    private val profile = Profile("Олена", "Коваль", "+380501112233", "olena@example.com", null, null, null, LoginType.Phone, true, true)
    private lateinit var server: ValsarexEndpoints
    private val user = "shopper-1"
    private lateinit var retrofiter: Retrofiter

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
        // the signed-in user's token, as the auth module adds it
        val token = StandInServer.sessions.issue(user).accessToken
        val valsarexRetrofiter = Retrofiter(
            clientBuilderBlock = { addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) } },
            apiResultResolver = ApiResultResolver(Analytics(context), ConnectivityImpl(context), context.resources),
            language = Language.Uk,
            baseUrl = "https://mobileapi.example/mobileapi/",
        )
        // as the DI builds it: the valsarex API under the shop's path
        retrofiter = valsarexRetrofiter.prepend(path = ShopId.Main.urlPath)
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
        server.addresses["valsarex" to user] = mutableListOf(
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
}
