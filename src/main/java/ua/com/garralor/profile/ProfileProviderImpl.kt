/*
 * Implements ProfileProvider by handing profile data, tutorial flag, email and phone verification,
 * contact key and adult status to ModuleRepo, and by building the intents, fragments and dialogs
 * for profile screens. Profile reads prefer the value ModuleRepo already holds and fetch from the
 * network only when it has none. The authorized variant first asks AuthProvider and skips the repo
 * for anonymous users. Navigation members start activities or show a name dialog that reports its
 * result through a callback.
 */
package ua.com.garralor.profile

import android.content.Context
import android.content.Intent
import android.widget.EditText
import androidx.appcompat.app.AlertDialog

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result

import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.di.provider.SetPhoneRepo
import ua.com.garralor.common.sdk.Profile
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.profile.repo.ModuleRepo
import ua.com.garralor.profile.repo.toEditableInfo
import ua.com.garralor.profile.ui.baseinfo.BaseInfoFragment
import ua.com.garralor.profile.ui.contactsinfo.ContactsInfoActivity
import ua.com.garralor.profile.ui.edit.phone.PhoneEditActivity
import ua.com.garralor.profile.ui.personal.PersonalActivity
import ua.com.garralor.profile.ui.refresh.RefreshProfileFragment
import ua.com.garralor.profile.ui.settings.SettingsActivity

internal class ProfileProviderImpl(
    private val authProvider: AuthProvider,
    private val moduleRepo: ModuleRepo,
) : ProfileProvider {

    override val isActive = true
    override val profileFlow = moduleRepo.profileFlow
    /**
     * Read once at construction, so every caller of this property gets the same flow object from
     * the repo.
     */
    override val isTutorialEnabledFlow = moduleRepo.isTutorialEnabledFlow()

    override suspend fun isTutorialEnabled(): Boolean = moduleRepo.isTutorialEnabled()

    override suspend fun setTutorialEnabled(enabled: Boolean) =
        moduleRepo.setTutorialEnabled(enabled)

    /**
     * An unauthorized user gets Ok(null) with no repo or network call, so callers must treat null
     * as "no user", which is separate from an ApiError.
     */
    override suspend fun getOrFetchProfileIfAuthorized(): Result<Profile?, ApiError> =
        if (authProvider.isAuthorized())
            getOrFetchProfile()
        else Ok(null)

    /**
     * A held profile is returned as it is and only a null triggers fetchProfile, so refreshing
     * needs a direct fetchProfile call.
     */
    override suspend fun getOrFetchProfile(): Result<Profile, ApiError> =
        moduleRepo.getProfile()?.let { Ok(it) }
            ?: fetchProfile()

    override suspend fun fetchProfile(): Result<Profile, ApiError> =
        moduleRepo.fetch()

    /**
     * The repo receives the editable form from toEditableInfo, not the whole Profile.
     */
    override suspend fun updateProfile(profile: Profile): Result<Unit, ApiError> =
        moduleRepo.updateProfile(profile.toEditableInfo())

    override suspend fun setEmail(email: String): Result<Unit, ApiError> =
        moduleRepo.setEmail(email = email)

    override suspend fun verifyPhone(phone: String): Result<Boolean, ApiError> =
        moduleRepo.verifyPhone(phone)

    override suspend fun confirmSmsCode(code: String, phone: String): Result<Unit, ApiError> =
        moduleRepo.confirmSmsCode(code, phone)

    override suspend fun setAdult() = moduleRepo.setAdult()

    override suspend fun isAdult() = moduleRepo.isAdult()

    override suspend fun getContactKey(): Result<String, ApiError> =
        moduleRepo.getContactKey()

    override fun makePersonalIntent(ctx: Context): Intent =
        PersonalActivity.makeIntent(ctx)

    override fun newBaseInfoFragment() = BaseInfoFragment.new()

    override fun newRefreshProfileFragment() = RefreshProfileFragment.new()

    override fun navToSettings(ctx: Context) = SettingsActivity.start(ctx)
    override fun navToContactInfo(ctx: Context) = ContactsInfoActivity.start(ctx)

    /**
     * OK passes the trimmed text to onComplete, so "  Ann " arrives as "Ann" and blank input
     * arrives as "". Cancel has no listener, so onComplete is not called.
     */
    override fun navToEditName(ctx: Context, name: String, onComplete: (String) -> Unit) {
        val nameEt = EditText(ctx).apply { setText(name) }
        AlertDialog.Builder(ctx)
            .setView(nameEt)
            .setPositiveButton(android.R.string.ok) { _, _ -> onComplete(nameEt.text.toString().trim()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun navToEditPhone(ctx: Context, repo: SetPhoneRepo) = PhoneEditActivity.start(ctx, repo)
}
