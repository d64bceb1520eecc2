/*
 * Shows the checkout screen. It builds a chain of Koin view models scoped to the cart id, collects
 * their state flows into one stateless composable, and turns navigation events from the shared
 * view model into destinations. Child screens such as address, city, service point and pay-parts
 * pickers are opened with a request key that carries the split id. Their results come back through
 * fragment result listeners, which send each value to the view model of the split that asked for
 * it. The result listeners are registered in setUpObservers, alongside the observers for
 * navigation, messages and errors.
 */
package ua.com.garralor.valsarex.ui.checkout

import ua.com.garralor.valsarex.ui.checkout.model.CheckoutNav
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.fragment.ExtRequestKey
import ua.tortevio.core.fragment.setFragmentResultListener
import ua.tortevio.core.ui.compose.BoxScaffold
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.compose.PrimaryButton
import ua.tortevio.core.ui.compose.ScrollerColumn
import ua.tortevio.core.ui.compose.TopAppBar
import ua.tortevio.core.ui.compose.theme.Book
import ua.tortevio.core.ui.compose.theme.Material3Theme
import ua.tortevio.core.ui.compose.theme.semilightColor
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.client.dialog.showConfirmDialog
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.LoyaltyProvider
import ua.com.garralor.common.extension.collectAsState
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.common.util.coroutines.viewLifecycleScope
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.repo.checkout.CheckoutRepo
import ua.com.garralor.valsarex.repo.checkout.ShipmentMethodValue
import ua.com.garralor.valsarex.ui.address.add.AddAddressFragment
import ua.com.garralor.valsarex.ui.address.select.SelectAddressFragment
import ua.com.garralor.valsarex.ui.cart.split.CartSplitViewModel
import ua.com.garralor.valsarex.ui.cart.split.tryNavigate
import ua.com.garralor.valsarex.ui.checkout.coupon.CheckoutCoupon
import ua.com.garralor.valsarex.ui.checkout.coupon.CheckoutCouponModel
import ua.com.garralor.valsarex.ui.checkout.loyalty.CheckoutCashback
import ua.com.garralor.valsarex.ui.checkout.loyalty.CheckoutLoyaltyCard
import ua.com.garralor.valsarex.ui.checkout.loyalty.CheckoutLoyaltyCardModel
import ua.com.garralor.valsarex.ui.checkout.loyalty.bonuses.CheckoutBonuses
import ua.com.garralor.valsarex.ui.checkout.loyalty.bonuses.CheckoutBonusesModel
import ua.com.garralor.valsarex.ui.checkout.loyalty.bonuses.CheckoutBonusesViewModel
import ua.com.garralor.valsarex.ui.checkout.orders.CheckoutOrders
import ua.com.garralor.valsarex.ui.checkout.orders.CheckoutOrdersFragmentArgs
import ua.com.garralor.valsarex.ui.checkout.payment.methods.CheckoutCashbackModel
import ua.com.garralor.valsarex.ui.checkout.payment.payparts.CheckoutPayPartsFragment
import ua.com.garralor.valsarex.ui.checkout.profile.CheckoutProfile
import ua.com.garralor.valsarex.ui.checkout.profile.CheckoutProfileModel
import ua.com.garralor.valsarex.ui.checkout.profile.CheckoutProfileViewModel
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutSharedViewModel
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.CheckoutShipmentServicePointsFragment
import ua.com.garralor.valsarex.ui.checkout.split.CheckoutSplitModel
import ua.com.garralor.valsarex.ui.checkout.split.CheckoutSplitViewModel
import ua.com.garralor.valsarex.ui.checkout.split.CheckoutSplits
import ua.com.garralor.valsarex.ui.checkout.totals.CheckoutTotals
import ua.com.garralor.valsarex.ui.checkout.totals.CheckoutTotalsModel
import ua.com.garralor.valsarex.ui.city.CityFragment
import ua.com.garralor.valsarex.ui.city.CityMode
import ua.com.garralor.valsarex.ui.container.ContainerActivity
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.com.garralor.valsarex.ui.custom.NoticeModel
import ua.com.garralor.valsarex.ui.custom.Notices
import ua.com.garralor.valsarex.ui.product.ProductModel
import ua.com.garralor.valsarex.ui.product.details.carousels.ProductsCarousel
import ua.com.garralor.valsarex.ui.shared.TopScroller

class CheckoutFragment : ComposeFragment() {

    /**
     * Navigation arguments are read lazily, so the cart id is taken from the fragment arguments
     * the first time the repo is resolved.
     */
    private val args by navArgs<CheckoutFragmentArgs>()

