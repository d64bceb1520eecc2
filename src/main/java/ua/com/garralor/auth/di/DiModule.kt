package ua.com.garralor.auth.di

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import ua.com.garralor.auth.AuthProviderImpl
import ua.com.garralor.auth.repo.LocalStorage
import ua.com.garralor.auth.repo.ModuleRepo
import ua.com.garralor.auth.repo.keystore.Cryptor
import ua.com.garralor.auth.repo.keystore.KeystoreCryptor
import ua.com.garralor.auth.repo.remote.RemoteStorage
import ua.com.garralor.auth.repo.remote.interceptors.RefreshTokenAuthenticator
import ua.com.garralor.auth.service.DeviceTokenService
import ua.com.garralor.auth.ui.ciam.CiamOnlyViewModel
import ua.com.garralor.auth.ui.ciam.SslInfo
import ua.com.garralor.auth.ui.ciam.resetpassword.CiamResetPasswordViewModel
import ua.com.garralor.auth.ui.core.AuthFieldsValidator
import ua.com.garralor.auth.ui.passwordchange.PasswordViewModel
import ua.com.garralor.common.di.RETROFITER_AUTH
import ua.com.garralor.common.di.RETROFITER_COMMON
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.sdk.Localize

val LOCALIZE = named("auth_localize")

internal fun DiModule() = module {
    single(LOCALIZE) { Localize(this, AppModuleKey.AUTH) }
    single { AuthProviderImpl(get(), androidApplication()) } bind AuthProvider::class

    single { LocalStorage(androidContext()) }
    single<Cryptor> { KeystoreCryptor() }
    // Refresh and revoke go through the common client: they carry their tokens in the body.
    single { RemoteStorage(get(RETROFITER_COMMON), get(RETROFITER_AUTH)) }
    single { ModuleRepo(get(), get(), get(), get()) }
    single { RefreshTokenAuthenticator() }
    single { DeviceTokenService(get(), get()) }
    single { SslInfo() }

    viewModel { CiamOnlyViewModel(get()) }
    viewModel { CiamResetPasswordViewModel() }
    viewModel { PasswordViewModel(get(), AuthFieldsValidator(), get(LOCALIZE)) }
}
