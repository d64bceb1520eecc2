package ua.com.garralor.valsarex.di

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.di.provider.LoyaltyProvider
import ua.com.garralor.valsarex.analytic.ModuleAnalytics
import ua.com.garralor.valsarex.di.repo.getActiveDodoRepo
import ua.com.garralor.valsarex.di.repo.getActiveShopId
import ua.com.garralor.valsarex.repo.address.AddressRepo
import ua.com.garralor.valsarex.repo.checkout.CheckoutRepo
import ua.com.garralor.valsarex.ui.cart.split.CartSplitViewModel
import ua.com.garralor.valsarex.repo.order.BasicOrder
import ua.com.garralor.valsarex.ui.checkout.loyalty.bonuses.CheckoutBonusesViewModel
import ua.com.garralor.valsarex.ui.checkout.orders.CheckoutOrdersViewModel
import ua.com.garralor.valsarex.ui.checkout.profile.CheckoutProfileViewModel
import ua.com.garralor.valsarex.ui.checkout.CheckoutViewModel
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutSharedViewModel
import ua.com.garralor.valsarex.ui.checkout.split.CheckoutSplitViewModel

/**
 * The checkout screen's view models, built with what CheckoutFragment hands over: the cart split
 * view model for the shared one; the checkout repo, the shared, profile and split view models for
 * the checkout itself, which builds one split view model per split of the cart; the shared one
 * for the profile, with the checkout repo for the bonuses.
 */
fun Module.includeCheckoutViewModels() {
    viewModel { buildCheckoutSharedViewModel(it) }
    viewModel { buildCheckoutProfileViewModel(it) }
    viewModel { buildCheckoutBonusesViewModel(it) }
    viewModel { buildCheckoutViewModel(it) }
    viewModel { buildCheckoutOrdersViewModel(it) }
}

private fun Scope.buildCheckoutSharedViewModel(parameters: ParametersHolder): CheckoutSharedViewModel {
    val (splitViewModel: CartSplitViewModel) = parameters
    return CheckoutSharedViewModel(splitViewModel, get())
}

private fun Scope.buildCheckoutProfileViewModel(parameters: ParametersHolder): CheckoutProfileViewModel {
    val (shared: CheckoutSharedViewModel) = parameters
    return CheckoutProfileViewModel(shared, get(), get(), get())
}

private fun Scope.buildCheckoutBonusesViewModel(parameters: ParametersHolder): CheckoutBonusesViewModel {
    val (checkoutRepo: CheckoutRepo, shared: CheckoutSharedViewModel) = parameters
    val localize = get<Localize>(qualifier = LOCALIZE, parameters = null)
    return CheckoutBonusesViewModel(localize, shared, get(), checkoutRepo, get<LoyaltyProvider>(), get())
}

private fun Scope.buildCheckoutOrdersViewModel(parameters: ParametersHolder): CheckoutOrdersViewModel {
    val (orders: List<BasicOrder>) = parameters
    return CheckoutOrdersViewModel(orders, androidContext().resources, get(), get(), get())
}

private fun Scope.buildCheckoutViewModel(parameters: ParametersHolder): CheckoutViewModel {
    val (checkoutRepo: CheckoutRepo, shared: CheckoutSharedViewModel, profile: CheckoutProfileViewModel,
        cartSplitViewModel: CartSplitViewModel) = parameters
    val localize = get<Localize>(qualifier = LOCALIZE, parameters = null)
    val addressRepo = get<AddressRepo>(StringQualifier("${AddressRepo::class.simpleName}valsarex_shop_${getActiveShopId().value}"))
    return CheckoutViewModel(
        shared = shared,
        profileViewModel = profile,
        localize = localize,
        checkoutRepo = checkoutRepo,
        liveProductRepo = get(),
        cartService = get(),
        cityRepo = get(),
        shopRepo = get(),
        dodoRepo = getActiveDodoRepo(),
        mcLoyaltyProvider = get(),
        loyaltyProvider = get<LoyaltyProvider>(),
        productRepo = get(),
        newCheckoutSplitViewModel = { split ->
            CheckoutSplitViewModel(
                splitId = split.id,
                paymentMethods = split.paymentMethods,
                shared = shared,
                profileViewModel = profile,
                cartSplitViewModel = cartSplitViewModel,
                localize = localize,
                checkoutRepo = checkoutRepo,
                cartService = get(),
                cityRepo = get(),
                addressRepo = addressRepo,
                dodoRepo = getActiveDodoRepo(),
                authProvider = get(),
                analytics = get<ModuleAnalytics>(),
            )
        },
    )
}