    /**
     * The repo is bound to this cart through the cart id parameter, and the same instance is
     * passed to both the bonuses view model and the main view model.
     */
    private val checkoutRepo: CheckoutRepo by inject { parametersOf(args.cartId) }
    /**
     * The view models form a dependency chain: shared needs cartSplit, profile needs shared,
     * bonuses needs repo and shared, and the main one needs all four. Because each delegate is
     * lazy, touching viewModel first creates every dependency in that order. The parameters only
     * take effect when Koin first creates an instance for this fragment's ViewModelStore.
     */
    private val cartSplitViewModel: CartSplitViewModel by viewModel { parametersOf(Screen.CHECKOUT) }
    private val sharedViewModel: CheckoutSharedViewModel by viewModel { parametersOf(cartSplitViewModel) }
    private val profileViewModel: CheckoutProfileViewModel by viewModel { parametersOf(sharedViewModel) }
    private val bonusesViewModel: CheckoutBonusesViewModel by viewModel { parametersOf(checkoutRepo, sharedViewModel) }
    private val viewModel: CheckoutViewModel by viewModel { parametersOf(checkoutRepo, sharedViewModel, profileViewModel, cartSplitViewModel) }

    /**
     * Localize is resolved with the LOCALIZE qualifier and backs the localize(...) calls in the
     * express-store dialog.
     */
    override val localize by inject<Localize>(LOCALIZE)

    private val loyaltyProvider by inject<LoyaltyProvider>()

    private val authProvider by inject<AuthProvider>()

    /**
     * Collects every flow as Compose state, so an emission from any of them recomposes the screen
     * with the latest values. It then hands them to the stateless overload below.
     */
    @Composable
    override fun View() {
        Material3Theme {
            val model = viewModel.modelFlow.collectAsState().value
            val splitModels = viewModel.splitModelsFlow.collectAsState().value
            val additionalProductModels = viewModel.additionalProductModelsFlow.collectAsState().value
            val loyaltyCardModel = viewModel.loyaltyCardModelFlow.collectAsState().value
            val profileModel = profileViewModel.modelFlow.collectAsState().value
            val bonusesModel = bonusesViewModel.modelFlow.collectAsState().value
            val couponModel = viewModel.couponModelFlow.collectAsState().value
            // The notices come from a deferred source collected with a null initial value, so
            // Notices receives null until the value arrives.
            val notices = viewModel.noticesDeferred.collectAsState(null).value
            val cashback = viewModel.cashbackFlow.collectAsState().value
            val totalsModel = viewModel.totalsModelFlow.collectAsState().value

            View(
                model,
                splitModels,
                additionalProductModels,
                loyaltyCardModel,
                profileModel,
                bonusesModel,
                couponModel,
                notices,
                cashback,
                totalsModel
            )
        }
    }

