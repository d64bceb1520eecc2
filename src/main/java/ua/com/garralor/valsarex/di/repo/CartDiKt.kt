/*
 * Registers three cart singletons: CartService wraps the CartRepo from this module, and
 * CartAnalytics wraps ModuleAnalytics. Koin builds each single when it is first requested, so the
 * order of the three declarations does not matter, and CartService shares the one CartRepo
 * instance with every other consumer.
 */
package ua.com.garralor.valsarex.di.repo

import androidx.datastore.core.DataStore
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import ua.tortevio.core.coroutines.ExceptionHandler
import ua.com.garralor.valsarex.analytic.CartAnalytics
import ua.com.garralor.valsarex.analytic.ModuleAnalytics
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.repo.cart.CartRepo
import ua.com.garralor.valsarex.repo.cart.local.CartLocalStorage
import ua.com.garralor.valsarex.repo.cart.remote.CartRemoteStorage
import ua.com.garralor.valsarex.service.cart.CartService

fun Module.includeCartSdk() {
    single { createCartService() }
    single { createCartRepo() }
    single { createCartAnalytics() }
}

private fun Scope.createCartService(): CartService {
    return CartService(
        get<ExceptionHandler>(),
        get<CartRepo>(),
        get<ModuleAnalytics>(),
        getActiveDodoRepo()
    )
}

private fun Scope.createCartRepo(): CartRepo {
    // The DataStore is looked up under the active shop's key, for example
    // "DataStorevalsarex_shop_3" for an id value of 3, and its type is inferred from the
    // CartLocalStorage parameter.
    val localStorage = CartLocalStorage(
        get(StringQualifier("${DataStore::class.simpleName}valsarex_shop_${getActiveShopId().value}"))
    )
    val remoteStorage = CartRemoteStorage(get())
    return CartRepo(
        localStorage,
        remoteStorage,
        get(),
        getActiveDodoRepo(),
        get(),
        get(LOCALIZE)
    )
}

private fun Scope.createCartAnalytics(): CartAnalytics {
    return CartAnalytics(
        get<ModuleAnalytics>()
    )
}
