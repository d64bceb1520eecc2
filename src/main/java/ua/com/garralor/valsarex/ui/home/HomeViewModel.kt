/*
 * Builds the home screen state as flows and sends every user click to navFlow as a navigation
 * event. The app bar starts as a placeholder and is rewritten by onStoreOrCityChanged whenever the
 * active shop's store or the current city emits. Categories, product carousels and promotions are
 * mapped from repository flows into UI models. Their click handlers log analytics and emit
 * navigation. A request for Dodo addresses goes through a private flow and waits for authorization
 * before it reaches navFlow.
 */
package ua.com.garralor.valsarex.ui.home

import android.app.Application
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import org.koin.core.scope.Scope
import ua.tortevio.core.data.format
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.ShopId
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.ModuleAnalytics
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.di.repo.getDodoRepo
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
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.com.garralor.valsarex.ui.home.shops.toShopsModel
import ua.com.garralor.valsarex.ui.main.AppBarModel
import ua.com.garralor.valsarex.ui.main.HomeNav
import ua.com.garralor.valsarex.ui.main.LocationModel
import ua.com.garralor.valsarex.ui.main.toCategoryModel
import ua.com.garralor.valsarex.ui.promo.list.toPromoModel
import ua.com.garralor.valsarex.ui.product.LiveProductRepo
import ua.com.garralor.valsarex.ui.product.toProductModelsFlow

