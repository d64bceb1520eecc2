/*
 * Registers the shop repository and a retrofiter that tags requests with the active store, and
 * offers lookups for the active shop id and its DodoRepo. The retrofiter's interceptor asks
 * ShopRepo for the active shop on every request, so the header follows shop changes even though
 * the client is a singleton. The DodoRepo lookups return a repo only for ShopId.Dodo shops and
 * null for any other.
 */
package ua.com.garralor.valsarex.di.repo

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.koin.android.ext.koin.androidContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import ua.com.garralor.common.di.RETROFITER_AUTH
import ua.com.garralor.common.di.RETROFITER_VALSAREX
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.di.provider.ShopId
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.datasource.local.ModuleRemoteConfig
import ua.com.garralor.valsarex.analytic.ModuleAnalytics
import ua.com.garralor.valsarex.repo.dodo.DodoRepo
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.repo.shop.local.ShopsLocalStorage
import ua.com.garralor.valsarex.repo.shop.remote.ShopsRemoteStorage

// Derives the valsarex retrofiter from the auth one, adding the store header to requests
private fun createAuthRetrofiter(scope: Scope): Retrofiter {
    // Reuses the auth retrofiter's setup and prepends one interceptor; the result is registered
    // under RETROFITER_VALSAREX.
    return scope.get<Retrofiter>(RETROFITER_AUTH).prepend(
        client = {
            addExpressStoreHeader(scope, this)
        }
    )
}

/**
 * Receives the header-adding retrofiter; its interceptor reaches ShopRepo only when a request
 * runs, not at construction, so neither singleton needs the other to be built first.
 */
private fun Scope.createShopRepo(): ShopRepo {
    return ShopRepo(
        shopsRemoteStorage = ShopsRemoteStorage(get<ModuleRemoteConfig> { parametersOf(AppModuleKey.VALSAREX) }),
        shopsLocalStorage = ShopsLocalStorage(androidContext()),
        moduleAnalytics = get<ModuleAnalytics>(),
        retrofiter = get<Retrofiter>(RETROFITER_VALSAREX),
        provider = get<MainProvider>()
    )
}

private fun addExpressStoreHeader(scope: Scope, okBuilder: OkHttpClient.Builder) {
    okBuilder.addInterceptor(object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // Blocks the OkHttp call thread until the store id is read, since intercept cannot
            // suspend.
            val storeId = runBlocking {
                scope.getActiveDodoRepo()?.getStoreId()?.toString()
            }

            // An existing Express-Store header is kept; a non-Dodo shop gives a null id and the
            // request goes out unchanged, while a store id of 42 adds Express-Store: 42.
            return if (request.header("Express-Store") == null && storeId != null && storeId.isNotEmpty()) {
                chain.proceed(
                    request.newBuilder()
                        .addHeader("Express-Store", storeId)
                        .build()
                )
            } else {
                chain.proceed(request)
            }
        }
    })
}

fun KoinComponent.getActiveDodoRepo(): DodoRepo? {
    // Resolved through the component's Koin instance rather than a Scope, so this works from any
    // KoinComponent.
    val activeShopId = getKoin().get<ShopRepo>().activeShopId

    return if (activeShopId is ShopId.Dodo) {
        get<DodoRepo>(named("${DodoRepo::class.simpleName}valsarex_shop_${activeShopId.value}"))
    } else {
        null
    }
}

/**
 * Read on each call, so callers see the current shop.
 */
fun Scope.getActiveShopId(): ShopId = this.get<ShopRepo>().activeShopId

/**
 * Name follows the "<class simple name>valsarex_shop_<shop id>" pattern shared with the
 * shop-bound registrations in ProductsDi.
 */
fun Scope.getDodoRepo(shopId: ShopId): DodoRepo? {
    return if (shopId is ShopId.Dodo) {
        get<DodoRepo>(named("${DodoRepo::class.simpleName}valsarex_shop_${shopId.value}"))
    } else {
        null
    }
}

fun Scope.getActiveDodoRepo(): DodoRepo? {
    return getDodoRepo(getActiveShopId())
}

internal fun Module.includeShopRepo() {
    single { createShopRepo() }
    single(RETROFITER_VALSAREX) { createAuthRetrofiter(this) }
}
