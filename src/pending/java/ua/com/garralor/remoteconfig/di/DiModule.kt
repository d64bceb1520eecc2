package ua.com.garralor.remoteconfig.di

import androidx.room.Room
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import ua.tortevio.core.AppProvider
import ua.com.garralor.common.di.RETROFITER_COMMON
import ua.com.garralor.common.di.provider.RemoteConfigProvider
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.sdk.datasource.local.ModuleRemoteConfig
import ua.com.garralor.remoteconfig.RemoteConfigProviderImpl
import ua.com.garralor.remoteconfig.repo.ModuleRepo
import ua.com.garralor.remoteconfig.repo.local.LocalStorage
import ua.com.garralor.remoteconfig.repo.local.db.DbStorage
import ua.com.garralor.remoteconfig.repo.local.db.ModuleDatabase
import ua.com.garralor.remoteconfig.repo.remote.RemoteStorage
import ua.com.garralor.remoteconfig.service.ModuleRemoteConfigImpl
import ua.com.garralor.remoteconfig.service.RemoteConfigUpdateTracker
import ua.com.garralor.remoteconfig.service.UpdateService

fun DiModule() = module {
    single {
        ModuleRepo(
            localStorage = LocalStorage(
                DbStorage(Room.databaseBuilder(androidContext(), ModuleDatabase::class.java, "remoteconfig.db").build())
            ),
            remoteStorage = RemoteStorage(get(qualifier = RETROFITER_COMMON)),
            authProvider = get(),
        )
    }

    single { UpdateService(get<AppProvider>().versionCode, get()) }

    single { RemoteConfigProviderImpl(get(), get()) }
        .bind<RemoteConfigProvider>()

    single {
        RemoteConfigUpdateTracker(
            appId = get<AppProvider>().appId,
            app = androidApplication(),
            configProvider = get(),
            altaNixProvider = get(),
            welcomeProvider = get(),
            remoteConfigProvider = get(),
        )
    }

    // One per module: the module's configurable values, read under the module's key prefix.
    factory<ModuleRemoteConfig> { (module: AppModuleKey) ->
        ModuleRemoteConfigImpl(get<AppProvider>().staging, module, get())
    }
}
