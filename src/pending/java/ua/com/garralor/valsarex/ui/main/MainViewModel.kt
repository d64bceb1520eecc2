/*
 * Backs the main screen by turning repository flows into UI models for the app bar, the shop list,
 * the two category lists, three product carousels, promotions and offers. Navigation requests
 * leave through navFlow and errors through errorFlow, both collected by the screen. The init block
 * starts collectors that keep appBarFlow in step with the express store, the chosen city and the
 * cart quantity, and fills shopsFlow once from shopRepo. Each collector changes appBarFlow through
 * update with copy, so it replaces only its own fields and leaves the others as they are.
 */
package ua.com.garralor.valsarex.ui.main

import androidx.lifecycle.LiveData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.core.data.TimeRange
import ua.com.garralor.core.data.format
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.common.product.getInCartFormattedQtyFlow
import ua.com.garralor.valsarex.repo.ModuleRepo
import ua.com.garralor.valsarex.repo.categories.CategoriesRepo
import ua.com.garralor.valsarex.repo.cities.CitiesRepo
import ua.com.garralor.valsarex.repo.cities.City
import ua.com.garralor.valsarex.repo.express.ExpressRepo
import ua.com.garralor.valsarex.repo.express.ExpressStore
import ua.com.garralor.valsarex.repo.offers.OffersRepo
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.repo.promo.PromoRepo
import ua.com.garralor.valsarex.repo.shop.Shop
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.repo.shop.expressShop
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.ui.offers.list.OfferModel
import ua.com.garralor.valsarex.ui.product.LiveProductRepo
import ua.com.garralor.valsarex.ui.product.ProductModel
import ua.com.garralor.valsarex.ui.product.toProductModelsFlow
import ua.com.garralor.valsarex.ui.promotions.list.PromoModel

