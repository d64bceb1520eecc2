package ua.com.garralor.common.di

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import ua.tortevio.core.coroutines.ExceptionHandler
import ua.com.garralor.cloudservices.crashreporting.CrashReporting
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver
import ua.com.garralor.common.tutorial.TutorialManager

fun CommonDiModule() = module {
    configureCommonModule(this)
}

private fun configureCommonModule(module: Module) {
    includeSystemServices(module)
    includeValidators(module)

    module.single {
        // The handler forwards errors to CrashReporting's log, so CrashReporting must be defined
        // in some loaded module before this single resolves.
        ExceptionHandler(get<CrashReporting>()::log)
    }
    module.single<ApiResultResolver> { createApiResultResolver() }
    module.single<TutorialManager> { createTutorialManager() }
    // Uses the APP_PREFS qualifier so this binding is requested by name rather than by its
    // SharedPreferences type alone.
    module.single(APP_PREFS) { createSharedPreferences() }
}

private fun Scope.createApiResultResolver() =
    ApiResultResolver(
        analytics = get(),
        connectivity = get(),
        resources = androidContext().resources,
    )

private fun Scope.createTutorialManager() =
    TutorialManager(
        profileProvider = get(),
        exceptionHandler = get(),
    )

private fun Scope.createSharedPreferences() =
    androidContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
