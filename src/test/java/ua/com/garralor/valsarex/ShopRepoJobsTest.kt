package ua.com.garralor.valsarex

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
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
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.core.qualifier.named
import ua.com.garralor.cloudservices.idleFacebookLogger
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.sdk.LoginType
import ua.com.garralor.common.sdk.Profile
import ua.com.garralor.valsarex.di.repo.includeCategoryRepo
import ua.com.garralor.valsarex.di.repo.includeCheckoutRepo
import ua.com.garralor.valsarex.di.repo.includeOrdersSdk
import ua.com.garralor.valsarex.di.repo.includePromotionSdk
import ua.com.garralor.valsarex.di.repo.includeReviewSdk
import ua.com.garralor.valsarex.di.repo.includeSearchSdk
import ua.com.garralor.valsarex.di.repo.includeShopRepo
import org.koin.core.parameter.parametersOf
import ua.com.garralor.valsarex.repo.checkout.CheckoutProfile
import ua.com.garralor.valsarex.repo.checkout.CheckoutRepo
import ua.com.garralor.valsarex.repo.checkout.CheckoutShipment
import ua.com.garralor.valsarex.repo.checkout.CheckoutShipmentValue
import ua.com.garralor.valsarex.repo.checkout.PaymentMethod
import ua.com.garralor.valsarex.repo.checkout.PaymentMethodValue
import ua.com.garralor.valsarex.repo.checkout.PaymentType
import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.repo.checkout.remote.CheckoutEndpoints
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.CreateOrdersRequest
import ua.com.garralor.valsarex.repo.city.City
import ua.com.garralor.valsarex.repo.offers.Cashback
import ua.com.garralor.valsarex.repo.offers.OffersRepo
import ua.com.garralor.valsarex.repo.offers.OffersRepoImpl
import ua.com.garralor.valsarex.repo.offers.local.OffersDbStorage
import ua.com.garralor.valsarex.repo.offers.local.OffersLocalStorage
import ua.com.garralor.valsarex.repo.offers.remote.OffersRemoteStorage
import ua.com.garralor.valsarex.repo.order.OrderRepo
import ua.com.garralor.valsarex.repo.promo.PromoRepo
import ua.com.garralor.valsarex.repo.review.LikeStatus
import ua.com.garralor.valsarex.repo.review.ReviewRepo
import ua.com.garralor.valsarex.repo.search.SearchRepo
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
import ua.com.garralor.valsarex.repo.cart.ExtCartId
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
import ua.com.garralor.valsarex.repo.filters.Filters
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
import ua.com.garralor.valsarex.repo.shop.ShopRepo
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
    private val dbs = mutableListOf<Db>()
    private val server get() = StandInServer.module<ValsarexEndpoints>()

    @Suppress("UNCHECKED_CAST")
    private fun <T> standIn(type: Class<T>, vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, _ ->
            answers.toMap().getOrElse(method.name) { if (method.returnType == Boolean::class.javaPrimitiveType) false else null }
                .let { if (it is Function0<*>) it() else it }
        } as T

    private val profile = Profile("Olena", "Koval", "380501112233", "olena@example.ua", null, null, null, LoginType.Phone, true, true)

    /** Whether the user is signed in: the token is sent and the auth provider says so. */
    private var signedIn = true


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
                single<AuthProvider> { standIn(AuthProvider::class.java, "isAuthorized" to { signedIn }) }
                single(RETROFITER_AUTH) {
                    Retrofiter(
                        clientBuilderBlock = {
                            addInterceptor {
                                it.proceed(if (signedIn) it.request().newBuilder().header("Authorization", "Bearer $token").build() else it.request())
                            }
                        },
                        apiResultResolver = ApiResultResolver(get(), ConnectivityImpl(app), app.resources),
                        language = Language.Uk,
                        baseUrl = "https://mobileapi.example/mobileapi/",
                    )
                }
                single { ModuleAnalytics(idleFacebookLogger(), ConnectivityImpl(app)) }
                single<MainProvider> { standIn(MainProvider::class.java) }
                factory<ModuleRemoteConfig> { standIn(ModuleRemoteConfig::class.java) }
                single<ProfileProvider> { standIn(ProfileProvider::class.java, "getOrFetchProfile" to Ok(profile)) }
                // valsarex's CommonDi: each shop's database, cache and preferences (the main shop is the active one)
                ShopId.all.forEach { id ->
                    single(named("Dbvalsarex_shop_${id.value}")) {
                        if (id == ShopId.Main) db else Room.inMemoryDatabaseBuilder(app, Db::class.java).build().also { dbs += it }
                    }.bind<Db>()
                    single(named("Cachevalsarex_shop_${id.value}")) { Cache(get(named("Dbvalsarex_shop_${id.value}"))) }
                    single(named("DataStorevalsarex_shop_${id.value}")) {
                        if (id == ShopId.Main) dataStore
                        else PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "valsarex_shop_${id.value}.preferences_pb") })
                    }
                }
                includeShopRepo()
                includeCategoryRepo()
                includeSearchSdk()
                includeReviewSdk()
                includeOrdersSdk()
                includePromotionSdk()
                includeCheckoutRepo()
                // as the DI files still pending build them (ProductsDi, CitiesDi, CartDi, WishlistDi)
                single { CityRepo(get(named("Cachevalsarex_shop_main")), CityLocalStorage(dataStore, CitiesDbStorage(db)), CityRemoteStorage(get())) }
                single {
                    ProductRepo(
                        get(named("Cachevalsarex_shop_main")), RemoteStorage(get()),
                        ProductsLocalStorage(ProductsDbSource(db), ProductsInMemorySource(), dataStore), get(),
                    )
                }
                single { CartRepo(CartLocalStorage(dataStore), CartRemoteStorage(get()), get(), null, get(), Localize(app.resources)) }
                single { CartService(get(), get(), get(), null) }
                single { WishlistRepo(Localize(app.resources), WishlistRemoteStorage(get()), get(), get(), get()) }
                // OffersDi's OffersDbStorage(get()) asks for a Db without a shop qualifier, which CommonDi does not
                // register (bind keeps the qualifier); built here as it means to, on the active shop's Db
                single<OffersRepo> { OffersRepoImpl(get(named("Cachevalsarex_shop_main")), OffersLocalStorage(OffersDbStorage(db)), OffersRemoteStorage(get()), get()) }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        (dbs + db).forEach { it.close() }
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
    fun promotionsArePopularOpenAndListTheirProducts() = runBlocking {
        val promo = repo<PromoRepo>()
        assertEquals(Ok(Unit), promo.fetchPopularPromotions())
        assertEquals(listOf("dairy-week", "kitchen"), promo.getPopularPromotionsFlow().first().map { it.id })
        assertEquals("Dairy week", promo.fetchPromo("dairy-week").get()?.title)
        val page = promo.fetchProductsPage("dairy-week", PageParams(1, 2), sortId = 2, filters = null).get()!!
        assertEquals(listOf("1001", "1003"), page.items.map { it.article })
        assertEquals(4, page.totalSize)
    }

    @Test
    fun slotShopFindsTheStoreOfAnAddressAndBooksTheNearestSlot() = runBlocking {
        // as valsarex's CommonDi builds a dodo shop's repository
        val dodo = DodoRepo(
            ShopId.Slot, getKoin().get(named("Cachevalsarex_shop_slot")), getKoin().get(named("DataStorevalsarex_shop_slot")),
            getKoin().get(RETROFITER_VALSAREX),
        )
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

    @Test
    fun guestCartJoinsTheUsersCartOnSignIn() = runBlocking {
        val cart = repo<CartRepo>()
        signedIn = false
        cart.sync(CartItemId.Local(CartItemKey("1005")), CartItemQty(ProductQty(0f, false, 1f), ProductQty(2f, false, 1f))).get()!!
        val guestCart = cart.getExtCartId().get()!!
        assertTrue(guestCart.guest)
        assertEquals(null, cart.tryMergeCart())

        signedIn = true
        val merged = cart.tryMergeCart()!!.get()!!
        assertEquals(listOf("1005" to 2f), merged.items.map { it.id.article to it.qty.value.value })
        assertEquals(ExtCartId(merged.id, guest = false), cart.getExtCartId().get())
        assertEquals(null, cart.tryMergeCart())
        assertEquals(null, server.carts[guestCart.value])
    }

    @Test
    fun aCartTheServerNoLongerHoldsIsReplacedByANewOne() = runBlocking {
        val cart = repo<CartRepo>()
        cart.sync(CartItemId.Local(CartItemKey("1001")), CartItemQty(ProductQty(0f, false, 1f), ProductQty(1f, false, 1f))).get()!!
        val old = cart.getExtCartId().get()!!.value
        // the order was placed from another device: the server spent the cart
        server.carts.clear()
        val big = cart.fetchBigCart().get()!!
        assertTrue(big.items.isEmpty())
        assertTrue(big.id != old && big.id in server.carts)
    }

    @Test
    fun searchSuggestsAndFindsAProductByItsBarcode() = runBlocking {
        val search = repo<SearchRepo>()
        assertEquals(Ok(Unit), repo<CategoryRepo>().fetchCategories())
        assertEquals(Ok(Unit), search.fetchPopularSearches())
        assertEquals(listOf("milk", "cheese", "juice", "frying pan"), search.popularSearchesFlow.first())
        val quick = search.fetchQuickSearch("chee").get()!!
        assertEquals(listOf("1003", "1004", "1010"), quick.products.map { it.article })
        assertEquals(listOf("Cheese"), quick.categories.map { it.name })
        assertEquals(Ok("1003"), search.fetchProduct("4820000000033"))
    }

    @Test
    fun reviewsAreReadLikedAndSent() = runBlocking {
        val reviews = repo<ReviewRepo>()
        val read = reviews.updateReviews("1001").get()!!
        assertEquals(setOf(1L, 2L), read.items.map { it.id }.toSet())
        assertEquals(false, read.containsMy)
        assertEquals(Ok(Unit), reviews.setLikeStatus(1, LikeStatus.Like))
        assertEquals("like", server.reviews.getValue("1001").single { it.id == 1L }.likes[user])

        assertEquals(Ok(Unit), reviews.sendReview("1002", 4, "Good for porridge"))
        val sent = server.reviews.getValue("1002").single()
        assertEquals(listOf("Olena Koval", "Good for porridge"), listOf(sent.name, sent.text))
        assertEquals(true, reviews.updateReviews("1002").get()?.containsMy)
    }

    @Test
    fun checkoutMakesAnOrderOfTheCartAndTheOrdersAreListed() = runBlocking {
        val cart = repo<CartRepo>()
        cart.sync(CartItemId.Local(CartItemKey("1003")), CartItemQty(ProductQty(0f, false, 1f), ProductQty(2f, false, 1f))).get()!!
        val cartId = cart.getExtCartId().get()!!.value
        // checkout's own endpoint (its repository is still pending)
        val checkout = getKoin().get<ShopRepo>().activeAuthRetrofiter.create("", CheckoutEndpoints::class.java)
        val profile = CheckoutProfile("Olena", "Koval", "olena@example.ua", "380501112233")
        val created = checkout.createOrders(CreateOrdersRequest(cartId, profile, City(1, "Kyiv"))).get()!!.orders.single()
        assertEquals(2 * 11900, created.grandTotal)
        assertEquals(created.number, server.orders.last().number)
        // the cart is spent
        assertEquals(null, server.carts[cartId])

        // the order history
        val orders = repo<OrderRepo>()
        val listed = orders.getOrders(PageParams(1, 10)).get()!!.items.first()
        val order = orders.getOrder(listed.orderNumber).get()!!
        assertEquals(listed.total, order.totals.total)
        assertEquals(listOf(listed.orderNumber), orders.getOrders(listed.orderToken).get()?.map { it.orderNumber })
    }

    @Test
    fun personalOffersAreKeptAndListTheirProducts() = runBlocking {
        val offers = repo<OffersRepo>()
        assertEquals(Ok(Unit), offers.updateOffers())
        val offer = offers.getOffersFlow().first().single()
        assertEquals("10% back on juice" to Cashback.Percent("10"), offer.title to offer.cashback)
        assertEquals(Ok(Unit), offers.updateOffers("1006"))
        assertEquals(listOf(offer.id), offers.getOffersFlow("1006").first().map { it.id })
        // the product's offers leave the popular one popular
        assertEquals(listOf(offer.id), offers.getOffersFlow().first().map { it.id })
        val page = offers.getProductsPage(offer.id, sortId = 2, PageParams(1, 10), Filters.empty).get()!!
        assertEquals(listOf("1006", "1005"), page.items.map { it.article })
    }

    @Test
    fun checkoutTakesTheCartThroughShipmentCouponAndPaymentToAnOrder() = runBlocking {
        val cart = repo<CartRepo>()
        cart.sync(CartItemId.Local(CartItemKey("1004")), CartItemQty(ProductQty(0f, false, 1f), ProductQty(2f, false, 1f))).get()!!
        val cartId = cart.getExtCartId().get()!!.value
        val checkout = getKoin().get<CheckoutRepo> { parametersOf(cartId) }
        val kyiv = City(1, "Kyiv")
        val split = ValsarexEndpoints.SPLIT
        assertTrue(checkout.getShipmentMethods(split, kyiv.id).get()!!.any { it.type == ShipmentType.NovaPost })
        val post = checkout.unbound.getNovaPosts(kyiv).get()!!.first()
        val profile = CheckoutProfile("Olena", "Koval", "olena@example.ua", "380501112233")
        val shipment = CheckoutShipment(profile, CheckoutShipmentValue(post.id, ShipmentType.NovaPost, kyiv, ""), null, null, null)
        assertEquals(Ok(Unit), checkout.setShipment(split, shipment))
        assertEquals(Ok(Unit), checkout.applyCoupon("DAIRY10"))
        val cash = PaymentMethodValue.Simple(PaymentMethod.Simple(PaymentType.Cash, "Cash on delivery", emptyList()))
        assertEquals(Ok(Unit), checkout.setPaymentMethods(mapOf(split to cash)))
        val order = checkout.createOrders(profile, kyiv).get()!!.single()
        // 2 x 139.00 less 10%, and Nova Poshta's 70.00
        assertEquals(Money(27800 - 2780 + 7000), order.total)
        assertEquals(null, server.carts[cartId])
    }
}
