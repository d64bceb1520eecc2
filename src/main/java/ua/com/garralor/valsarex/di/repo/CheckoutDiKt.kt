/*
 * Registers the checkout repositories in a Koin module. A new CheckoutRepo is built on each
 * request from a shop id that the caller passes as a parameter. It is wired to a single shared
 * CheckoutRemoteStorage and a single shared UnboundCheckoutRepo.
 */
package ua.com.garralor.valsarex.di.repo

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ua.com.garralor.valsarex.repo.checkout.CheckoutRepo
import ua.com.garralor.valsarex.repo.checkout.UnboundCheckoutRepo
import ua.com.garralor.valsarex.repo.checkout.remote.CheckoutRemoteStorage

fun Module.includeCheckoutRepo() {
    // A factory rather than a single, so each lookup gets its own repo bound to the shop id passed
    // in.
    factory { holder -> createCheckoutRepo(holder) }
    single { holder -> createUnboundCheckoutRepo(holder) }
    single { holder -> createCheckoutRemoteStorage(holder) }
}

private fun Scope.createCheckoutRepo(param: ParametersHolder): CheckoutRepo {
    // Destructures the first parameter as a String, so resolving CheckoutRepo without parameters
    // fails; the shop id is then used as the cart id.
    val (shopId: String) = param
    return CheckoutRepo(
        cartId = shopId,
        remoteStorage = get(),
        cartService = get(),
        unbound = get(),
    )
}

private fun Scope.createUnboundCheckoutRepo(param: ParametersHolder): UnboundCheckoutRepo {
    return UnboundCheckoutRepo(
        remoteStorage = get(),
    )
}

private fun Scope.createCheckoutRemoteStorage(param: ParametersHolder): CheckoutRemoteStorage {
    return CheckoutRemoteStorage(
        shopRepo = get(),
    )
}
