/*
 * Registers Koin view model factories for login, SMS login, QR display, QR entry and profile
 * screens on the module that calls this extension. Each dependency is looked up from the container
 * when the view model is requested.
 */
package ua.com.garralor.sws.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.di.provider.LoyaltyProvider
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.util.validate.Validators
import ua.com.garralor.sws.repo.ModuleRepo
import ua.com.garralor.sws.service.AuthService
import ua.com.garralor.sws.service.QrService
import ua.com.garralor.sws.ui.enter.QrEnterViewModel
import ua.com.garralor.sws.ui.login.LoginViewModel
import ua.com.garralor.sws.ui.login.sms.LoginSmsViewModel
import ua.com.garralor.sws.ui.profile.ProfileViewModel
import ua.com.garralor.sws.ui.qr.QrType
import ua.com.garralor.sws.ui.qr.QrViewModel

fun Module.includeViewModels() {
    viewModel {
        LoginViewModel(
            get<Validators>(),
            get<ProfileProvider>(),
            get<ModuleRepo>(),
        )
    }

    // The phone number is not taken from the container, so the caller must pass it as an injection
    // parameter.
    viewModel { (phone: String) ->
        LoginSmsViewModel(
            get<Validators>(),
            phone,
            get<ModuleRepo>(),
        )
    }

    // The QR type also comes from the caller, and Localize is looked up by the LOCALIZE qualifier
    // as well as by type.
    viewModel { (type: QrType) ->
        QrViewModel(
            type,
            get<Localize>(LOCALIZE),
            get<QrService>(),
        )
    }

    viewModel {
        QrEnterViewModel(
            get<LoyaltyProvider>(),
        )
    }

    viewModel {
        ProfileViewModel(
            get<ModuleRepo>(),
            get<AuthService>(),
        )
    }
}
