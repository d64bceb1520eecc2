package ua.com.garralor.valsarex.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.compose.AsyncImage
import ua.tortevio.core.ui.compose.PrimaryButton
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.localizeR
import ua.tortevio.core.ui.localize.setThemedContent
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.di.provider.MainTab
import ua.com.garralor.common.di.provider.ValsarexProvider
import ua.com.garralor.common.extension.add
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.ModuleAnalytics
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.databinding.McMainBinding
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.ui.banners.BannersFragment
import ua.com.garralor.valsarex.ui.shared.itemQtyText
import ua.com.garralor.valsarex.ui.container.ContainerActivity
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.com.garralor.valsarex.ui.container.navToCategoryTree
import ua.com.garralor.valsarex.ui.container.tryNavigate
import ua.com.garralor.valsarex.ui.custom.navmenu.bind
import ua.com.garralor.valsarex.ui.home.productofday.ProductOfDayModel
import ua.com.garralor.valsarex.ui.home.productofday.ProductOfDayViewModel
import ua.com.garralor.valsarex.ui.main.HomeNav
import ua.com.garralor.valsarex.ui.main.ShopModel
import ua.com.garralor.valsarex.ui.product.details.carousels.ProductsCarousel
import ua.com.garralor.valsarex.ui.product.shared.price.Prices
import ua.com.garralor.valsarex.ui.promo.list.PromoModel

/**
 * The shop's home tab: the app bar with the location and the cart, the banners, the search field
 * and the catalogue button over the home blocks (shops, product of the day, popular categories,
 * promotions and the product carousels).
 */
class HomeFragment : BaseFragment<McMainBinding>(HomeFragmentClosure), LocalizeOwner {

    private val viewModel: HomeViewModel by viewModel()
    private val productOfDayViewModel: ProductOfDayViewModel by viewModel()
    override val localize: Localize by inject(LOCALIZE)
    private val analytics: ModuleAnalytics by inject()
    private val shopRepo: ShopRepo by inject()
    private val cartService: CartService by inject()
    private val mainProvider: MainProvider by inject()
    private val valsarexProvider: ValsarexProvider by inject()

    /**
     * Switching to the search tab and logging the search click always happen together here.
     */
    fun navToSearch() {
        mainProvider.setTab(MainTab.Search)
        analytics.logOnSearchClick(Screen.HOME, Element.MAIN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the fragment manager restores BannersFragment itself.
        savedInstanceState ?: add(BannersFragment.new(true), R.id.bannerL)
    }

    override fun setUpView() {
        localize {
            binding.searchTv.bindText(R.string.valsarex_product_search)
            binding.categoriesBtn.bindText(R.string.valsarex_all_categories_card_text)
        }
        binding.searchTv.setOnClickListener { navToSearch() }
        binding.categoriesBtn.setOnClickListener { navToCategoryTree(Screen.HOME) }
        binding.appBarCv.setThemedContent(localize) {
            TopAppBar(
                viewModel.appBarFlow.collectAsState().value,
                cartService.itemQtyText,
            ) { list -> list.bind(shopRepo, this@HomeFragment, mainProvider, Screen.HOME) }
        }
        binding.content.setThemedContent(localize) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Shops(viewModel.shopsFlow.collectAsState().value)
                productOfDayViewModel.modelFlow.collectAsState(null).value?.let { ProductOfDay(it) }
                viewModel.foodCategoriesFlow.collectAsState().value
                    ?.let { PopularCategories(R.string.valsarex_food_categories_title, it) }
                viewModel.notFoodCategoriesFlow.collectAsState().value
                    ?.let { PopularCategories(R.string.valsarex_not_food_categories_title, it) }
                Promotions(viewModel.promotionsFlow.collectAsState().value, viewModel::onAllPromotionsClick)
                ProductsCarousel(R.string.mc_sale_products_title, viewModel.saleProductsFlow.collectAsState(null).value)
                ProductsCarousel(R.string.mc_seen_products_title, viewModel.seenProductsFlow.collectAsState(null).value)
                ProductsCarousel(R.string.mc_popular_products_title, viewModel.popularProductsFlow.collectAsState(null).value)
            }
        }
    }

    override fun setUpObservers() {
        observe(viewModel.scrollToTopFlow) { binding.valsarexMainWidgetNSV.smoothScrollTo(0, 0) }
        observe(viewModel.errorFlow, HomeFragmentSetUpObserversClosure2(this))
        observe(productOfDayViewModel.navFlow, HomeFragmentSetUpObserversClosure3(this))
        observe(viewModel.navFlow) { nav ->
            when (nav) {
                is HomeNav.ToContainer -> ContainerActivity.start(requireContext(), nav.nav)
                is HomeNav.ToSelectCity -> tryNavigate(ContainerNav.City(Screen.HOME))
                is HomeNav.ToDodoAddresses -> ContainerActivity.start(requireActivity(), ContainerNav.DodoAddresses(nav.shopId))
                is HomeNav.ToProduct -> tryNavigate(ContainerNav.Product(nav.article, ua.com.garralor.valsarex.analytic.EventOrigin(Screen.HOME)))
                is HomeNav.SetActiveShop -> valsarexProvider.setActiveShopId(nav.shopId, requireActivity())
                is HomeNav.ToSearch -> navToSearch()
                is HomeNav.ToCart -> mainProvider.setTab(MainTab.Cart)
                is HomeNav.ToPromotions -> tryNavigate(ContainerNav.promotions)
            }
        }
    }
}

