/*
 * Builds the shop's home screen by feeding a HomeViewModel and a ProductOfDayViewModel into the
 * McMainBinding views and Compose hosts. onViewCreated first runs setUpView, which binds texts,
 * colours, click handlers and the banner child fragment, then hands the fragment to the
 * TutorialManager. setUpObservers turns each view model flow into view state: category grids,
 * product carousels, promotions, the product of the day, the shops row and errors. Navigation
 * requests arrive as HomeNav values on navFlow and are routed to ContainerActivity, tryNavigate or
 * the injected providers.
 */
package ua.com.garralor.valsarex.ui.main

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.setThemedContent
import ua.com.garralor.common.R
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.di.provider.MainTab
import ua.com.garralor.common.di.provider.ValsarexProvider
import ua.com.garralor.common.extension.add
import ua.com.garralor.common.extension.addGridDividers
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.common.tutorial.TutorialHandler
import ua.com.garralor.common.tutorial.TutorialManager
import ua.com.garralor.common.tutorial.TutorialStorage
import ua.com.garralor.common.util.coroutines.viewLifecycleScope
import ua.com.garralor.common.view.SolidPrimaryButtonBackground
import ua.com.garralor.common.view.StokedPrimaryButtonBackground
import ua.com.garralor.valsarex.R as McR
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.ModuleAnalytics
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.databinding.McMainBinding
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.di.TUTORIAL_STORAGE
import ua.com.garralor.valsarex.repo.common.local.TutorialKey
import ua.com.garralor.valsarex.repo.products.accessible
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.ui.banners.BannersFragment
import ua.com.garralor.valsarex.ui.cart.itemQtyText
import ua.com.garralor.valsarex.ui.container.ContainerActivity
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.com.garralor.valsarex.ui.container.navToCategoryTree
import ua.com.garralor.valsarex.ui.container.tryNavigate
import ua.com.garralor.valsarex.ui.custom.StartSnapHelper
import ua.com.garralor.valsarex.ui.custom.navmenu.bind
import ua.com.garralor.valsarex.ui.main.productofday.ProductOfDayViewModel
import ua.com.garralor.valsarex.ui.product.details.carousels.ProductsCarousel

/**
 * Implements LocalizeOwner, which is why localize is overridden below; the localize { } blocks and
 * setThemedContent calls all use that injected instance.
 */
internal class HomeFragment : BaseFragment<McMainBinding>(HomeFragmentClosure), LocalizeOwner {

    private val viewModel: HomeViewModel by viewModel()
    private val productOfDayViewModel: ProductOfDayViewModel by viewModel()
    /**
     * Resolved with the LOCALIZE qualifier, so it depends on that named Koin definition existing.
     */
    override val localize: Localize by inject(LOCALIZE)
    private val analytics: ModuleAnalytics by inject()
    private val shopRepo: ShopRepo by inject()
    private val cartService: CartService by inject()
    private val mainProvider: MainProvider by inject()
    private val valsarexProvider: ValsarexProvider by inject()
    private val tutorialManager: TutorialManager by inject()

    // Scrolls to the top and waits for the shops list before building the home tutorial steps.
    private val tutorialHandler = TutorialHandler(
        { getKoinScope().get<TutorialStorage>(TUTORIAL_STORAGE) },
        {
            binding.valsarexMainWidgetNSV.scrollTo(0, 0)
            // first suspends until shopsFlow emits a value accepted by the given predicate; that
            // value becomes shops in the builder below.
            viewModel.shopsFlow.first(HomeFragmentTutorialHandlerClosure2x1())
        },
    ) { shops ->
        group(TutorialKey.home) {
            // The four steps of the TutorialKey.home group are declared in this order, and only
            // the first receives the shops list.
            step(block = HomeFragmentTutorialHandlerClosure3x1x1(this@HomeFragment, shops))
            step(block = HomeFragmentTutorialHandlerClosure3x1x2(this@HomeFragment))
            step(block = HomeFragmentTutorialHandlerClosure3x1x3(this@HomeFragment))
            step(block = HomeFragmentTutorialHandlerClosure3x1x4(this@HomeFragment))
        }
    }

