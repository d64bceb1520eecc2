/*
 * Builds the shop's home screen. It shows localized texts, food and non-food category grids,
 * product carousels, offer and promotion carousels, a product-of-day card and a list of shops, and
 * it reacts to one-shot navigation events. onViewCreated runs in a fixed order: setUpView wires
 * static views, adapters, colors and the banner child fragment, setUpObservers subscribes to the
 * view model streams, and only then is the main tutorial handed to TutorialManager. MainViewModel
 * supplies most state and the navigation events, while ProductOfDayViewModel feeds the card's
 * model, cart state and timer. The offers controller and promotions adapter are built with the
 * fragment instance, before any view exists, and are attached to their RecyclerViews in setUpView.
 */
package ua.com.garralor.valsarex.ui.main

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.compose.setThemedContent
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.setThemedContent
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.adapter.epoxy.onModelsChanged
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.extension.add
import ua.com.garralor.common.extension.addGridDividers
import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.common.tutorial.TutorialHandler
import ua.com.garralor.common.tutorial.TutorialManager
import ua.com.garralor.common.tutorial.TutorialStorage
import ua.com.garralor.common.util.coroutines.viewLifecycleScope
import ua.com.garralor.common.view.SolidPrimaryButtonBackground
import ua.com.garralor.common.view.StokedPrimaryButtonBackground
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.McAnalytics
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.databinding.McMainBinding
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.di.TUTORIAL_STORAGE
import ua.com.garralor.valsarex.repo.TutorialKey
import ua.com.garralor.valsarex.repo.products.accessible
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.repo.shop.isWishlistEnabled
import ua.com.garralor.valsarex.ui.banners.BannersFragment
import ua.com.garralor.valsarex.ui.container.ContainerActivity
import ua.com.garralor.valsarex.ui.container.goToCart
import ua.com.garralor.valsarex.ui.container.goToCategoriesOrProducts
import ua.com.garralor.valsarex.ui.container.goToProductDetails
import ua.com.garralor.valsarex.ui.container.goToPromoDetails
import ua.com.garralor.valsarex.ui.container.goToPromotions
import ua.com.garralor.valsarex.ui.container.goToSearch
import ua.com.garralor.valsarex.ui.container.goToSelectCity
import ua.com.garralor.valsarex.ui.custom.StartSnapHelper
import ua.com.garralor.valsarex.ui.custom.navmenu.NavMenuItem
import ua.com.garralor.valsarex.ui.custom.navmenu.makeMenuItemNav
import ua.com.garralor.valsarex.ui.custom.navmenu.showNavMenu
import ua.com.garralor.valsarex.ui.offers.list.OffersCarouselController
import ua.com.garralor.valsarex.ui.product.composable.CarouselProducts
import ua.com.garralor.valsarex.ui.product.list.ProductsType

/**
 * BaseFragment receives MainFragmentClosure for the binding. Code that can run outside the view
 * lifetime, such as the offers controller callback, reads the nullable _binding instead of
 * binding.
 */
class MainFragment: BaseFragment<McMainBinding>(MainFragmentClosure), LocalizeOwner
{
    // region fields

    internal val viewModel: MainViewModel by viewModel()
    // This is a separate view model from MainViewModel. It is used only for the product-of-day
    // card: its model, cart state and countdown text.
    private val productOfDayViewModel: ProductOfDayViewModel by viewModel()
    // Satisfies LocalizeOwner with the Localize instance registered under the LOCALIZE qualifier.
    // The localize { } blocks and the themed Compose content use this instance.
    override val localize: Localize by inject(LOCALIZE)
    internal val analytics: McAnalytics by inject()
    // Read for the active shop's color, which tints the shop list, the search field outline and
    // the categories button. It is also read for the wishlist flag when the nav menu opens.
    private val shopRepo: ShopRepo by inject()
    // Provides expressTutorialFlow, which triggers the express tutorial. It is also passed to
    // makeMenuItemNav so that nav menu selections can be routed.
    private val mainProvider: MainProvider by inject()
    // Both tutorial handlers go through this manager, each time together with this fragment.
    private val tutorialManager: TutorialManager by inject()