@Composable
private fun SectionTitle(text: String) =
    Text(text = text, fontSize = 18.sp, fontWeight = FontWeight.Medium, modifier = Modifier.padding(horizontal = 16.dp))

/** The shops to switch between; shown only when there is more than one. */
@Composable
private fun Shops(shops: List<ShopModel>) {
    if (shops.size < 2) return
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(horizontal = 16.dp)) {
        items(shops) { shop ->
            TextButton(onClick = shop.onClick) {
                Text(
                    text = shop.name,
                    color = Color(shop.nameColor),
                    fontWeight = if (shop.active) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
}

@Composable
private fun ProductOfDay(model: ProductOfDayModel) {
    Column(
        modifier = Modifier.fillMaxWidth().clickable(onClick = model.onClick).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        SectionTitle(localizeR(R.string.valsarex_pod_logo_text))
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(modifier = Modifier.size(96.dp), model = model.image)
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                model.discount?.let { Text(text = it, color = Color(0xFFE2001A), fontWeight = FontWeight.Bold) }
                Text(text = model.name, maxLines = 2)
                model.prices?.let { Prices(model = it, fontSize = 18.sp) }
                model.timer?.let { Text(text = it, fontSize = 14.sp) }
            }
        }
        model.buy?.let { buy ->
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = localizeR(R.string.valsarex_view_product),
                onClick = buy.onClick,
                inProgress = buy.processing,
            )
        }
    }
}

@Composable
private fun PopularCategories(title: Int, model: PopularCategoriesModel) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SectionTitle(localizeR(title))
        model.categories.chunked(2).forEach { row ->
            Row(modifier = Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { category ->
                    Column(
                        modifier = Modifier.weight(1f).clickable(onClick = category.onClick),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        AsyncImage(modifier = Modifier.size(72.dp), model = category.image)
                        Text(text = category.title, fontSize = 14.sp, maxLines = 2)
                    }
                }
                if (row.size == 1) Column(modifier = Modifier.weight(1f)) {}
            }
        }
        TextButton(onClick = model.onAllClick, modifier = Modifier.padding(horizontal = 8.dp)) {
            Text(text = localizeR(R.string.valsarex_all_categories_card_text))
        }
    }
}

@Composable
private fun Promotions(promotions: List<PromoModel>, onAllClick: () -> Unit) {
    if (promotions.isEmpty()) return
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.weight(1f)) { SectionTitle(localizeR(R.string.valsarex_promotions_title)) }
            TextButton(onClick = onAllClick) { Text(text = localizeR(R.string.valsarex_all_promotions_title)) }
        }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(horizontal = 16.dp)) {
            items(promotions) { promo ->
                Column(modifier = Modifier.width(260.dp).clickable(onClick = promo.onClick)) {
                    AsyncImage(modifier = Modifier.fillMaxWidth().aspectRatio(1.8f).background(Color.LightGray), model = promo.image)
                    Text(text = promo.title, maxLines = 2, fontSize = 14.sp)
                    promo.remainTimeSpan?.let { Text(text = it, fontSize = 12.sp) }
                }
            }
        }
    }
}
