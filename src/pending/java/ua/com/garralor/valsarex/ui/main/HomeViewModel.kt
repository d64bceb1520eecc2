/*
 * Drives the home screen by turning repository flows of categories, product carousels and
 * promotions into UI models. It also keeps the app bar's location, work-time and alcohol-time text
 * in step with the active shop's store and the user's city. User actions become HomeNav events on
 * navFlow. A tap on a store location goes through a private channel first, and init forwards it to
 * navFlow only after authorizedFlow yields. Shop chips are built once, in init.
 */
package ua.com.garralor.valsarex.ui.main

import android.app.Application
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.scope.Scope
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.ShopId
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.tortevio.core.data.format
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.ModuleAnalytics
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.ModuleRepo
import ua.com.garralor.valsarex.repo.categories.Category
import ua.com.garralor.valsarex.repo.categories.CategoryRepo
import ua.com.garralor.valsarex.repo.city.City
import ua.com.garralor.valsarex.repo.city.CityRepo
import ua.com.garralor.valsarex.repo.dodo.DodoStore
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.repo.promo.PromoRepo
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.service.cart.add
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.com.garralor.valsarex.ui.product.LiveProductRepo
import ua.com.garralor.valsarex.ui.product.ProductModel
import ua.com.garralor.valsarex.ui.product.toProductModelsFlow
import ua.com.garralor.valsarex.ui.promo.list.PromoModel