    // Main-screen tutorial stored under TutorialKey.MainScreen, with four steps. Its storage is
    // resolved through a lambda, and viewModel.shopsFlow is registered as a required flow.
    // initialScrollAction touches binding, so it must run only while the view exists.
    private val tutorialHandler = TutorialHandler(
        storage = { get<TutorialStorage>(TUTORIAL_STORAGE) },
        configure = {
            key = TutorialKey.MainScreen
            requireFlows.add(MainFragmentTutorialHandlerInvokeSuspendInlinedMapClosure2x1(viewModel.shopsFlow))
            step(block = MainFragmentTutorialHandlerClosure2x2(this@MainFragment))
            step(block = MainFragmentTutorialHandlerClosure2x3(this@MainFragment))
            step(block = MainFragmentTutorialHandlerClosure2x4(this@MainFragment))
            step(block = MainFragmentTutorialHandlerClosure2x5(this@MainFragment))
        },
        initialScrollAction = { binding.valsarexMainWidgetNSV.scrollTo(0, 0) }
    )
    // One-step tutorial with no key configured here. autoStart is false, unlike the main handler,
    // which keeps the default. It is prepared only when mainProvider.expressTutorialFlow emits.
    private val expressTutorialHandler = TutorialHandler(
        storage = { get<TutorialStorage>(TUTORIAL_STORAGE) },
        configure = {
            step(block = MainFragmentExpressTutorialHandlerClosure2x1(this@MainFragment))
        },
        autoStart = false
    )

    // endregion

