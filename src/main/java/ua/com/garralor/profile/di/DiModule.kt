/*
 * Builds the Koin module for the profile feature. When enabled, it registers singletons for
 * localization, the profile provider, the repository, local and tutorial storage and the
 * subscription mapper, plus factories that make a new view model per request. When disabled, it
 * registers only the localization singleton. Each definition calls a private provide function that
 * resolves its dependencies only when Koin resolves that definition, so declaration order does not
 * matter. AuthProvider, Validators, the RETROFITER_AUTH Retrofiter and an Android context must
 * come from elsewhere in the Koin setup. Six of the view models, and ProfileProviderImpl, share
 * the single ModuleRepo.
 */
package ua.com.garralor.profile.di

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.di.RETROFITER_AUTH
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.di.provider.SetPhoneRepo
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.tutorial.TutorialStorage
import ua.com.garralor.common.util.validate.Validators
import ua.com.garralor.profile.ProfileProviderImpl
import ua.com.garralor.profile.repo.ModuleRepo
import ua.com.garralor.profile.repo.local.LocalStorage
import ua.com.garralor.profile.repo.remote.RemoteStorage
import ua.com.garralor.profile.ui.SubscriptionGroupMapper
import ua.com.garralor.profile.ui.baseinfo.BaseInfoViewModel
import ua.com.garralor.profile.ui.edit.mail.confirm.ConfirmEditEmailViewModel
import ua.com.garralor.profile.ui.edit.mail.enter.EmailEditViewModel
import ua.com.garralor.profile.ui.edit.phone.PhoneEditViewModel
import ua.com.garralor.profile.ui.personal.PersonalViewModel
import ua.com.garralor.profile.ui.personal.base.PersonalBaseViewModel
import ua.com.garralor.profile.ui.personal.contacts.ProfileContactsViewModel
import ua.com.garralor.profile.ui.refresh.RefreshProfileViewModel
import ua.com.garralor.profile.ui.settings.SettingsViewModel
import ua.com.garralor.profile.ui.subscriptions.SubscriptionsViewModel

/**
 * Consumers must ask for this module's Localize with this qualifier, as in scope.get(LOCALIZE).
 */
val LOCALIZE: StringQualifier = named("localize_profile")
/**
 * Tutorial storage is registered only under this qualifier, so an unqualified TutorialStorage
 * request will not match it.
 */
val TUTORIAL_STORAGE: StringQualifier = named("profile_tutorial_storage")

// A disabled module still registers its localization.
fun DiModule(enabled: Boolean): Module = if (enabled) DiModule() else module {
    declareLocalizeDefinitions()
}

private fun DiModule(): Module = module {
    declareProfileDefinitions()
}

private fun Module.declareLocalizeDefinitions() {
    // single gives one instance per Koin container, and bind also exposes it as a Localize under
    // the same qualifier; the parameters in it are passed through but ignored.
    single(LOCALIZE) { provideRootLocalize(this, it) } bind Localize::class
}

private fun provideRootLocalize(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
): Localize = ua.com.garralor.common.sdk.Localize(scope, AppModuleKey.PROFILE)

private fun Module.declareProfileDefinitions() {
    // This is the same construction as provideRootLocalize, repeated so the enabled module still
    // supplies LOCALIZE.
    single(LOCALIZE) { provideLocalize(this, it) } bind Localize::class
    // The binding lets callers that ask for ProfileProvider receive this singleton rather than the
    // concrete class.
    single { provideProfileProviderImpl(this, it) } bind ProfileProvider::class
    // factory returns a new view model on each injection, so no state is kept between screens
    // here; only the singletons they receive are shared.
    factory { providePersonalViewModel(this, it) }
    factory { providePhoneEditViewModel(this, it) }
    factory { provideSubscriptionsViewModel(this, it) }
    factory { provideEmailEditViewModel(this, it) }
    factory { provideConfirmEditEmailViewModel(this, it) }
    factory { provideBaseInfoViewModel(this, it) }
    factory { providePersonalBaseViewModel(this, it) }
    factory { provideRefreshProfileViewModel(this, it) }
    factory { provideProfileContactsViewModel(this, it) }
    factory { provideSettingsViewModel(this, it) }
    single { provideModuleRepo(this, it) }
    single { provideLocalStorage(this, it) }
    single(TUTORIAL_STORAGE) { provideTutorialStorage(this, it) }
    single { provideSubscriptionGroupMapper(this, it) }
}

private fun provideLocalize(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
): Localize = ua.com.garralor.common.sdk.Localize(scope, AppModuleKey.PROFILE)

private fun provideProfileProviderImpl(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
): ProfileProviderImpl {
    // AuthProvider is not declared in this module and must come from another loaded module.
    val authProvider = scope.get<AuthProvider>()
    val moduleRepo: ModuleRepo = scope.get()
    return ProfileProviderImpl(authProvider,moduleRepo)
}

private fun providePersonalViewModel(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
): PersonalViewModel = PersonalViewModel(
    localize = scope.get<Localize>(LOCALIZE),
    repo = scope.get(),
    authProvider = scope.get(),
)

private fun providePhoneEditViewModel(
    scope: Scope,
    params: ParametersHolder,
): PhoneEditViewModel = PhoneEditViewModel(
    repo = params.elementAt(0, SetPhoneRepo::class),
    validators = scope.get<Validators>(),
)

private fun provideSubscriptionsViewModel(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
): SubscriptionsViewModel = SubscriptionsViewModel(
    moduleRepo = scope.get(),
    mapper = scope.get(),
)

private fun provideEmailEditViewModel(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
): EmailEditViewModel = EmailEditViewModel(
    repo = scope.get(),
    validators = scope.get(),
)

private fun provideConfirmEditEmailViewModel(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
): ConfirmEditEmailViewModel = ConfirmEditEmailViewModel(
    repo = scope.get(),
)

private fun provideBaseInfoViewModel(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
): BaseInfoViewModel = BaseInfoViewModel(
    moduleRepo = scope.get(),
    authProvider = scope.get(),
)

private fun providePersonalBaseViewModel(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
): PersonalBaseViewModel = PersonalBaseViewModel(
    localize = scope.get(LOCALIZE),
    moduleRepo = scope.get(),
)

private fun provideRefreshProfileViewModel(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
): RefreshProfileViewModel = RefreshProfileViewModel(
    moduleRepo = scope.get(),
)

private fun provideProfileContactsViewModel(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
): ProfileContactsViewModel = ProfileContactsViewModel(
    localize = scope.get(LOCALIZE),
    moduleRepo = scope.get(),
)

private fun provideSettingsViewModel(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
): SettingsViewModel = SettingsViewModel(
    moduleRepo = scope.get(),
)

private fun provideModuleRepo(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
): ModuleRepo = ModuleRepo(
    localStorage = scope.get<LocalStorage>(),
    remoteStorage = RemoteStorage(scope.get<Retrofiter>(RETROFITER_AUTH)),
    authProvider = scope.get(),
)

private fun provideLocalStorage(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
): LocalStorage = LocalStorage(scope.androidContext())

private fun provideTutorialStorage(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
): TutorialStorage {
    val context: Context = scope.androidContext()
    return TutorialStorage(
        dataStore = with(scope.get<LocalStorage>()) { context.dataStore },
    )
}

private fun provideSubscriptionGroupMapper(
    @Suppress("UNUSED_PARAMETER") scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
): SubscriptionGroupMapper = SubscriptionGroupMapper()