class HomeViewModel(
    internal val app: Application,
    private val localize: Localize,
    private val moduleRepo: ModuleRepo,
    private val productRepo: ProductRepo,
    promoRepo: PromoRepo,
    categoryRepo: CategoryRepo,
    private val cartService: CartService,
    private val shopRepo: ShopRepo,
    cityRepo: CityRepo,
    private val authProvider: AuthProvider,
    private val liveProductRepo: LiveProductRepo,
    private val analytics: ModuleAnalytics,
    internal val scope: Scope,
) : BaseViewModel() {

    val errorFlow: ChannelFlow<Exception> = ErrorFlow()
    val navFlow: ChannelFlow<HomeNav> = NavFlow()
    /**
     * Only location taps from onStoreOrCityChanged feed this channel. The mapLatest in init
     * consumes it, so a newer tap cancels the wait for an older one.
     */
    private val navToDodoAddressesFlow: ChannelFlow<ShopId> = NavFlow()

    /**
     * Starts empty and is filled once by the coroutine in init, using the active shop id read at
     * that moment. Nothing in this class rebuilds it afterwards.
     */
    val shopsFlow: MutableStateFlow<List<ShopModel>> = MutableStateFlow(emptyList())

    /**
     * The initial bar has an empty location name, the active shop's color, a no-op click and no
     * work times. The first combined store/city emission replaces the name, the click and both
     * time strings. The search and cart callbacks stay fixed.
     */
    val appBarFlow: MutableStateFlow<AppBarModel> = MutableStateFlow(
        AppBarModel(
            LocationModel("", shopRepo.activeShop.color, {}),
            null,
            null,
            { navFlow.tryEmit(HomeNav.ToSearch) },
            { navFlow.tryEmit(HomeNav.ToCart) },
        )
    )

    /**
     * This Boolean overload shadows the constructor only for one-argument calls. For example,
     * isFood = true gives Screen.HOME with POPULAR_FOOD_CATEGORY. Two-argument calls, as in
     * toProductModelsFlow, still reach the constructor.
     */
    private fun EventOrigin(isFood: Boolean) = EventOrigin(
        Screen.HOME,
        if (isFood) Element.POPULAR_FOOD_CATEGORY else Element.POPULAR_CATEGORY
    )

    val foodCategoriesFlow: Flow<List<CategoryModel>> =
        HomeViewModelSpecialInlinedMapClosure(categoryRepo.foodCategoriesFlow, this)
            .shareIn()

    val notFoodCategoriesFlow: Flow<List<CategoryModel>> =
        HomeViewModelSpecialInlinedMapClosure2(categoryRepo.notFoodCategoriesFlow, this)
            .shareIn()

    /**
     * All three carousels share the same conversion below and differ only in their source flow and
     * analytics element.
     */
    val seenProductsFlow: Flow<List<ProductModel>> =
        toProductModelsFlow(productRepo.getSeenProductsFlow(), Element.CAROUSEL_SEEN)

    val saleProductsFlow: Flow<List<ProductModel>> =
        toProductModelsFlow(productRepo.getSaleProductsFlow(), Element.CAROUSEL_SALE)

    val popularProductsFlow: Flow<List<ProductModel>> =
        toProductModelsFlow(productRepo.getPopularProductsFlow(), Element.CAROUSEL_POPULAR)

    val promotionsFlow: Flow<List<PromoModel>> =
        HomeViewModelSpecialInlinedMapClosure3(promoRepo.getPopularPromotionsFlow(), this)
            .shareIn()

    /**
     * A getter, so each access reads moduleRepo again; no state is kept here.
     */
    val scrollToTopFlow: Flow<Unit> get() = moduleRepo.scrollToHomeTopFlow

    init {
        // Navigates to the Dodo addresses only once the user is authorized
        navToDodoAddressesFlow.mapLatest { id ->
            authProvider.authorizedFlow.first(HomeViewModelClosure1x1())
            navFlow.tryEmit(HomeNav.ToDodoAddresses(id))
        }.launchIn()

        // transformLatest drops work for a superseded shop id. Its (id, store) pair is combined
        // with the city, so a change to either re-runs onStoreOrCityChanged. combine emits nothing
        // until both sides have emitted once.
        shopRepo.activeShopIdFlow
                .transformLatest(HomeViewModelSpecialInlinedFlatMapLatestClosure(this))
                .combine(cityRepo.myCityFlow) { (id, store), city ->
                    onStoreOrCityChanged(id, store, city)
                }
                .launchIn()

        coroutineScope.launch {
            val activeShopId = shopRepo.activeShopId

            shopsFlow.value = shopRepo.shops.map { shop ->
                shop.toShopModel(activeShopId) {
                    // Each chip captures its own shop id; the actual switch is left to whoever
                    // handles SetActiveShop.
                    navFlow.tryEmit(HomeNav.SetActiveShop(shop.id))
                }
            }
        }
    }

    private suspend fun onStoreOrCityChanged(id: ShopId, store: DodoStore?, city: City?) {
        // A known store wins over the city: it shows the store name and opens that shop's
        // addresses. Without a store, the bar shows the city name, or the localized prompt when
        // the city is null, and opens city selection. location?.copy leaves a null location null.
        appBarFlow.update {
            it.copy(
                location = if (store != null) {
                    it.location?.copy(
                        name = store.name,
                        onClick = { navToDodoAddressesFlow.tryEmit(id) }
                    )
                } else {
                    it.location?.copy(
                        name = city?.name ?: localize(R.string.valsarex_chose_city_title),
                        onClick = { navFlow.tryEmit(HomeNav.ToSelectCity) }
                    )
                },
                workTime = store?.workTime?.regular?.let { range ->
                    "${localize(R.string.valsarex_main_work_time)} ${range.format()}"
                },
                alcoholWorkTime = store?.workTime?.alcohol?.let { range ->
                    "${localize(R.string.valsarex_main_alcohol_work_time)} ${range.format()}"
                }
            )
        }
    }

    /**
     * An empty input gives an empty list with no trailing card. Otherwise three categories give
     * four models.
     */
    internal suspend fun toCategoryModels(list: List<Category>, isFood: Boolean): List<CategoryModel> {
        if (list.isEmpty()) {
            return emptyList()
        }
        // Each click logs the category with its isFood flag before navigating.
        val models = list.toCategoryModels { category ->
            analytics.logClickPopularCategory(category.id, isFood)
            navFlow.tryEmit(HomeNav.ToContainer(ContainerNav.Category(category, EventOrigin(isFood))))
        }
        val allCategoriesText = localize(R.string.valsarex_all_categories_card_text)

        // Trailing card that opens the whole category tree
        return models + CategoryModel(null, allCategoriesText, "") {
            navFlow.tryEmit(HomeNav.ToContainer(ContainerNav.CategoryTree(origin = EventOrigin(isFood))))
        }
    }

    fun onBuyClick(product: Product) {
        // Any navigation that the cart requests is wrapped in HomeNav.ToContainer.
        cartService.add(product) { nav ->
            navFlow.tryEmit(HomeNav.ToContainer(nav))
        }
    }

    /**
     * Cards use a Screen.HOME origin with the given element and run in the view model's
     * coroutineScope. A card click navigates by article and ignores the second callback argument.
     */
    private fun toProductModelsFlow(flow: Flow<List<Product>>, element: Element): Flow<List<ProductModel>> =
        flow.toProductModelsFlow(
            EventOrigin(Screen.HOME, element),
            liveProductRepo,
            coroutineScope,
            HomeViewModelToProductModelsFlowClosure(errorFlow),
            { article, _ -> navFlow.tryEmit(HomeNav.ToProduct(article)) }
        )
}
