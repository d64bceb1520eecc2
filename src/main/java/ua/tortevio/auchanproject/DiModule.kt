/*
 * Builds a Koin module that exposes the passed-in remote config, config provider and app lifecycle
 * owner as singletons, next to a fixed app identity and two HTTP clients. The auth client is made
 * from the common client through prepend with AuthModule setup, so resolving it also creates the
 * common one. The common client pulls ApiResultResolver and Language from the graph, so both must
 * be resolvable when it is first requested.
 */
package ua.tortevio.auchanproject

import androidx.lifecycle.LifecycleOwner
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import ua.tortevio.core.AppProvider
import ua.tortevio.core.Language
import ua.com.garralor.auth.AuthModule
import ua.com.garralor.cloudservices.remoteconfig.RemoteConfig
import ua.com.garralor.common.di.APP_LIFECYCLE_OWNER
import ua.com.garralor.common.di.RETROFITER_AUTH
import ua.com.garralor.common.di.RETROFITER_COMMON
import ua.com.garralor.common.module.ModuleConfigProvider
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.network.addEnvironmentInterceptor
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver

fun DiModule(
    globalLifecycleOwner: LifecycleOwner,
    remoteConfig: RemoteConfig,
    configProvider: ModuleConfigProvider,
): Module = module {
    single { remoteConfig }
    single { configProvider }
    // The binding is registered under a qualifier, so a lookup without APP_LIFECYCLE_OWNER will
    // not find it.
    single<LifecycleOwner>(APP_LIFECYCLE_OWNER) { globalLifecycleOwner }
    // Each definition runs only on first lookup and is then reused.
    single { provideAppProvider() }
    // The two Retrofiter singletons differ only by qualifier, so consumers must name
    // RETROFITER_COMMON or RETROFITER_AUTH.
    single<Retrofiter>(RETROFITER_COMMON) { provideCommonRetrofiter() }
    single<Retrofiter>(RETROFITER_AUTH) { provideAuthRetrofiter() }
}

// APP INSTANCE
private fun Scope.provideAppProvider(): AppProvider = AppProvider(
    appId = "ua.tortevio.auchanproject",
    appNameId = R.string.app_name,
    versionCode = 60310,
    staging = false,
)

// COMMON RETROFITER
private fun Scope.provideCommonRetrofiter(): Retrofiter = Retrofiter(
    clientBuilderBlock = {
        addEnvironmentInterceptor("", "6.3.10-prod-google")
    },
    apiResultResolver = get<ApiResultResolver>(),
    language = get<Language>(),
    baseUrl = "https://mobileapi.example/mobileapi/",
)

// AUTH RETROFITER
private fun Scope.provideAuthRetrofiter(): Retrofiter =
    get<Retrofiter>(RETROFITER_COMMON).prepend(
        client = {
            with(AuthModule) { setup() }
        },
    )
