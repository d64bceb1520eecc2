/*
 * Registers the Google Pay repository in Koin as one lazily built singleton, whose remote storage
 * is constructed around the shared ShopRepo instance.
 */
package ua.com.garralor.valsarex.di.repo

import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import ua.com.garralor.valsarex.repo.gpay.GooglePayRepo
import ua.com.garralor.valsarex.repo.gpay.GooglePayRepoImpl
import ua.com.garralor.valsarex.repo.gpay.remote.GooglePayRemoteStorage
import ua.com.garralor.valsarex.repo.shop.ShopRepo

private fun Scope.createGooglePayRepoImpl(): GooglePayRepoImpl {
    val shopRepo = get<ShopRepo>()

    return GooglePayRepoImpl(
        GooglePayRemoteStorage(shopRepo)
    )
}

internal fun Module.includeGooglePaySdk() {
    // bind lets callers resolve this same instance as GooglePayRepo as well as GooglePayRepoImpl.
    single { createGooglePayRepoImpl() } bind GooglePayRepo::class
}