internal class HomeViewModel(
    private val app: Application,
    private val localize: Localize,
    private val moduleRepo: ModuleRepo,
    productRepo: ProductRepo,
    promoRepo: PromoRepo,
    categoryRepo: CategoryRepo,
    shopRepo: ShopRepo,
    cityRepo: CityRepo,
    private val authProvider: AuthProvider,
    private val liveProductRepo: LiveProductRepo,
    private val analytics: ModuleAnalytics,
    private val scope: Scope
) : BaseViewModel() {

    val errorFlow = ErrorFlow()
    val navFlow = NavFlow<HomeNav>()
    /**
     * Kept separate from navFlow so the collector in init can wait for the user to be authorized
     * before it forwards the request.
     */
    private val navToDodoAddressesFlow = NavFlow<ShopId.Dodo>()
    /**
     * Each read of this property builds a new Flow from the module repo's observable.
     */
    val scrollToTopFlow: Flow<Unit> get() = moduleRepo.getObservableScrollToTopMainFragment().asFlow()
    /**
     * Seeded from the shop list and active shop at construction. A click on a shop emits
     * SetActiveShop and leaves this state unchanged.
     */
    val shopsFlow = MutableStateFlow(
        shopRepo.shops.toShopsModel(shopRepo.activeShop) { shop ->
            navFlow.tryEmit(HomeNav.SetActiveShop(shop.id))
        }
    )
    /**
     * Placeholder with an empty location name and a no-op click, tinted with the active shop's
     * colour. The combine in init replaces the name, click and work times once its sources emit.
     */
    val appBarFlow = MutableStateFlow(
        AppBarModel(
            location = LocationModel(
                name = "",
                onClick = { },
                tint = shopRepo.activeShop.color
            ),
            workTime = null,
            alcoholWorkTime = null,
            onSearchClick = { navFlow.tryEmit(HomeNav.ToSearch) },
            onCartClick = { navFlow.tryEmit(HomeNav.ToCart) },
        )
    )

    /**
     * A non-null store shows the store name, and its click requests Dodo addresses only when
     * shopId is a Dodo id. With no store, the bar shows the city name, or the localized prompt if
     * city is null, and the click opens city selection. Each work time is its label, a space and
     * the formatted time, or null when the store or that time is missing.
     */
    private fun onStoreOrCityChanged(shopId: ShopId, store: DodoStore?, city: City?) {
        appBarFlow.update { current ->
            current.copy(
                location = if (store != null) {
                    // The safe call leaves the location null if the current model has none.
                    current.location?.copy(
                        name = store.name,
                        onClick = { (shopId as? ShopId.Dodo)?.let { navToDodoAddressesFlow.tryEmit(it) } }
                    )
                } else {
                    current.location?.copy(
                        name = city?.name ?: localize(R.string.valsarex_chose_city_title),
                        onClick = { navFlow.tryEmit(HomeNav.ToSelectCity) }
                    )
                },
                workTime = store?.workTime?.regular?.let { localize(R.string.valsarex_main_work_time) + " " + it.format() },
                alcoholWorkTime = store?.workTime?.alcohol?.let { localize(R.string.valsarex_main_alcohol_work_time) + " " + it.format() },
            )
        }
    }

    // Analytics origin for clicks in the popular (food / non-food) categories block
    private fun EventOrigin(food: Boolean) =
        EventOrigin(Screen.HOME, if (food) Element.POPULAR_FOOD_CATEGORY else Element.POPULAR_CATEGORY)

    /**
     * Holds null until the repo emits, and also when the category list is empty, so the block can
     * be hidden.
     */
    val foodCategoriesFlow = categoryRepo.foodCategoriesFlow
        .map { it.toCategoriesModel(food = true) }
        .stateIn(null)
    val notFoodCategoriesFlow = categoryRepo.notFoodCategoriesFlow
        .map { it.toCategoriesModel(food = false) }
        .stateIn(null)
    /**
     * An empty list returns null instead of a model with no categories.
     */
    private fun List<Category>.toCategoriesModel(food: Boolean) = takeIf { it.isNotEmpty() }
        ?.map { category ->
            category.toCategoryModel {
                // The click is logged before the navigation event is emitted.
                analytics.logClickPopularCategory(categoryId = category.id, food)
                navFlow.tryEmit(HomeNav.ToContainer(ContainerNav.Category(category, EventOrigin(food))))
            }
        }
        ?.let { categories ->
            PopularCategoriesModel(
                categories,
                {
                    // The "all categories" action opens the category tree with the same food or
                    // non-food origin.
                    navFlow.tryEmit(HomeNav.ToContainer(ContainerNav.CategoryTree(
                        origin = EventOrigin(food)
                    )))
                }
            )
        }

    /**
     * Wraps the imported helper with the home-screen origin for the given element. Errors go to
     * errorFlow. Clicks open the product and ignore the second callback argument.
     */
    private fun Flow<List<Product>>.toProductModelsFlow(element: Element) =
        toProductModelsFlow(
            eventOrigin = EventOrigin(Screen.HOME, element),
            liveRepo = liveProductRepo,
            coroutineScope = coroutineScope,
            onError = errorFlow::tryEmit,
            onClick = { productId, _ ->
                navFlow.tryEmit(HomeNav.ToProduct(productId))
            }
        )
    val seenProductsFlow = productRepo.getSeenProductsFlow().toProductModelsFlow(Element.CAROUSEL_SEEN)
    val saleProductsFlow = productRepo.getSaleProductsFlow().toProductModelsFlow(Element.CAROUSEL_SALE)
    val popularProductsFlow = productRepo.getPopularProductsFlow().toProductModelsFlow(Element.CAROUSEL_POPULAR)
    /**
     * Each promotion's click opens that promotion in the container. The initial value is an empty
     * list.
     */
    val promotionsFlow =
        promoRepo.getPopularPromotionsFlow()
            .map { promotion -> promotion.map { promo -> promo.toPromoModel(app) { navFlow.tryEmit(HomeNav.ToContainer(ContainerNav.Promo(promo))) } } }
            .stateIn(emptyList())

    init {
        // The lambda suspends until authorizedFlow emits true. Because of mapLatest, a newer
        // request cancels a pending one, so only the latest shop id is forwarded.
        navToDodoAddressesFlow
            .mapLatest { shopId ->
                authProvider.authorizedFlow.first { it }
                navFlow.tryEmit(HomeNav.ToDodoAddresses(shopId))
            }.launchIn()

        // flatMapLatest drops the previous shop's store flow when the active shop changes. A Main
        // shop is paired with a null store, as is a Dodo shop without a repo, so the city branch
        // is used. combine waits until both sources have emitted once before the app bar updates.
        combine(
            shopRepo.activeShopIdFlow.flatMapLatest { shopId ->
                when (shopId) {
                    is ShopId.Main -> flowOf(shopId to null)
                    is ShopId.Dodo -> (scope.getDodoRepo(shopId)?.getStoreFlow() ?: flowOf(null))
                        .map { store -> shopId to store }
                }
            },
            cityRepo.currentFlow,
        ) { (shopId, store), city ->
            onStoreOrCityChanged(shopId, store, city)
        }.launchIn()
    }

    fun onAllPromotionsClick() {
        navFlow.tryEmit(HomeNav.ToPromotions)
    }

}
