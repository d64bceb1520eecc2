/*
 * Adds the credit data singletons: a CREDIT-keyed Localize under the LOCALIZE qualifier, and
 * ModuleRepoImpl backed by remote storage that uses the authenticated retrofiter.
 */
package ua.com.garralor.credit.di

import org.koin.core.module.Module
import org.koin.dsl.bind
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.di.RETROFITER_AUTH
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.sdk.Localize
import ua.com.garralor.credit.repo.ModuleRepo
import ua.com.garralor.credit.repo.ModuleRepoImpl
import ua.com.garralor.credit.repo.remote.CreditRemoteStorage

fun Module.includeSdk() {
    single<Localize>(LOCALIZE) { Localize(this, AppModuleKey.CREDIT) } bind Localize::class
    single { ModuleRepoImpl(remoteStorage = get()) } bind ModuleRepo::class
    // Declaring this after its consumer works because Koin resolves get() lazily on first use.
    single { CreditRemoteStorage(retrofiter = get(RETROFITER_AUTH)) }
}
