package ua.com.garralor.valsarex

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.facebook.appevents.AppEventsLogger
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.get
import com.github.michaelbull.result.getError
import java.io.File
import java.lang.reflect.Proxy
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer
import standin.server.ValsarexEndpoints
import ua.com.garralor.cloudservices.analytics.Analytics
import ua.com.garralor.common.di.RETROFITER_AUTH
import ua.com.garralor.common.di.RETROFITER_VALSAREX
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.di.provider.ShopId
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.network.ConnectivityImpl
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.datasource.local.ModuleRemoteConfig
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver
import ua.com.garralor.survey.QuietAppsFlyer
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.ModuleAnalytics
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.cart.CartItemId
import ua.com.garralor.valsarex.repo.cart.CartItemKey
import ua.com.garralor.valsarex.repo.cart.CartRepo
import ua.com.garralor.valsarex.repo.cart.local.CartLocalStorage
import ua.com.garralor.valsarex.repo.cart.remote.CartRemoteStorage
import ua.com.garralor.valsarex.repo.categories.CategoryRepo
import ua.com.garralor.valsarex.repo.categories.local.CategoriesDbSource
import ua.com.garralor.valsarex.repo.categories.local.CategoryLocalStorage
import ua.com.garralor.valsarex.repo.categories.remote.CategoryRemoteStorage
import ua.com.garralor.valsarex.repo.city.CityRepo
import ua.com.garralor.valsarex.repo.city.local.CitiesDbStorage
import ua.com.garralor.valsarex.repo.city.local.CityLocalStorage
import ua.com.garralor.valsarex.repo.city.remote.CityRemoteStorage
import ua.com.garralor.valsarex.repo.common.local.db.Db
import ua.com.garralor.valsarex.repo.dodo.DodoRepo
import ua.com.garralor.valsarex.repo.filters.FilterGroupId
import ua.com.garralor.valsarex.repo.filters.FilterId
import ua.com.garralor.valsarex.repo.filters.TextFilter
import ua.com.garralor.valsarex.repo.filters.TextGroupFilter
import ua.com.garralor.valsarex.repo.products.ProductQty
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.repo.products.local.ProductsDbSource
import ua.com.garralor.valsarex.repo.products.local.ProductsInMemorySource
import ua.com.garralor.valsarex.repo.products.local.ProductsLocalStorage
import ua.com.garralor.valsarex.repo.products.remote.PageParams
import ua.com.garralor.valsarex.repo.products.remote.RemoteStorage
import ua.com.garralor.valsarex.repo.promo.remote.PromoRemoteStorage
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.repo.shop.local.ShopsLocalStorage
import ua.com.garralor.valsarex.repo.shop.remote.ShopsRemoteStorage
import ua.com.garralor.valsarex.repo.wishlist.WishlistRepo
import ua.com.garralor.valsarex.repo.wishlist.remote.WishlistRemoteStorage
import ua.com.garralor.valsarex.service.cart.CartItemQty
import ua.tortevio.core.Language
import ua.tortevio.core.coroutines.ExceptionHandler
import ua.tortevio.core.data.Money
import ua.tortevio.core.ui.localize.Localize

