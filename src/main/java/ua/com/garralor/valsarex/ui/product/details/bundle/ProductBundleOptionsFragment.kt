/*
 * Shows the options of a product bundle as a pull-to-refresh screen: groups of values picked by
 * radio buttons, basic options below them, and a card with the total price and an optional buy
 * action. The fragment collects the view model's model flow and passes each snapshot to a private
 * View overload, which splits it among BundleOptions, BuyButtonCard and TotalPrice. User actions
 * flow back through callbacks carried inside the model, such as refresh and each value's onClick,
 * so selection logic stays in the view model and this code only draws state. Errors from the view
 * model arrive separately as messages through the observer set up here.
 */
package ua.com.garralor.valsarex.ui.product.details.bundle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.compose.AsyncImage
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.compose.PullToRefreshBox
import ua.tortevio.core.ui.compose.RadioButton
import ua.tortevio.core.ui.compose.BoxScaffold
import ua.tortevio.core.ui.compose.TopAppBar
import ua.tortevio.core.ui.compose.verticalScroll
import ua.tortevio.core.ui.compose.theme.strongColor
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.R.drawable
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.valsarex.R.string
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.com.garralor.valsarex.ui.container.tryNavigate
import ua.com.garralor.valsarex.ui.custom.navmenu.NavMenuButton
import ua.com.garralor.valsarex.ui.custom.navmenu.NavMenuItem
import ua.com.garralor.valsarex.ui.custom.navmenu.bind
import ua.com.garralor.valsarex.ui.product.shared.ExtraBuy
import ua.com.garralor.valsarex.ui.product.shared.ExtraBuyModel
import ua.com.garralor.valsarex.ui.shared.CartButton
import ua.com.garralor.valsarex.ui.shared.itemQtyText

class ProductBundleOptionsFragment : ComposeFragment() {

    private val args: ProductBundleOptionsFragmentArgs by navArgs()

    private val viewModel: ProductBundleOptionsViewModel by viewModel {
        // The view model is built with the navigation arguments article and itemId, in that order,
        // so its constructor parameters must match this order.
        parametersOf(args.article, args.itemId)
    }

    private val mainProvider: MainProvider by inject()

    private val shopRepo: ShopRepo by inject()

    private val cartService: CartService by inject()

    override val localize: Localize by inject(LOCALIZE)

    override fun setUpObservers() {
        // Each error emitted by the view model is shown as a message to the user, apart from the
        // Compose state that drives the screen.
        observe(viewModel.errorFlow, ::showMessage)
    }

    @Composable
    override fun View() {
        // collectAsState makes the screen recompose whenever modelFlow emits a new model. A null
        // cart quantity text becomes an empty string, so CartButton always receives a non-null
        // value.
        View(
            model = viewModel.modelFlow.collectAsState().value,
            qtyText = cartService.itemQtyText.orEmpty(),
        )
    }

    @Composable
    private fun View(
        model: ProductBundleOptionsModel,
        qtyText: String,
    ) {
        // The top bar has back navigation, a cart button that opens the cart, and a menu of four
        // items. The menu items are bound with the shop repository, this fragment, the main
        // provider and the bundle-options screen tag, so their actions can navigate and be
        // reported for analytics.
        BoxScaffold(
            topBar = {
                TopAppBar(
                    model.title,
                    onNavigationClick = { navBack() },
                    actions = {
                        CartButton(qtyText) { tryNavigate(ContainerNav.cart) }
                        NavMenuButton(
                            menuExplainer = {
                                listOf(
                                    NavMenuItem.Home,
                                    NavMenuItem.Wishlist,
                                    NavMenuItem.Compare,
                                    NavMenuItem.CategoryTree,
                                )
                            },
                        ) { list ->
                            list.bind(
                                shopRepo = shopRepo,
                                fragment = this@ProductBundleOptionsFragment,
                                mainProvider = mainProvider,
                                screen = Screen.PRODUCT_BUNDLE_OPTIONS,
                            )
                        }
                    },
                )
            },
            content = {
                PullToRefreshBox(
                    isRefreshing = model.refreshing,
                    onRefresh = model.refresh,
                ) {
                    // While data is null, only the refresh box is drawn, with no options and no
                    // buy card. Inside apply, list, basics, totalPrice and button are read from
                    // the data object.
                    model.data?.apply {
                        Column {
                            // weight(1f) gives the scrolling options all the height left over
                            // after the buy card is measured, so the card stays pinned at the
                            // bottom while the options scroll above it.
                            BundleOptions(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .verticalScroll(),
                                list = list,
                                list1 = basics,
                            )
                            // button may be null, and in that case the card shows only the total
                            // price.
                            BuyButtonCard(
                                totalPrice = totalPrice,
                                model = button,
                            )
                        }
                    }
                }
            },
        )
    }

