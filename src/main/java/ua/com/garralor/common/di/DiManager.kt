/*
 * Builds the shared Koin module, which registers system services, validators and app-wide
 * singletons. Each definition is a lazy single, so it is created on its first get and then reused.
 * Dependencies such as CrashReporting, analytics and the lifecycle owner under APP_LIFECYCLE_OWNER
 * are not bound here, so another loaded module must provide them or resolution fails.
 */
package ua.com.garralor.common.di

import android.content.Context
import android.os.Vibrator
import androidx.lifecycle.LifecycleOwner
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import ua.tortevio.core.Language
import ua.tortevio.core.coroutines.ExceptionHandler
import ua.com.garralor.cloudservices.crashreporting.CrashReporting
import ua.com.garralor.common.network.Connectivity
import ua.com.garralor.common.network.ConnectivityImpl
import ua.com.garralor.common.permissios.PermissionHelper
import ua.com.garralor.common.permissios.PermissionHelperImpl
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver
import ua.com.garralor.common.util.ClipboardManager
import ua.com.garralor.common.util.validate.PhoneVerifier
import ua.com.garralor.common.util.validate.Validators
import ua.com.garralor.common.tutorial.TutorialManager

fun CommonDiModule() = module {
    configureCommonModule(this)
}

private fun configureCommonModule(module: Module) {
    includeSystemServices(module)
    includeValidators(module)

    module.single {
        // The bound reference to log resolves CrashReporting once, when the handler is first
        // built.
        ExceptionHandler(get<CrashReporting>()::log)
    }
    module.single<ApiResultResolver> { createApiResultResolver() }
    module.single<TutorialManager> { createTutorialManager() }
    // This is bound under APP_PREFS, so callers must use get(APP_PREFS), because an unqualified
    // get does not match it.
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
        expHandler = get(),
    )

private fun Scope.createSharedPreferences() =
    androidContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

/** The device services the modules inject, and the app language. */
private fun includeSystemServices(module: Module) {
    // This runs once on first injection, so the single keeps whatever Language.current held at
    // that moment.
    module.single<Language> { Language.current }
    module.single<Connectivity> { ConnectivityImpl(androidContext()) }
    module.single<PermissionHelper> {
        PermissionHelperImpl(androidContext(), get<LifecycleOwner>(APP_LIFECYCLE_OWNER))
    }
    // The cast throws on first injection if the lookup returns no Vibrator.
    module.single { androidContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator }
    module.single { ClipboardManager(get(), get(), androidContext()) }
}

private fun includeValidators(module: Module) {
    module.single { Validators(androidContext()) }
    module.single { PhoneVerifier() }
}
