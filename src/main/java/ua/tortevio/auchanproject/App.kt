/*
 * Starts the application process and wires its services together. onCreate sets a coroutine
 * property, starts AppsFlyer and the app lifecycle owner, and builds the remote config and module
 * config provider. It then starts Koin with those same instances, so every later get call can
 * resolve them. After Koin is up, it starts the permission, push, crash-reporting and
 * remote-config services. It then creates the module lifecycle owner, links Salesforce Marketing
 * Cloud to store, loyalty-card and auth changes, and checks the language.
 */
package ua.tortevio.auchanproject

import android.app.Application
import android.content.SharedPreferences
import android.content.res.Configuration
import com.appsflyer.AppsFlyerLib
import com.github.michaelbull.result.isOk
import com.github.michaelbull.result.value
import korlibs.time.KlockLocale
import korlibs.time.locale.UkrainianKlockLocale
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import ua.tortevio.core.Language
import ua.tortevio.core.coroutines.ExceptionHandler
import ua.tortevio.core.ui.compose.AsyncImageException
import ua.tortevio.core.ui.compose.AsyncImageLogger
import ua.com.garralor.cloudservices.CloudServicesDiModule
import ua.com.garralor.cloudservices.SalesforceMarketingCloud
import ua.com.garralor.cloudservices.crashreporting.CrashReporting
import ua.com.garralor.cloudservices.initAndStart
import ua.com.garralor.cloudservices.pushmessaging.PushMessaging
import ua.com.garralor.cloudservices.pushmessaging.PushMessagingHolder
import ua.com.garralor.cloudservices.remoteconfig.RemoteConfig
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.APP_PREFS
import ua.com.garralor.common.di.CommonDiModule
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.LoyaltyProvider
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.di.provider.WelcomeProvider
import ua.com.garralor.common.module.ModuleLifecycleOwner
import ua.com.garralor.common.module.ModuleLifecycleOwnerImpl
import ua.com.garralor.common.permissios.PermissionHelper
import ua.com.garralor.common.tracker.LanguageTracker
import ua.com.garralor.common.util.ApplicationLifecycleOwner
import ua.com.garralor.remoteconfig.service.ModuleConfigProviderImpl
import ua.com.garralor.remoteconfig.service.RemoteConfigUpdateTracker

/**
 * The PushMessagingHolder and AsyncImageLogger methods resolve their targets from Koin, so they
 * only work after onCreate has called startKoin.
 */
class App : Application(), PushMessagingHolder, AsyncImageLogger {
    /**
     * Null until onCreate assigns it; the safe call in onConfigurationChanged skips any change
     * that arrives before then.
     */
    private var languageTracker: LanguageTracker? = null
    private val appLifecycleOwner: ApplicationLifecycleOwner = ApplicationLifecycleOwner()

    /**
     * Configures SFMC with the launcher icon, then copies each new selected-store id and loyalty
     * card into it as the flows emit; a null store sends a null id.
     */
    private fun prepareSalesforceMarketingCloud(moduleLifecycleOwner: ModuleLifecycleOwner) {
        val sfmc = SalesforceMarketingCloud
        sfmc.configure(this, R.drawable.ic_launcher)
        val scope = MainScope()
        get<StoreProvider>().selectedStoreFlow
            .onEach { store -> sfmc.setSelectedStore(store?.id) }
            .launchIn(scope)
        get<LoyaltyProvider>().cardFlow
            .onEach { card -> sfmc.setLoyaltyCard(card) }
            .launchIn(scope)
        // On authorization the contact key is fetched in the same scope; a failed Result leaves
        // the profile id untouched, while going unauthorized always resets it to null.
        moduleLifecycleOwner.doOnAuthorized {
            scope.launch {
                val contactKey = get<ProfileProvider>().getContactKey()
                if (contactKey.isOk) {
                    sfmc.setProfileId(contactKey.value)
                }
            }
        }
        moduleLifecycleOwner.doOnUnauthorized { sfmc.setProfileId(null) }
    }

    override fun getPushMessaging(): PushMessaging {
        return get<PushMessaging>()
    }

    override fun log(e: AsyncImageException) {
        get<CrashReporting>().log(e)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        this.languageTracker?.onConfigurationChanged()
    }

    override fun onCreate() {
        super.onCreate()
        // Set first so the value is already in place when kotlinx flow code reads this property
        // for the default concurrency of merging operators.
        System.setProperty("kotlinx.coroutines.flow.defaultConcurrency", "128")
        AppsFlyerLib.getInstance().initAndStart(this, "YOUR_APPSFLYER_DEV_KEY")
        this.appLifecycleOwner.start(this)
        val remoteConfig = RemoteConfig()
        val moduleConfigProviderImpl = ModuleConfigProviderImpl(remoteConfig, DefaultEnabledRemoteKeys)
        // Koin must start before any get call below; the DI module receives the lifecycle owner,
        // remote config and provider built above, so Koin and this method share those exact
        // instances.
        startKoin {
            androidContext(applicationContext)
            modules(
                listOf(
                    DiModule(appLifecycleOwner, remoteConfig, moduleConfigProviderImpl), CommonDiModule(),
                    CloudServicesDiModule(), *AppModuleDiModules(moduleConfigProviderImpl)
                )
            )
        }
        // These services are resolved and started in this order right after Koin, before any
        // module is started.
        get<PermissionHelper>().start()
        get<PushMessaging>().fetchDeviceToken()
        get<CrashReporting>().init()
        BaseViewModel.setExceptionHandler(get<ExceptionHandler>())
        val remoteConfigUpdateTracker = get<RemoteConfigUpdateTracker>()
        remoteConfigUpdateTracker.start()
        // Uses the same provider given to Koin, so module enablement reads the same remote config.
        val moduleLifecycleOwnerImpl = ModuleLifecycleOwnerImpl(AppModules, moduleConfigProviderImpl)
        // Runs before start so the authorized/unauthorized callbacks are registered before start
        // receives the auth provider.
        prepareSalesforceMarketingCloud(moduleLifecycleOwnerImpl)
        // Passes topActivity as a function reference, so the current top activity is read each
        // time it is needed rather than once here.
        moduleLifecycleOwnerImpl.start(remoteConfigUpdateTracker::topActivity, get<AuthProvider>())
        val languageTracker = LanguageTracker(this, get<SharedPreferences>(APP_PREFS), get<Language>(), get<WelcomeProvider>())
        this.languageTracker = languageTracker
        // When check reports true, data held by modules that depends on language is cleared.
        if (languageTracker.check()) {
            moduleLifecycleOwnerImpl.clearLanguageSensitiveData()
        }
        // Makes Klock format dates with Ukrainian month and day names by default.
        KlockLocale.default = UkrainianKlockLocale
    }
}