    /**
     * Draws every option group from list in order, then the basic options from list1 below the
     * last group, all inside the scrolling column passed in through modifier.
     */
    @Composable
    private fun BundleOptions(
        modifier: Modifier,
        list: List<ProductBundleOptionModel>,
        list1: List<BasicProductBundleOptionModel>,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
        ) {
            // Each group has a header row with a 54 dp image and its label, then one radio row per
            // value. With two groups of three values each, six radio rows appear, split by the
            // groups' headers.
            for (model in list) {
                Column(
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                        vertical = 12.dp,
                    ),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    content = {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            content = {
                                AsyncImage(
                                    modifier = Modifier
                                        .size(54.dp)
                                        .padding(start = 4.dp),
                                    model = model.image,
                                    placeholder = painterResource(drawable.img_placeholder),
                                )
                                Text(
                                    text = model.label,
                                    modifier = Modifier.padding(start = 8.dp),
                                    fontSize = 18.sp,
                                )
                            },
                        )

                        for (model1 in model.values) {
                            // This resolves to the class's own RadioButton below, so tapping
                            // anywhere on the row, or on the radio itself, calls the value's
                            // onClick.
                            RadioButton(
                                selected = model1.selected,
                                onClick = model1.onClick,
                                content = {
                                    Text(
                                        text = model1.label,
                                        modifier = Modifier.weight(1f),
                                        fontSize = 15.sp,
                                        fontWeight = FontWeight.W500,
                                        lineHeight = 15.sp,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 5,
                                    )
                                    Text(
                                        text = model1.price,
                                        modifier = Modifier.padding(start = 8.dp),
                                        color = MaterialTheme.colorScheme.primary,
                                        fontSize = 16.sp,
                                        lineHeight = 16.sp,
                                    )
                                },
                            )
                        }
                    },
                )
                // A divider follows every group, including the last one, so it also separates the
                // final group from the basic options.
                HorizontalDivider()
            }

            // The basic options are drawn with an empty header, because the group headers above
            // already give them context.
            BasicProductBundleOptions(
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                    vertical = 12.dp,
                ),
                header = {},
                options = list1,
                labelFontSize = 16.sp,
                spaceHeight = 16.dp,
            )
        }
    }

    /**
     * Shows the total price in an elevated card. The buy action appears under it only when a model
     * is given, inset 32 dp on each side.
     */
    @Composable
    private fun BuyButtonCard(
        totalPrice: String,
        model: ExtraBuyModel?,
    ) {
        Card(
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface,
            ),
            elevation = CardDefaults.cardElevation(4.dp),
            content = {
                Column(modifier = Modifier.padding(16.dp)) {
                    TotalPrice(totalPrice)
                    // With no buy model, the card holds only the total price row.
                    if (model != null) {
                        ExtraBuy(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp)
                                .padding(horizontal = 32.dp),
                            model = model,
                        )
                    }
                }
            },
        )
    }

    /**
     * Puts a localized total-price label next to the price value, with the pair centred in the
     * row.
     */
    @Composable
    private fun TotalPrice(totalPrice: String) {
        // alignByBaseline on both texts lines up the 16 sp label and the 24 sp price on one text
        // baseline, so the Top alignment here does not decide their vertical position.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = localizeR(string.mc_product_bundle_options_total_price),
                modifier = Modifier.alignByBaseline(),
                color = strongColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.W500,
            )
            Text(
                text = totalPrice,
                modifier = Modifier
                    .alignByBaseline()
                    .padding(start = 16.dp),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 24.sp,
                fontWeight = FontWeight.W900,
            )
        }
    }

    /** A radio button with its own row content (the value's label and price); a tap on the row picks it. */
    @Composable
    private fun RadioButton(selected: Boolean, onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
        // The whole row is clickable with the same callback as the radio button, so either target
        // gives the same selection.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The full package name points this call at the Material radio button. Written as a
            // plain RadioButton, it would resolve to this member function and call itself without
            // end.
            androidx.compose.material3.RadioButton(selected = selected, onClick = onClick)
            // content runs in the row's scope, so callers can use weight, for example giving the
            // label all free width while the price keeps its own size.
            content()
        }
    }
}
