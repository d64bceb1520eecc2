package ua.com.garralor.valsarex.di.repo

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import ua.com.garralor.valsarex.repo.common.local.prefs.SharedPrefs
import ua.com.garralor.valsarex.repo.express.ExpressRepo

fun Module.includeExpressRepo() {
    // Koin resolves both get() arguments by type from loaded modules.
    single { ExpressRepo(get(), get()) }
    // The shop's shared preferences ExpressRepo keeps the express store and city in.
    single { SharedPrefs(androidContext(), get()) }
}