@OptIn(ExperimentalCoroutinesApi::class)
internal class MainViewModel(
    internal val localize: Localize,
    private val moduleRepo: ModuleRepo,
    private val productRepo: ProductRepo,
    offersRepo: OffersRepo,
    promoRepo: PromoRepo,
    categoriesRepo: CategoriesRepo,
    private val cartService: CartService,
    internal val shopRepo: ShopRepo,
    citiesRepo: CitiesRepo,
    internal val mainProvider: MainProvider,
    internal val authProvider: AuthProvider,
    expressRepo: ExpressRepo,
    private val liveProductRepo: LiveProductRepo
) : BaseViewModel() {
    /**
     * Product carousels report their errors here through the handler built from this flow in
     * toProductModelsFlow.
     */
    val errorFlow: ChannelFlow<Throwable> = ErrorFlow()

    val navFlow: ChannelFlow<MainNav> = NavFlow<MainNav>()

    /**
     * The one-slot buffer with DROP_OLDEST means tryEmit never fails, so repeated taps collapse
     * into the latest request.
     */
    internal val navToExpressAddressesFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Starts empty and is filled once in init. A shop click that arrives before that finds no
     * model, so onShopClick takes its launch branch.
     */
    val shopsFlow = MutableStateFlow<List<ShopModel>>(emptyList())

    /**
     * Location text and title stay empty until the init collectors run. The icon tint is read from
     * the active shop once, when the view model is built.
     */
    val appBarFlow = MutableStateFlow(
        AppBarModel(
            location = LocationModel(
                text = "",
                iconTint = shopRepo.activeShop.color,
                onClick = MainViewModelAppBarFlowClosure
            ),
            workTime = null,
            alcoholWorkTime = null,
            title = "",
            onSearchClick = { navFlow.tryEmit(MainNav.ToSearch) },
            onCartClick = { navFlow.tryEmit(MainNav.ToCart) },
            onNavMenuClick = { navFlow.tryEmit(MainNav.ToNavMenu) }
        )
    )

    /**
     * Both category lists map their repository flows and cache the result as LiveData.
     */
    val notFoodCategoriesLiveData: LiveData<List<CategoryModel>> =
        MainViewModelSpecialInlinedMapClosure(categoriesRepo.notFoodCategoriesFlow, this)
            .asCachedLiveData()

    val foodCategoriesLiveData: LiveData<List<CategoryModel>> =
        MainViewModelSpecialInlinedMapClosure2(categoriesRepo.foodCategoriesFlow, this)
            .asCachedLiveData()

    /**
     * All three carousels use the same conversion. They differ only in the Element passed into
     * their EventOrigin.
     */
    val seenProductsFlow: Flow<List<ProductModel>> = productRepo
        .getSeenProductsFlow()
        .toProductModelsFlow(element = Element.CAROUSEL_SEEN)

    val saleProductsFlow: Flow<List<ProductModel>> = productRepo
        .getSaleProductsFlow()
        .toProductModelsFlow(element = Element.CAROUSEL_SALE)

    val popularProductsFlow: Flow<List<ProductModel>> = productRepo
        .getPopularProductsFlow()
        .toProductModelsFlow(element = Element.CAROUSEL_POPULAR)

    /**
     * shareIn lets several collectors reuse one upstream collection of promotions, and the same
     * holds for offers below.
     */
    val promotionsFlow: Flow<List<PromoModel>> =
        MainViewModelSpecialInlinedMapClosure3(promoRepo.getPopularPromotionsFlow())
            .shareIn()

    val offersFlow: Flow<List<OfferModel>> =
        MainViewModelSpecialInlinedMapClosure4(offersRepo.offersFlow, this)
            .shareIn()

    init {
        // This suspends until authorizedFlow yields a value accepted by the given predicate, then
        // emits the navigation event. Because of mapLatest, a newer request cancels a wait that is
        // still pending.
        navToExpressAddressesFlow
            .mapLatest {
                authProvider
                    .authorizedFlow
                    .first(MainViewModelClosure1x1())
                navFlow.tryEmit(MainNav.ToExpressAddresses)
            }
            .launchIn()

        // combine waits until both flows have emitted at least once. After that, any store or city
        // change recomputes the location and the work times.
        combine(expressRepo.storeFlow, citiesRepo.myCityFlow) { store, city ->
            onStoreOrCityChanged(store, city)
        }.launchIn()

        // The cart quantity text becomes the app bar title each time it changes.
        cartService
            .getInCartFormattedQtyFlow()
            .onEach { value ->
                appBarFlow.update { it.copy(title = value) }
            }.launchIn()

        // The active shop id is read once, so the active flag in each ShopModel reflects only that
        // moment. Nothing here rebuilds the list later.
        coroutineScope.launch {
            val activeShopId = shopRepo.getActiveShopId()
            shopsFlow.value = shopRepo
                .shops
                .map { shop ->
                    shop.toShopModel(activeShopId, onClick = MainViewModelClosure4x1x1(this@MainViewModel, shop))
                }
        }
    }

    /**
     * This wraps the shared toProductModelsFlow and fixes the HOME screen, the live repo, the
     * scope, the error handler and product-click navigation.
     */
    private fun Flow<List<Product>>.toProductModelsFlow(element: Element): Flow<List<ProductModel>> =
        toProductModelsFlow(
            eventOrigin = EventOrigin(Screen.HOME, element),
            liveProductRepo = liveProductRepo,
            coroutineScope = coroutineScope,
            errorHandler = MainViewModelToProductModelsFlowClosure(errorFlow),
            onProductClick = { article, eventOrigin ->
                navFlow.tryEmit(MainNav.ToProduct(article, eventOrigin))
            }
        )

    val observableScrollToTopMainFragment: LiveData<Unit>
        get() = moduleRepo.observableScrollToTopMainFragment

    // Shows the express store, otherwise the chosen city, together with the store's work hours.
    private suspend fun onStoreOrCityChanged(store: ExpressStore?, city: City?) {
        // A store takes priority over the city. With no store and no city, the text falls back to
        // the localized choose-city prompt.
        appBarFlow.update {
            it.copy(
                location = it.location?.run {
                    when {
                        store != null -> copy(
                            text = store.name,
                            onClick = MainViewModelOnStoreOrCityChangedClosure2x1(this@MainViewModel)
                        )
                        else -> copy(
                            text = city?.name ?: localize(R.string.valsarex_chose_city_title),
                            onClick = MainViewModelOnStoreOrCityChangedClosure2x2(this@MainViewModel)
                        )
                    }
                },
                workTime = store?.workTime?.regular?.run {
                    // The text is the label, a space, then the start and end times joined by a
                    // hyphen. It is null when there is no store or no regular range.
                    localize(R.string.valsarex_main_work_time) + " " + formatWorkTime()
                },
                alcoholWorkTime = store?.workTime?.alcohol?.run {
                    // This is built the same way from the alcohol range, so the line is hidden for
                    // stores without one.
                    localize(R.string.valsarex_main_alcohol_work_time) + " " + formatWorkTime()
                }
            )
        }
    }

    /**
     * Each end is formatted with the core format extension and the two are joined as start-end.
     */
    private fun TimeRange.formatWorkTime() =
        "${start.format()}-${end.format()}"

    /**
     * The screen and element build the EventOrigin attached to the increase.
     */
    fun onIncrementProductClick(article: String, screen: Screen, element: Element) {
        cartService.increaseProduct(article, EventOrigin(screen, element))
    }

    /**
     * The shop is matched by id against the models in shopsFlow, not compared by object identity.
     */
    internal fun onShopClick(shop: Shop) {
        val shopModel = shopsFlow
            .value
            .firstOrNull { it.id == shop.id }
        // The active express shop opens its addresses and any other active shop reports
        // ShopAlreadyActive. A shop that is inactive or not found launches the given block in
        // coroutineScope.
        if (shopModel?.active == true) {
            val action =
                if (shop.id == expressShop.id) MainNav.ToExpressAddresses
                else MainNav.ShopAlreadyActive
            navFlow.tryEmit(action)
        } else coroutineScope.launch(block = MainViewModelOnShopClickClosure(shop, this))
    }
}
