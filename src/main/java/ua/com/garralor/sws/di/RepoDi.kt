/*
 * Adds the SDK-layer singletons to a Koin module: services, a repository bound to its ModuleRepo
 * interface, and the remote, local and key-value storage the repository builds on.
 */
package ua.com.garralor.sws.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind

import ua.com.garralor.common.di.RETROFITER_COMMON
import ua.com.garralor.sws.repo.ModuleRepo
import ua.com.garralor.sws.repo.ModuleRepoImpl
import ua.com.garralor.sws.repo.local.LocalStorage
import ua.com.garralor.sws.repo.local.ModuleKeyValueStorage
import ua.com.garralor.sws.repo.remote.RemoteStorage
import ua.com.garralor.sws.service.AuthService
import ua.com.garralor.sws.service.QrService

fun Module.includeSdk() {
    single { AuthService(get(), get()) }
    single { QrService(get()) }
    single { ModuleRepoImpl(get(), get()) } bind ModuleRepo::class
    // The first argument resolves only if some loaded module registers a matching definition under
    // the RETROFITER_COMMON qualifier.
    single { RemoteStorage(get(qualifier = RETROFITER_COMMON), get()) }
    single { LocalStorage(get()) }
    single { ModuleKeyValueStorage(androidContext()) }
}
