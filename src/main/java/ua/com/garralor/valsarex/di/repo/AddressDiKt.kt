package ua.com.garralor.valsarex.di.repo

import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import ua.com.garralor.common.di.RETROFITER_VALSAREX
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.di.provider.ShopId
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.valsarex.repo.address.AddressRepo
import ua.com.garralor.valsarex.repo.address.local.AddressDbStorage
import ua.com.garralor.valsarex.repo.address.local.AddressLocalStorage
import ua.com.garralor.valsarex.repo.address.remote.AddressRemoteStorage
import ua.com.garralor.valsarex.repo.common.local.db.Db

// One AddressRepo per shop, each bound under a shop-specific qualifier
fun Module.includeAddressDi() =
    ShopId.all.forEach { id ->
        single(StringQualifier("${AddressRepo::class.simpleName}valsarex_shop_${id.value}")) {
            // Each qualifier must match the string used at resolution, e.g. simple name
            // "AddressRepo" plus "valsarex_shop_" plus the id value.
            createAddressRepo(id)
        }
    }

private fun Scope.createAddressRepo(shopId: ShopId): AddressRepo {
    // Database lookup uses the same name-plus-shop scheme, so a Db must already be registered for
    // every id in ShopId.all or resolution fails.
    val db: Db = get(StringQualifier("${Db::class.simpleName}valsarex_shop_${shopId.value}"))
    val localStorage = AddressLocalStorage(AddressDbStorage(db))
    // The shared valsarex Retrofiter gets this shop's URL path prepended, so requests from this
    // repo go under that shop's path.
    val retrofiter = get<Retrofiter>(RETROFITER_VALSAREX).prepend(path = shopId.urlPath)
    val remoteStorage = AddressRemoteStorage(retrofiter)
    return AddressRepo(
        localStorage,
        remoteStorage,
        get<ProfileProvider>()
    )
}
