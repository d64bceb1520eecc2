package ua.com.garralor.valsarex.di.repo

import org.koin.core.module.Module
import ua.com.garralor.valsarex.repo.express.ExpressRepo

fun Module.includeExpressRepo() {
    // Koin resolves both get() arguments by type from loaded modules.
    single { ExpressRepo(get(), get()) }
}
