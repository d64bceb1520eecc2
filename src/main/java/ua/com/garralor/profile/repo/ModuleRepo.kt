/*
 * Keeps the user's profile in step between a remote API and local storage. Remote calls return a
 * Result, and their success handlers write the result into LocalStorage, so a failed request
 * leaves cached state as it was. Reads such as getProfile, isAdult and profileFlow come from local
 * storage. Adult status combines a birthday check with a manual confirmation timestamp, which
 * clear resets.
 */
package ua.com.garralor.profile.repo

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.getOrElse
import com.github.michaelbull.result.map
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.extension.Calendar
import ua.com.garralor.common.extension.getCurrentTimestamp
import ua.com.garralor.common.extension.getMinutes
import ua.com.garralor.common.extension.getYear
import ua.com.garralor.common.sdk.Profile
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.profile.repo.local.LocalStorage
import ua.com.garralor.profile.repo.remote.RemoteStorage

class ModuleRepo(
    private val localStorage: LocalStorage,
    private val remoteStorage: RemoteStorage,
    private val authProvider: AuthProvider,
) {
    val profileFlow = localStorage.profileFlow

    suspend fun clear() {
        // Writes 0L rather than null, so isAdult still finds a non-null confirmation time and
        // falls back on its elapsed-time check.
        localStorage.setProfile(null)
        localStorage.setAdultConfirmedTime(0L)
    }

    suspend fun fetch(): Result<Profile, ApiError> =
        remoteStorage.getProfile().onSuccess { localStorage.setProfile(it) }

    suspend fun confirmSmsCode(code: String, phone: String): Result<Unit, ApiError> =
        remoteStorage.confirmSmsCode(code).onSuccess { localStorage.setPhone(phone) }

    suspend fun setEmailConfirmed() {
        localStorage.setEmailConfirmed()
    }

    suspend fun getContactKey(): Result<String, ApiError> =
        remoteStorage.getContactKey()

    suspend fun confirmChangeMail(code: String): Result<Unit, ApiError> {
        // If credentials cannot be obtained, their error is returned at once and the remote call
        // is never made.
        val credentials = authProvider.getCredentials().getOrElse { return Err(it) }
        return remoteStorage.confirmChangeEmail(code, credentials)
    }

    suspend fun setAdult() {
        localStorage.setAdultConfirmedTime(getCurrentTimestamp())
    }

    suspend fun isAdult(): Boolean {
        val profile = getProfile()
        val birthday = profile?.birthday
        // Compares calendar years only, so a birth year 18 below the current year passes whatever
        // the month and day.
        val isAdult18years = birthday != null &&
            getYear(Calendar()) - getYear(Calendar(birthday)) >= 18
        val adultConfirmedTime = localStorage.getAdultConfirmedTime()
        // A manual age confirmation stays valid for 30 minutes
        val isPinValided = adultConfirmedTime != null &&
            getMinutes(Calendar(getCurrentTimestamp() - adultConfirmedTime)) <= 30
        // Either condition is enough, so a missing profile or birthday still counts as adult while
        // a recent confirmation holds.
        return isPinValided || isAdult18years
    }

    suspend fun isTutorialEnabled() =
        localStorage.isTutorialEnabled()

    suspend fun setTutorialEnabled(enabled: Boolean) =
        localStorage.setTutorialEnabled(enabled)

    suspend fun getSubscriptionGroups(): Result<List<SubscriptionGroup>, ApiError> =
        remoteStorage.getSubscriptionGroups()

    suspend fun getProfile(): Profile? = this.localStorage.getProfile()
    fun isTutorialEnabledFlow(): Flow<Boolean> =
        localStorage.isTutorialEnabledFlow()

    suspend fun verifyPhone(phone: String): Result<Boolean, ApiError> =
        remoteStorage.verifyPhone(phone)

    suspend fun getDeleteAccountUrl(): Result<String, ApiError> =
        remoteStorage.getDeleteProfileUrl()

    suspend fun updateProfile(info: EditableProfile): Result<Unit, ApiError> =
        remoteStorage.updateProfile(info)
            .map { localStorage.updateProfileInfo(info) }

    suspend fun updateSubscriptions(statuses: List<Subscription>): Result<Unit, ApiError> =
        remoteStorage.updateSubscriptions(statuses)

    suspend fun setEmail(email: String): Result<Unit, ApiError> =
        remoteStorage.setEmail(email)
}
