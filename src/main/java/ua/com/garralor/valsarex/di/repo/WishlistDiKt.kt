/*
 * Registers a single shared wishlist repository in a Koin module, building its remote storage
 * inline and resolving all other dependencies from the container.
 */
package ua.com.garralor.valsarex.di.repo

import org.koin.core.module.Module
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.repo.wishlist.WishlistRepo
import ua.com.garralor.valsarex.repo.wishlist.remote.WishlistRemoteStorage

fun Module.includeWishlistSdk() {
    single {
        WishlistRepo(
            localize = get(qualifier = LOCALIZE),
            remoteStorage = WishlistRemoteStorage(shopRepo = get()),
            authProvider = get(),
            analytic = get(),
            productRepo = get()
        )
    }
}