    // region override

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        // super runs first so that BaseFragment's setup is done before this class touches its
        // views.
        super.onViewCreated(view, savedInstanceState)
        setUpView(savedInstanceState)
        setUpObservers()
        // The main tutorial is prepared last, after all views are bound and every observer is
        // subscribed.
        tutorialManager.prepare(this, tutorialHandler)
    }

    // endregion

    // region private

    private fun setUpView(savedInstanceState: Bundle?)
    {
        // Texts come from the injected Localize rather than plain resources. The product-of-day
        // card gets its logo text through setTexts instead of bindText.
        localize {
            bindText(binding.searchTv, R.string.valsarex_product_search)
            bindText(binding.notFoodCategoriesTv, R.string.valsarex_not_food_categories_title)
            bindText(binding.foodCategoriesTv, R.string.valsarex_food_categories_title)
            bindText(binding.promotionTitleTv, R.string.valsarex_promotions_title)
            binding.productOfDay.setTexts(
                text(R.string.valsarex_pod_logo_text)
            )
            bindText(binding.categoriesBtn, R.string.valsarex_categories)
            bindText(binding.offersTitleTv, R.string.valsarex_offers)
        }

        // collectAsState() is called without an initial value, which Compose only allows on a
        // StateFlow. So the app bar always renders the flow's current value.
        binding.appBarCv.setThemedContent {
            val appBarState = viewModel.appBarFlow.collectAsState()
            AppBar(appBarState.value)
        }
        // The shop list background takes the active shop's color once, here. Later shop changes do
        // not repaint it from this method.
        binding.shopsRv.setBackgroundColor(shopRepo.activeShop.color.toArgb())
        if (savedInstanceState == null)
            // The banner fragment is added only on first creation. After recreation the fragment
            // manager restores it, and adding it again would stack a duplicate in bannerL.
            add(BannersFragment.new(true), R.id.bannerL)
        binding.categoriesBtn.setOnClickListener { goToCategoriesOrProducts(screen = Screen.HOME, element = Element.MAIN) }
        // The same shop color is read again inside a coroutine on the view lifecycle scope. The
        // search field gets an outlined background and the categories button a filled one.
        viewLifecycleScope.launch {
            val color = shopRepo.activeShop.color.toArgb()
            binding.searchTv.background = StokedPrimaryButtonBackground(color)
            binding.categoriesBtn.background = SolidPrimaryButtonBackground(color)
        }
        binding.barcodeIv.setOnClick(MainFragmentSetUpViewClosure5(this))
        binding.searchTv.setOnClickListener {
            goToSearch()
            analytics.logOnSearchClick(Screen.HOME, Element.MAIN)
        }
        // ViewCompat.setElevation takes pixels, so these three views get 8 px of elevation
        // whatever the screen density.
        listOf(binding.barcodeIv, binding.searchTv, binding.searchIv)
            .forEach {
                ViewCompat.setElevation(it, 8F)
            }
        // Both category lists become two-column grids with semilight dividers. Items are filled in
        // later by the category observers.
        val categoryRvs = listOf(binding.foodCategoriesRv, binding.notFoodCategoriesRv)
        categoryRvs.forEach {
            addGridDividers(it, ua.com.garralor.common.R.color.semilight)
            it.layoutManager = GridLayoutManager(context, 2)
        }

        binding.offersRv.setController(offersController)
        // Each carousel gets its own StartSnapHelper instance, because one helper attaches to a
        // single RecyclerView.
        StartSnapHelper().attachToRecyclerView(binding.offersRv)
        with(binding.promotionRv) {
            adapter = promotionsAdapter
            StartSnapHelper().attachToRecyclerView(this)
        }
    }


    private fun setUpObservers()
    {
        mainProvider
            .expressTutorialFlow
            .observe {
                // Every emission prepares the express handler again, with true as the third
                // argument.
                tutorialManager.prepare(this, expressTutorialHandler, true)
            }
        // An empty list still goes to setPopularCategories, and it also hides the card, its
        // divider and its title. A non-empty list shows all three.
        viewModel.foodCategoriesLiveData
            .observe {
                binding.foodCategoriesRv.setPopularCategories(it, MainFragmentSetUpObserversClosure2x1(this@MainFragment))
                binding.foodCategoriesCv.isGone = it.isEmpty()
                binding.foodDivider.isGone = it.isEmpty()
                binding.foodCategoriesTv.isGone = it.isEmpty()
            }
        viewModel.notFoodCategoriesLiveData
            .observe {
                binding.notFoodCategoriesRv.setPopularCategories(it, MainFragmentSetUpObserversClosure3x1(this@MainFragment))
                binding.notFoodCategoriesCv.isGone = it.isEmpty()
                binding.notFoodDivider.isGone = it.isEmpty()
                binding.notFoodCategoriesTv.isGone = it.isEmpty()
            }
        // The three product carousels start with null until their flows first emit, so
        // CarouselProducts must handle a null list.
        binding.saleProducts.setThemedContent(localize) {
            val saleProducts by viewModel.saleProductsFlow.collectAsState(initial = null)
            CarouselProducts(titleResId = R.string.mc_sale_products_title, saleProducts)
        }
        binding.seenProducts.setThemedContent(localize) {
            val seenProducts by viewModel.seenProductsFlow.collectAsState(initial = null)
            CarouselProducts(titleResId = R.string.mc_seen_products_title, seenProducts)
        }
        binding.popularProducts.setThemedContent(localize) {
            val popularProducts by viewModel.popularProductsFlow.collectAsState(initial = null)
            CarouselProducts(titleResId = R.string.mc_popular_products_title, popularProducts)
        }
        viewModel.promotionsFlow
            .observe {
                // Unlike the category sections, promotions toggle visibility with isVisible, so
                // the title, list and divider appear only for a non-empty list.
                val hasPromotions = it.isNotEmpty()
                binding.promotionTitleTv.isVisible = hasPromotions
                binding.promotionRv.isVisible = hasPromotions
                binding.promotionDivider.isVisible = hasPromotions
                viewLifecycleScope.launch(block = MainFragmentSetUpObserversClosure7x1(this@MainFragment, it))
                localize(MainFragmentSetUpObserversClosure7x2(this@MainFragment, hasPromotions))
            }
        viewModel.offersFlow
            .observe {
                // The offers list goes into a localize block. An empty list hides the carousel,
                // its divider and its title.
                localize(MainFragmentSetUpObserversClosure8x1(this@MainFragment, it))
                binding.offersRv.isGone = it.isEmpty()
                binding.offersDivider.isGone = it.isEmpty()
                binding.offersTitleTv.isGone = it.isEmpty()
            }
        viewModel.observableScrollToTopMainFragment
            .observe {
                // Each signal smoothly scrolls the main scroll view back to the top.
                binding.valsarexMainWidgetNSV.smoothScrollTo(0, 0)
            }
        productOfDayViewModel.modelFlow
            .observe { model ->
                if (model != null)
                    binding.productOfDay.setProduct(model)
                // The click listener is replaced on every emission. It does nothing when the model
                // or its article is null.
                binding.productOfDay.setOnClickListener { model?.article?.let { goToProduct(it, Element.PRODUCT_OF_DAY) } }
                binding.productOfDay.setOnBuyClick(
                    MainFragmentSetUpObserversClosure10x3(this@MainFragment, model)
                )
                // The card and its divider show only for a non-null model whose stock is
                // accessible. For example, an inaccessible stock hides them even after setProduct
                // has run.
                binding.productOfDay.isVisible = model != null && model.stock.accessible
                binding.productOfDayDivider.isVisible = model != null && model.stock.accessible
            }
        productOfDayViewModel.cartStateFlow
            .observe {
                binding.productOfDay.setCartState(it)
            }
        productOfDayViewModel.timerFlow
            .observe {
                binding.productOfDay.setTimeText(it)
            }
        // The shop list is hidden for zero or one shop and shown from two upward. setShops still
        // receives the list in every case.
        viewModel.shopsFlow
            .observe { shops ->
                binding.shopsRv.isGone = shops.size <= 1
                binding.shopsRv.setShops(shops)
            }
        viewModel.errorFlow
            .observe(MainFragmentSetUpObserversClosure14(this))
        // Each MainNav event maps to one action. Confirmation and already-active shop events open
        // localized UI, and most of the others navigate through the container helpers.
        viewModel.navFlow
            .observe {
            when (it)
            {
                is MainNav.ToConfirmShopChange -> localize(
                    MainFragmentSetUpObserversClosure15x1(this@MainFragment, it)
                )
                is MainNav.ShopAlreadyActive -> localize(
                    MainFragmentSetUpObserversClosure15x2(this@MainFragment)
                )
                is MainNav.ToExpressAddresses ->
                {
                    // Express addresses open by starting ContainerActivity directly with the
                    // express_addresses destination.
                    ContainerActivity.start(requireContext(), R.id.express_addresses)
                }
                is MainNav.ToCart -> goToCart(Screen.HOME, Element.NAV_MENU)
                is MainNav.ToProduct -> goToProduct(it.article, it.eventOrigin.element)
                is MainNav.ToSearch -> goToSearch()
                is MainNav.ToSelectCity -> goToSelectCity(Screen.HOME, Element.MAIN)
                is MainNav.ToNavMenu -> {
                    // The menu is anchored to the app bar and offers wishlist and compare entries.
                    // Whether wishlist is enabled is read from the current shop at that moment.
                    binding.appBarCv.showNavMenu(
                        items = listOf(NavMenuItem.Wishlist, NavMenuItem.Compare),
                        isWishlistEnabled = shopRepo.isWishlistEnabled(),
                        action = makeMenuItemNav(Screen.HOME, mainProvider, analytics)
                    )
                }
                is MainNav.ToAuth ->
                {
                    // The auth event carries its own block, which runs with the hosting activity.
                    it.block(requireActivity())
                }
            }
        }
    }

    private fun goToProduct(article: String, element: Element)
    {
        // Product details opened from this screen always report Screen.HOME. Only the element
        // varies with the caller.
        goToProductDetails(article, Screen.HOME, element)
    }

    // endregion

    // region offers carousel

    internal val offersController = run {
        // The offer card width is 256 dp converted to pixels, for example 512 px at a density of
        // 2.0. It is passed to the controller.
        val offerWidth = dpToPx(256)
        OffersCarouselController(
            onItemClick = { offer ->
                tryNavigate(
                    R.id.toContainer,
                    ContainerActivity.getProductListFlow(
                        ProductsType.Offer(offerId = offer.id)
                    )
                )
            },
            onShowAllClick = {
                tryNavigate(R.id.toContainer, ContainerActivity.offersFlow)
            },
            offerWidth = offerWidth
        ).onModelsChanged { _, _ ->
            _binding?.offersRv?.scrollToPosition(0)
        }
    }

    // endregion

    // region promotions carousel

    internal val promotionsAdapter = PromotionCarouselAdapter(
        onPromotionClick = { goToPromoDetails(it) },
        onShowAllClick = { goToPromotions() }
    )

    // endregion
}
