/*
 * Combines the authorization flag with the stored profile into one UI model, emitting a new one
 * whenever either flow emits.
 */
package ua.com.garralor.profile.ui.baseinfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.sdk.LoginType
import ua.com.garralor.profile.repo.BaseInfoUiModel
import ua.com.garralor.profile.repo.ModuleRepo

class BaseInfoViewModel(
    moduleRepo: ModuleRepo,
    authProvider: AuthProvider
) : BaseViewModel() {

    val modelFlow: Flow<BaseInfoUiModel> = combine(authProvider.authorizedFlow, moduleRepo.profileFlow) { auth, profile ->
        val show = profile != null || !auth
        // Built as lastName then firstName, separated by a space.
        val userFullName = profile?.let { "${it.lastName} ${it.firstName}" }
        val userPhoneOrEmail = profile?.let {
            when (it.loginType) {
                LoginType.Email -> it.email
                else -> it.phone
            }
        }
        BaseInfoUiModel(show, auth, userFullName, userPhoneOrEmail)
    }
}