/**
 * The shop's repositories against the stand-in server, joined as valsarex's DI joins them (the
 * shop retrofiter derived from the auth one, per-shop Cache/Db/DataStore) for a signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [QuietAppsFlyer::class])
class ShopRepoJobsTest {
    @get:Rule val folder = TemporaryFolder()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val user = "shopper-1"
    private lateinit var db: Db
    private lateinit var dataStore: DataStore<Preferences>
    private val server get() = StandInServer.module<ValsarexEndpoints>()

    @Suppress("UNCHECKED_CAST")
    private fun <T> standIn(type: Class<T>, vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, _ ->
            answers.toMap().getOrElse(method.name) { if (method.returnType == Boolean::class.javaPrimitiveType) false else null }
        } as T

    // The Facebook SDK is not started in tests (it would call its servers): a logger that is never
    // initialised stands in; no job here logs through it (only the product-view event does).
    private fun idleFacebookLogger(): AppEventsLogger {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, AppEventsLogger::class.java) as AppEventsLogger
    }

    @Before
    fun setUp() {
        StandInServer.start()
        // The auth module's token interceptor stands aside: the signed-in user's token is sent as it would.
        val token = StandInServer.sessions.issue(user).accessToken
        db = Room.inMemoryDatabaseBuilder(app, Db::class.java).allowMainThreadQueries().build()
        dataStore = PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "valsarex_shop_valsarex.preferences_pb") })
        startKoin {
            androidContext(app)
            modules(module {
                single { ExceptionHandler({ throw it }) }
                single { Analytics(app) }
                single<StoreProvider> { standIn(StoreProvider::class.java) }
                single<AuthProvider> { standIn(AuthProvider::class.java, "isAuthorized" to true) }
                single(RETROFITER_AUTH) {
                    Retrofiter(
                        clientBuilderBlock = {
                            addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
                        },
                        apiResultResolver = ApiResultResolver(get(), ConnectivityImpl(app), app.resources),
                        language = Language.Uk,
                        baseUrl = "https://mobileapi.example/mobileapi/",
                    )
                }
                single(RETROFITER_VALSAREX) { get<Retrofiter>(RETROFITER_AUTH).prepend() }
                single { ModuleAnalytics(idleFacebookLogger(), ConnectivityImpl(app)) }
                single {
                    ShopRepo(
                        ShopsRemoteStorage(standIn(ModuleRemoteConfig::class.java)), ShopsLocalStorage(app), get(),
                        get(RETROFITER_VALSAREX), standIn(MainProvider::class.java),
                    )
                }
                single { Cache(db) }
                single { CategoryRepo(get(), CategoryLocalStorage(CategoriesDbSource(db)), CategoryRemoteStorage(get())) }
                single { CityRepo(get(), CityLocalStorage(dataStore, CitiesDbStorage(db)), CityRemoteStorage(get())) }
                single { ProductRepo(get(), RemoteStorage(get()), ProductsLocalStorage(ProductsDbSource(db), ProductsInMemorySource(), dataStore), get()) }
                single { CartRepo(CartLocalStorage(dataStore), CartRemoteStorage(get()), get(), null, get(), Localize(app.resources)) }
                single { WishlistRepo(Localize(app.resources), WishlistRemoteStorage(get()), get(), get(), get()) }
                single { PromoRemoteStorage(get()) }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        db.close()
        StandInServer.stop()
    }

    private inline fun <reified T : Any> repo(): T = getKoin().get(T::class)

    @Test
    fun categoriesTreeAndPopularListsAreKept() = runBlocking {
        val categories = repo<CategoryRepo>()
        assertEquals(Ok(Unit), categories.fetchCategories())
        assertEquals(Ok(Unit), categories.fetchPopularCategories())
        assertEquals(listOf("Food", "Home"), categories.getCategoryFlow(level = 1).first().map { it.name })
        assertEquals(listOf("Dairy", "Drinks"), categories.getCategoryFlow(level = 2, parentId = 100).first().map { it.name })
        assertEquals(listOf(110, 120), categories.foodCategoriesFlow.first().map { it.id })
        assertEquals(listOf("Kitchen"), categories.notFoodCategoriesFlow.first().map { it.name })
    }

    @Test
    fun citiesArePopularOrFound() = runBlocking {
        val cities = repo<CityRepo>()
        assertEquals(Ok(Unit), cities.fetchPopularCities())
        assertEquals(listOf("Kyiv", "Kyivska Rus"), cities.findCities("kyiv").get()?.map { it.name })
        assertEquals(Ok(emptyList<Any>()), cities.findCities("Atlantis"))
    }

    @Test
    fun productPageAndCategoryPageWithFilters() = runBlocking {
        val products = repo<ProductRepo>()
        val product = products.fetchProduct("1004", force = true).get()!!
        assertEquals("Brie cheese 125 g", product.name)
        assertEquals(Money(13900), product.prices?.current)
        assertEquals(Money(15900), product.prices?.old)

        // Cheese (112): brand Molokiya only, dearer first
        val filters = products.fetchFilters(112).get()!!
        val brand = filters.textGroups.single { it.id == FilterGroupId("brand") }
        assertEquals(listOf("Molokiya", "President"), brand.children.map { it.label })
        val molokiya = filters.copy(
            price = null, categories = emptyList(),
            textGroups = listOf(TextGroupFilter(brand.id, brand.label, listOf(TextFilter(FilterId("molokiya", brand.id), "Molokiya", 0)))),
        )
        val page = products.fetchProductsPage(112, sortId = 3, PageParams(1, 20), molokiya).get()!!
        assertEquals(listOf("1010", "1003"), page.items.map { it.article })
        assertEquals(2, page.totalSize)

        val missing = products.fetchProduct("no-such", force = true).getError() as ApiError.Response
        assertEquals(404, missing.httpCode)
    }

    @Test
    fun cartAddsChangesAndRemovesLinesWithTotals() = runBlocking {
        val cart = repo<CartRepo>()
        fun local(article: String) = CartItemId.Local(CartItemKey(article))
        fun qty(from: Float, to: Float) = CartItemQty(ProductQty(from, false, 1f), ProductQty(to, false, 1f))

        val milk = cart.sync(local("1001"), qty(0f, 2f)).get()!!
        cart.sync(local("1005"), qty(0f, 1f)).get()!!
        var big = cart.fetchBigCart().get()!!
        assertEquals(Money(2 * 3990 + 5490), big.totals.grand)

        assertEquals(3f, cart.sync(milk.id, qty(2f, 3f)).get()?.qty?.value?.value)
        assertEquals(null, cart.sync(milk.id, qty(3f, 0f)).get())
        big = cart.fetchBigCart().get()!!
        assertEquals(listOf("1005"), big.items.map { it.id.article })
        assertEquals(Money(5490), big.totals.grand)
        assertEquals(Ok(Money(54)), cart.getCashback())

        // out of stock is refused by the server; the cart stays as it was
        assertTrue(cart.sync(local("1009"), qty(0f, 1f)) is Err)
        assertEquals(1, server.carts.getValue(cart.getExtCartId().get()!!.value).lines.size)
    }

    @Test
    fun wishlistKeepsItemsOfTheUser() = runBlocking {
        val wishlist = repo<WishlistRepo>()
        val origin = EventOrigin(Screen.values().first())
        assertEquals(Ok(Unit), wishlist.addProduct("1007", origin))
        assertEquals(Ok(Unit), wishlist.addProduct("1003", origin))
        assertEquals(Ok(Unit), wishlist.removeProduct("1007"))
        assertEquals(setOf("1003"), wishlist.fetchWishlist().get()?.products?.keys)
        assertEquals(listOf("1003"), server.wishlists.getValue(user).values.toList())
        assertTrue(wishlist.isWishlistedFlow("1003").first())
    }

    @Test
    fun promotionsListDetailsAndProducts() = runBlocking {
        val promo = repo<PromoRemoteStorage>()
        assertEquals(listOf("dairy-week", "kitchen"), promo.getPopularPromotions(null).get()?.data?.map { it.id })
        assertEquals("Dairy week", promo.getPromo("dairy-week", null).get()?.data?.title)
        val page = promo.getProducts("dairy-week", sortId = 2, PageParams(1, 2), null, null).get()?.data!!
        assertEquals(listOf("1001", "1003"), page.items.map { it.article })
        assertEquals(4, page.totalSize)
    }

    @Test
    fun slotShopFindsTheStoreOfAnAddressAndBooksTheNearestSlot() = runBlocking {
        // as valsarex's CommonDi builds a dodo shop's repository
        val dodo = DodoRepo(ShopId.Slot, repo<Cache>(), dataStore, getKoin().get(RETROFITER_VALSAREX))
        val city = dodo.getCities().get()!!.single()
        val place = dodo.autoComplete(city, "Khreshchatyk", UUID.randomUUID()).get()!!.single()
        assertEquals("Khreshchatyk St, 22", place.name)
        val geocoded = dodo.geocode(place, UUID.randomUUID()).get()!!
        val store = dodo.getStore(city.name, geocoded.street, geocoded.house, null, geocoded.latLng).get()!!
        dodo.setStore(store)
        assertEquals(21, dodo.getStoreId())

        val cartId = repo<CartRepo>().getExtCartId().get()!!.value
        assertEquals(Ok(Unit), dodo.setNearestSlot(cartId))
        assertEquals(dodo.getActiveSlotFlow().value!!.id, server.carts.getValue(cartId).slot)
    }
}
