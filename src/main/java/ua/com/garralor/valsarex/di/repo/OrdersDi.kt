/*
 * Provides OrderRepo as a Koin singleton that pairs the active shop's Cache with an
 * OrderRemoteStorage built over ShopRepo.
 */
package ua.com.garralor.valsarex.di.repo

import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import ua.com.garralor.valsarex.repo.cache.Cache
import ua.com.garralor.valsarex.repo.order.OrderRepo
import ua.com.garralor.valsarex.repo.order.remote.OrderRemoteStorage
import ua.com.garralor.valsarex.repo.shop.ShopRepo

private fun Scope.createOrderRepo(): OrderRepo {
    val activeShop = getActiveShopId()
    // With a shop id value of 7 the qualifier is "Cachevalsarex_shop_7", and a Cache must be
    // registered under exactly that name or resolution fails.
    val cache = get<Cache>(
        StringQualifier("${Cache::class.simpleName}valsarex_shop_${activeShop.value}")
    )

    val shopRepo = get<ShopRepo>()

    val orderData = OrderRemoteStorage(shopRepo)

    return OrderRepo(cache, orderData)
}

internal fun Module.includeOrdersSdk() {
    // Registered without bind, so the instance resolves only as OrderRepo.
    single { createOrderRepo() }
}