    /**
     * Stateless layout driven only by its parameters. A null loyalty card, split list, bonuses,
     * cashback or totals leaves that section out, together with the divider tied to it. Profile,
     * carousel, coupon, notices and the confirm area are always composed.
     */
    @Composable
    private fun View(
        model: CheckoutModel,
        splitModels: List<CheckoutSplitModel>?,
        additionalProductModels: List<ProductModel>?,
        loyaltyCardModel: CheckoutLoyaltyCardModel?,
        profileModel: CheckoutProfileModel,
        bonusesModel: CheckoutBonusesModel?,
        couponModel: CheckoutCouponModel,
        notices: List<NoticeModel>?,
        cashback: CheckoutCashbackModel?,
        totalsModel: CheckoutTotalsModel?
    ) {
        BoxScaffold(
            topBar = {
                val onBackClick = remember(this@CheckoutFragment) { CheckoutFragmentViewClosure3x1x1(this@CheckoutFragment) }
                TopAppBar(R.string.mc_checkout_title.localizeR(), onNavigationClick = onBackClick)
            },
            containerColor = semilightColor
        ) {
            // One scroll state is shared by the column and the TopScroller overlay, so the overlay
            // reads and drives the same scroll position. rememberScrollState keeps that position
            // across recompositions.
            val scrollState = rememberScrollState()

            ScrollerColumn(model.scrollerKey, scrollState) {
                CheckoutProfile(profileModel)

                // The loyalty card section is composed only when the view model provides a model
                // for it.
                loyaltyCardModel?.let { CheckoutLoyaltyCard(it) }

                ProductsCarousel(R.string.mc_checkout_additional_products_title, additionalProductModels)

                // Split sections appear only once the split models are non-null.
                splitModels?.let { CheckoutSplits(it) }

                // The bonuses and coupon rows share one Surface, offset 12 dp from the sections
                // above.
                Surface(modifier = Modifier.padding(top = 12.dp)) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The inset divider is drawn only when bonuses exist, separating them from
                        // the coupon row that follows.
                        bonusesModel?.let {
                            CheckoutBonuses(it)
                            HorizontalDivider(modifier = Modifier.padding(start = 16.dp))
                        }

                        CheckoutCoupon(couponModel)
                    }
                }

                // Notices get an 8 dp value and 8 dp padding, and may receive null while the
                // deferred notices are pending.
                Notices(
                    Modifier.padding(top = 12.dp),
                    notices,
                    8.dp,
                    PaddingValues(8.dp)
                )

                // Cashback and its full-width divider appear or disappear together.
                cashback?.let {
                    CheckoutCashback(it)

                    HorizontalDivider()
                }

                totalsModel?.let { CheckoutTotals(it) }

                Surface {
                    // The padding modifiers stack, giving 16 dp on the sides and top and 32 dp at
                    // the bottom.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .padding(bottom = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The confirm button shows progress while a confirm runs, and the click is
                        // delegated to the model.
                        PrimaryButton(
                            modifier = Modifier.fillMaxWidth(),
                            inProgress = model.isValidationError,
                            text = R.string.mc_checkout_confirm.localizeR(),
                            onClick = model.onConfirmClick
                        )

                        // The agreement click is taken from the model, so this composable keeps no
                        // state of its own.
                        UserAgreement(model.onUserAgreementClick)
                    }
                }
            }

            TopScroller(modifier = Modifier.align(Alignment.BottomEnd), scrollState = scrollState)
        }
    }

    /**
     * Renders two localized lines in one centered Text. clickable comes before padding in the
     * chain, so the 12 dp top padding is also part of the touch target, and a tap anywhere on the
     * text fires onClick.
     */
    @Composable
    private fun UserAgreement(onClick: () -> Unit) {
        Text(
            modifier = Modifier
                .clickable(onClick = onClick)
                .fillMaxWidth()
                .padding(top = 12.dp),
            text = buildAnnotatedString {
                // The acceptance prompt uses the Book weight, contrasting with the primary-colored
                // agreement title on the next line.
                withStyle(SpanStyle(fontWeight = FontWeight.Book)) {
                    append(R.string.mc_checkout_user_agreement_accept.localizeR())
                }

                // The explicit newline puts the agreement title on its own line whatever the
                // width.
                append('\n')

                withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                    append(R.string.mc_checkout_user_agreement.localizeR())
                }
            },
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
    }

    /**
     * Registers a result listener that reads the split id from the result bundle under SPLIT_ID.
     * setCartSplitId places it there when the child screen is opened. The !! makes a result
     * without that key throw NullPointerException. If getSplitViewModel finds no view model for
     * the id, the result is dropped and block does not run.
     */
    private fun <R> setSplitResultListener(requestKey: ExtRequestKey<R>, block: CheckoutSplitViewModel.(R) -> Unit) {
        setFragmentResultListener(requestKey) { result, bundle ->
            val splitId = bundle.getString(SPLIT_ID)!!
            viewModel.getSplitViewModel(splitId)?.block(result)
        }
    }

    /**
     * All three address and service-point pickers deliver a nullable shipment method value. A null
     * result is ignored, and any other value is applied to the matching split with
     * setShipmentMethodValue.
     */
    private fun <R : ShipmentMethodValue?> setSplitShipmentMethodValueListener(requestKey: ExtRequestKey<R>) {
        setSplitResultListener(requestKey) { it?.let { value -> setShipmentMethodValue(value) } }
    }

    /**
     * Launched in viewLifecycleScope, so the dialog coroutine is cancelled when the fragment's
     * view is destroyed.
     */
    private fun showExpressStoreRestricted() {
        viewLifecycleScope.launch {
            showConfirmDialog(
                ctx = requireContext(),
                message = localize(R.string.mc_checkout_express_store_restricted),
                positiveButtonText = localize(R.string.mc_dialog_ok),
                positiveAction = CheckoutFragmentShowExpressStoreRestrictedClosure1x1(this@CheckoutFragment),
            )
        }
    }

    /**
     * Registers the result listeners before the flow observers, so a result for a split can be
     * received while navigation events are handled.
     */
    override fun setUpObservers() {
        setSplitShipmentMethodValueListener(SelectAddressFragment.requestKey)
        setSplitShipmentMethodValueListener(AddAddressFragment.requestKey)
        setSplitShipmentMethodValueListener(CheckoutShipmentServicePointsFragment.RequestKey)
        // Pay-parts results are passed to setPaymentMethodValue unchanged, with no null check.
        setSplitResultListener(CheckoutPayPartsFragment.RequestKey) { setPaymentMethodValue(it) }
        // A null city result is ignored. Otherwise only the city's data reaches setCity.
        setSplitResultListener(CityFragment.RequestKey) { it?.let { city -> setCity(city.data) } }

        observe(cartSplitViewModel.fetchOnIdleFlow, CheckoutFragmentSetUpObserversClosure3())

        // Turns each navigation event into a destination. Pickers that answer for a specific split
        // get their request key tagged with nav.splitId. Event types not listed fall through to
        // Unit and are ignored here.
        observe(sharedViewModel.navFlow) { nav ->
            when (nav) {
                is CheckoutNav.ToOrders ->
                    (activity as ContainerActivity).setNavGraphStartDestination(
                        if (nav.dodo) {
                            // In the dodo case only the first order number is opened, so
                            // nav.orders must not be empty; first() throws NoSuchElementException
                            // otherwise.
                            ContainerNav.Order(nav.orders.first().orderNumber)
                        } else {
                            // Otherwise the full order list is wrapped in CheckoutOrders and
                            // passed as bundled arguments to the checkout orders destination.
                            ContainerNav.Destination(
                                R.id.checkoutOrders,
                                CheckoutOrdersFragmentArgs(CheckoutOrders(nav.orders)).toBundle()
                            )
                        }
                    )

                is CheckoutNav.ToPayParts -> tryNavigate(
                    CheckoutFragmentDirections.toPayParts(
                        CheckoutPayPartsFragment.RequestKey.setCartSplitId(nav.splitId),
                        nav.args
                    )
                )

                is CheckoutNav.ShowExpressStoreRestricted -> showExpressStoreRestricted()

                is CheckoutNav.ToSelectCity -> tryNavigate(
                    CheckoutFragmentDirections.toCity(
                        CityMode.ForResult(CityFragment.RequestKey.setCartSplitId(nav.splitId), true),
                        Screen.CHECKOUT
                    )
                )

                is CheckoutNav.ToAuth -> authProvider.start(requireActivity(), null)

                is CheckoutNav.ToSelectServicePoint -> tryNavigate(
                    CheckoutFragmentDirections.toServicePointSelector(
                        CheckoutShipmentServicePointsFragment.RequestKey.setCartSplitId(nav.splitId),
                        nav.cartId,
                        nav.splitId,
                        nav.city,
                        nav.shipmentType
                    )
                )

                is CheckoutNav.ToAddAddress -> tryNavigate(
                    CheckoutFragmentDirections.toAddAddress(
                        AddAddressFragment.requestKey.setCartSplitId(nav.splitId),
                        nav.type,
                        nav.address
                    )
                )

                is CheckoutNav.ToSelectAddress -> tryNavigate(
                    CheckoutFragmentDirections.toSelectAddress(
                        SelectAddressFragment.requestKey.setCartSplitId(nav.splitId),
                        nav.type
                    )
                )

                is CheckoutNav.ToDodoSlots -> tryNavigate(CheckoutFragmentDirections.toDodoSlots(nav.cartId))

                is CheckoutNav.ToUserAgreement -> tryNavigate(CheckoutFragmentDirections.toUserAgreement(nav.url))

                is CheckoutNav.SetPin -> loyaltyProvider.goToSetPin(requireActivity(), nav.desc)

                else -> Unit
            }
        }

        // Item navigation goes through the tryNavigate overload from the cart split package,
        // tagged with Screen.CHECKOUT, rather than the navFlow dispatch above.
        observe(sharedViewModel.itemsNavFlow) { nav ->
            tryNavigate(nav, CheckoutFragmentSetUpObserversClosure5x1(this@CheckoutFragment), Screen.CHECKOUT)
        }

        observe(sharedViewModel.messageFlow, CheckoutFragmentSetUpObserversClosure6(this))

        observe(sharedViewModel.errorFlow, CheckoutFragmentSetUpObserversClosure7(this))
    }

    // Attaches the split id to the request key so the result reaches the matching split
    private fun ExtRequestKey<*>.setCartSplitId(splitId: String): ExtRequestKey<*> =
        copy(extras = bundleOf(SPLIT_ID to splitId))

    /**
     * SPLIT_ID is the single bundle key shared by setCartSplitId, which writes the split id, and
     * setSplitResultListener, which reads it. Changing it on one side only would make every split
     * result throw.
     */
    companion object {
        private const val SPLIT_ID = "split_id"
    }
}
