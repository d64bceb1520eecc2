package ua.com.garralor.selfscan.di

import androidx.room.Room
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import ua.com.garralor.common.di.RETROFITER_COMMON
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.tutorial.TutorialStorage
import ua.com.garralor.selfscan.repo.ModuleRepo
import ua.com.garralor.selfscan.repo.local.LocalStorage
import ua.com.garralor.selfscan.repo.local.SharedPrefs
import ua.com.garralor.selfscan.repo.local.room.DbStorage
import ua.com.garralor.selfscan.repo.local.room.ModuleDatabase
import ua.com.garralor.selfscan.repo.remote.RemoteStorage

/** The cart's storage: the SP "selfscan" (store, settings, tutorials), Room "selfscan.db", the server. */
internal fun Module.includeSdk() {
    single { SharedPrefs(androidContext()) }
    single(TUTORIAL_STORAGE) { TutorialStorage(prefs = get<SharedPrefs>()) }
    single { Room.databaseBuilder(androidContext(), ModuleDatabase::class.java, "selfscan.db").build() }
    single { DbStorage(get()) }
    single { LocalStorage(get(), get()) }
    single { RemoteStorage(get<Retrofiter>(RETROFITER_COMMON)) }
    single { ModuleRepo(get(), get(), get(), get(), get()) }
}