    /**
     * Created with the fragment rather than the view, so the same adapter is reattached to
     * promotionRv in setUpView after each view recreation. The first callback opens one promo by
     * id, the second opens the full promotions list.
     */
    private val promotionsAdapter = PromotionCarouselAdapter(
        { promoId -> tryNavigate(ContainerNav.Promo(promoId)) },
        { tryNavigate(ContainerNav.promotions) },
    )

    /**
     * Used both for the HomeNav.ToSearch route and, alongside the tab switch, records a search
     * click with the HOME screen and MAIN element.
     */
    private fun navToSearch() {
        mainProvider.setTab(MainTab.Search)
        analytics.logOnSearchClick(Screen.HOME, Element.MAIN)
    }

    /**
     * setUpView runs before tutorialManager.prepare, so bindings, adapters and click handlers
     * exist before the tutorial is handed this fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView(savedInstanceState)
        tutorialManager.prepare(this, tutorialHandler)
    }

    override fun setUpObservers() {
        // The grid always receives the list, but its card, divider and title are shown only when
        // it is non-empty, so an empty list hides the whole section.
        observe(viewModel.foodCategoriesFlow) { items ->
            with(binding) {
                foodCategoriesRv.setPopularCategories(items)
                foodCategoriesCv.isVisible = items.isNotEmpty()
                foodDivider.isVisible = items.isNotEmpty()
                foodCategoriesTv.isVisible = items.isNotEmpty()
            }
        }
        observe(viewModel.notFoodCategoriesFlow) { items ->
            with(binding) {
                notFoodCategoriesRv.setPopularCategories(items)
                notFoodCategoriesCv.isVisible = items.isNotEmpty()
                notFoodDivider.isVisible = items.isNotEmpty()
                notFoodCategoriesTv.isVisible = items.isNotEmpty()
            }
        }
        // collectAsState(null) gives the carousel null until the flow first emits, and the same
        // pattern is repeated for seen and popular products.
        binding.saleProducts.setThemedContent(localize) {
            ProductsCarousel(
                McR.string.mc_sale_products_title,
                viewModel.saleProductsFlow.collectAsState(null).value,
            )
        }
        binding.seenProducts.setThemedContent(localize) {
            ProductsCarousel(
                McR.string.mc_seen_products_title,
                viewModel.seenProductsFlow.collectAsState(null).value,
            )
        }
        binding.popularProducts.setThemedContent(localize) {
            ProductsCarousel(
                McR.string.mc_popular_products_title,
                viewModel.popularProductsFlow.collectAsState(null).value,
            )
        }
        observe(viewModel.promotionsFlow) {
            // One flag drives the title, list and divider together, and its negation is passed on
            // to the localize closure.
            val isPromotionsMissing = it.isEmpty()
            with(binding) {
                promotionTitleTv.isVisible = !isPromotionsMissing
                promotionRv.isVisible = !isPromotionsMissing
                promotionDivider.isVisible = !isPromotionsMissing
            }
            viewLifecycleScope.launch(block = HomeFragmentSetUpObserversClosure6x1(this, it))
            localize(HomeFragmentSetUpObserversClosure6x2(this, !isPromotionsMissing))
        }
        observe(viewModel.scrollToTopFlow) {
            binding.valsarexMainWidgetNSV.smoothScrollTo(0, 0)
        }
        // When model is null, setProduct is skipped, the click listener does nothing because
        // article is null, the buy callback is null and the view is hidden.
        observe(productOfDayViewModel.modelFlow) { model ->
            if (model != null) {
                binding.productOfDay.setProduct(model)
            }
            binding.productOfDay.setOnClickListener {
                model?.data?.article?.let {
                    tryNavigate(ContainerNav.Product(it, EventOrigin(Screen.HOME, Element.PRODUCT_OF_DAY)))
                }
            }
            // Passes a lambda that buys this product, or null when the model carries no data.
            binding.productOfDay.setOnBuyClick(model?.data?.let { product -> { viewModel.onBuyClick(product) } })
            // The product of the day and its divider show only for a non-null model whose stock is
            // accessible.
            binding.productOfDay.isVisible = model != null && model.stock.accessible
            binding.productOfDayDivider.isVisible = model != null && model.stock.accessible
        }
        observe(productOfDayViewModel.cartStateFlow) { state ->
            binding.productOfDay.setCartState(state)
        }
        observe(productOfDayViewModel.timerFlow) { s ->
            binding.productOfDay.setTimeText(s)
        }
        // The shops row appears only for two or more shops; with exactly one it stays hidden
        // although setShops still receives the list.
        observe(viewModel.shopsFlow) { shops ->
            binding.shopsRv.isVisible = shops.size > 1
            binding.shopsRv.setShops(shops)
        }
        observe(viewModel.errorFlow, HomeFragmentSetUpObserversClosure12(this))
        observe(viewModel.navFlow) { nav ->
            when (nav) {
                is HomeNav.ToContainer -> ContainerActivity.start(requireContext(), nav.nav)
                is HomeNav.ToSelectCity -> tryNavigate(ContainerNav.City(Screen.HOME))
                is HomeNav.ToDodoAddresses -> ContainerActivity.start(requireActivity(), ContainerNav.DodoAddresses(nav.shopId))
                is HomeNav.ToProduct -> tryNavigate(ContainerNav.Product(nav.article, EventOrigin(Screen.HOME)))
                is HomeNav.SetActiveShop -> valsarexProvider.setActiveShopId(nav.shopId, requireActivity())
                is HomeNav.ToSearch -> navToSearch()
                is HomeNav.ToCart -> mainProvider.setTab(MainTab.Cart)
                is HomeNav.ToPromotions -> tryNavigate(ContainerNav.promotions)
            }
        }
    }

    private fun setUpView(savedInstanceState: Bundle?) {
        localize {
            binding.searchTv.bindText(McR.string.valsarex_product_search)
            binding.notFoodCategoriesTv.bindText(McR.string.valsarex_not_food_categories_title)
            binding.foodCategoriesTv.bindText(McR.string.valsarex_food_categories_title)
            binding.promotionTitleTv.bindText(McR.string.valsarex_promotions_title)
            binding.productOfDay.setTexts(text(McR.string.valsarex_pod_logo_text))
            binding.categoriesBtn.bindText(McR.string.valsarex_categories)
        }

        // The app bar recomposes from appBarFlow and the cart quantity text, and its list callback
        // binds the nav menu to shopRepo, this fragment and mainProvider for the HOME screen.
        binding.appBarCv.setThemedContent(localize) {
            AppBar(
                viewModel.appBarFlow.collectAsState().value,
                cartService.itemQtyText,
            ) { list -> list.bind(shopRepo, this@HomeFragment, mainProvider, Screen.HOME) }
        }

        binding.shopsRv.run {
            // The active shop colour is read once here, so a later shop change does not recolour
            // this row until the view is rebuilt.
            setBackgroundColor(shopRepo.activeShop.color.toArgb())
        }
        // The banners fragment is added only when there is no saved state; after a restore the
        // FragmentManager brings it back itself, so adding again would stack a second copy into
        // bannerL.
        savedInstanceState ?: add(BannersFragment.new(true), McR.id.bannerL)
        binding.categoriesBtn.setOnClickListener { navToCategoryTree(Screen.HOME) }
        viewLifecycleScope.launch {
            // The same active shop colour is used for both buttons: an outlined background for
            // search and a solid one for categories.
            val color = shopRepo.activeShop.color.toArgb()
            binding.searchTv.background = StokedPrimaryButtonBackground(color)
            binding.categoriesBtn.background = SolidPrimaryButtonBackground(color)
        }
        binding.barcodeIv.setOnClickListener { tryNavigate(ContainerNav.barcodeScanner) }
        binding.searchTv.setOnClick(HomeFragmentSetUpViewClosure6(this))
        // ViewCompat.setElevation takes pixels, so the barcode, search text and search icon get an
        // 8 px elevation.
        listOf(binding.barcodeIv, binding.searchTv, binding.searchIv).forEach {
            ViewCompat.setElevation(it, 8f)
        }
        // Both category grids use two columns with semilight dividers.
        listOf(binding.foodCategoriesRv, binding.notFoodCategoriesRv).forEach {
            it.addGridDividers(R.color.semilight)
            it.layoutManager = GridLayoutManager(context, 2)
        }
        binding.promotionRv.run {
            adapter = promotionsAdapter
            // StartSnapHelper is attached to the promotions list so scrolling settles according to
            // that helper.
            StartSnapHelper().attachToRecyclerView(this)
        }
    }
}
