/*
 * Builds the ads Koin module. Every definition is a single, so one instance is shared app-wide,
 * and override = true lets these replace earlier definitions of the same type. Each get() resolves
 * on first request.
 */
@file:JvmName("DiModuleKt")

package ua.com.garralor.ads.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

import ua.com.garralor.ads.AdsProviderImpl
import ua.com.garralor.ads.analytics.AdsAnalytics
import ua.com.garralor.ads.repo.ModuleRepo
import ua.com.garralor.ads.repo.ModuleRepoImpl
import ua.com.garralor.ads.repo.local.KeyValueStorage
import ua.com.garralor.ads.repo.local.LocalStorage
import ua.com.garralor.ads.repo.local.db.DbStorage
import ua.com.garralor.ads.repo.remote.RemoteStorage
import ua.com.garralor.common.di.RETROFITER_COMMON
import ua.com.garralor.common.di.provider.AdsProvider

fun DiModule(): Module = module(override = true) {

    // Binding to AdsProvider lets callers ask for the interface. Language must come from another
    // module, since none is declared here.
    single { AdsProviderImpl(get(), get()) } bind AdsProvider::class

    single { ModuleRepoImpl() } bind ModuleRepo::class
    single { LocalStorage(get(), get()) }
    single { DbStorage() }
    // Koin must be started with androidContext set, or this definition fails when resolved.
    single { KeyValueStorage(androidContext()) }
    // Resolves the definition qualified by RETROFITER_COMMON, not the unqualified one of that
    // type.
    single { RemoteStorage(get(RETROFITER_COMMON)) }

    single { AdsAnalytics() }
}
