package ua.com.garralor.main.ui.page.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.compose.AsyncImage
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.compose.Image
import ua.tortevio.core.ui.compose.TopAppBar
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.di.provider.BarcodeScannerProvider
import ua.com.garralor.common.di.provider.DiscountProvider
import ua.com.garralor.common.di.provider.LoyaltyProvider
import ua.com.garralor.common.di.provider.SelfscanProvider
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.di.provider.SurveyProvider
import ua.com.garralor.common.di.provider.ValsarexProvider
import ua.com.garralor.common.extension.observe
import ua.com.garralor.main.LOCALIZE
import ua.com.garralor.main.R

/**
 * The Home tab: store field, service tiles, shop switcher and the active shop's top categories.
 */
class HomeMainPageFragment : ComposeFragment() {

    override val localize: Localize by inject(LOCALIZE)
    private val viewModel by viewModel<HomeMainPageViewModel>()
    private val valsarexProvider by inject<ValsarexProvider>()
    private val storeProvider by inject<StoreProvider>()
    private val barcodeScannerProvider by inject<BarcodeScannerProvider>()
    private val discountProvider by inject<DiscountProvider>()
    private val loyaltyProvider by inject<LoyaltyProvider>()
    private val selfscanProvider by inject<SelfscanProvider>()
    private val surveyProvider by inject<SurveyProvider>()

    override fun setUpObservers() {
        observe(viewModel.navFlow) { nav ->
            when (nav) {
                MainPageNav.SetStore -> storeProvider.goToSetStore(requireContext(), null)
                is MainPageNav.SetActiveShop -> valsarexProvider.setActiveShopId(nav.shopId, requireActivity())
            }
        }
    }

    @Composable
    override fun View() {
        // Nothing is drawn until the view model has seeded its model.
        val model = viewModel.modelFlow.collectAsState().value ?: return
        Column(Modifier.fillMaxSize()) {
            TopAppBar(
                title = mainPageLambda,
                onNavigationClick = null,
                actions = { valsarexProvider.WishlistAppBarButton() },
            )
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                model.storeField?.let { StoreField(it) }
                loyaltyProvider.ShortenLoyaltyCard()
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Tile(
                        modifier = Modifier.weight(1f).height(TILE_HEIGHT),
                        model = model.coupons,
                        colors = TileColors.Peach,
                        bottomEndIcon = R.drawable.main_page_tile_coupons,
                    ) { loyaltyProvider.goToCoupons(requireActivity()) }
                    Tile(
                        modifier = Modifier.weight(1f).height(TILE_HEIGHT),
                        model = model.loyaltyProducts,
                        colors = TileColors.Red,
                        bottomEndIcon = R.drawable.main_page_tile_promo_products,
                    ) { valsarexProvider.goToLoyaltyPromo(requireActivity()) }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Tile(
                        modifier = Modifier.weight(1f).height(TILE_HEIGHT),
                        model = model.discounts,
                        colors = TileColors.Red,
                        bottomEndIcon = R.drawable.main_page_tile_discounts,
                    ) { discountProvider.goToMain(requireContext()) }
                    Tile(
                        modifier = Modifier.weight(1f).height(TILE_HEIGHT),
                        model = model.barcodeScanner,
                        colors = TileColors.Blue,
                        bottomEndIcon = R.drawable.main_page_tile_scanner,
                    ) { barcodeScannerProvider.goToBarcodeScanner(requireActivity()) }
                }
                Tile(
                    modifier = Modifier.fillMaxWidth().height(TILE_HEIGHT),
                    model = model.smartScan,
                    colors = TileColors.Blue,
                    bottomEndIcon = R.drawable.main_page_tile_smart_scan,
                    endPadding = 40.dp,
                ) { selfscanProvider.navToHome(requireActivity()) }
                surveyProvider.Prompt()
                if (model.shops.isNotEmpty()) {
                    Text(localizeR(R.string.main_page_shops_title), fontSize = 16.sp, fontWeight = FontWeight.W900)
                    model.shops.forEach { Shop(it) }
                }
                model.categories?.let { Categories(it) }
            }
        }
    }

    @Composable
    private fun Shop(shop: ShopModel) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = shop.color, contentColor = Color.Black),
            border = if (shop.active) BorderStroke(2.dp, Color.Black) else null,
            onClick = shop.onClick,
        ) {
            Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(if (shop.dodo) R.drawable.main_page_shop_dodo else R.drawable.main_page_shop_main)
                Column(Modifier.padding(start = 12.dp)) {
                    Text(shop.name, fontSize = 14.sp, fontWeight = FontWeight.W900)
                    Text(shop.desc, fontSize = 12.sp)
                }
            }
        }
    }

    @Composable
    private fun Categories(categories: CategoriesModel) {
        Text(categories.title, fontSize = 16.sp, fontWeight = FontWeight.W900)
        categories.list.forEach { category ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { category.onClick(requireContext()) }
                    .padding(vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AsyncImage(modifier = Modifier.size(40.dp), model = category.image)
                Text(category.name, modifier = Modifier.padding(start = 12.dp))
            }
        }
    }

    companion object {
        private val TILE_HEIGHT = 96.dp

        fun new() = HomeMainPageFragment()
    }
}
