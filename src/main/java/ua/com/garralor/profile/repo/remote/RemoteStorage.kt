/*
 * Turns profile, email, phone and subscription operations into calls on a lazily built endpoint
 * interface. Each method wraps its arguments in a request object, awaits the call, and maps a
 * successful body to a domain value, while an ApiError failure passes through unchanged.
 */
package ua.com.garralor.profile.repo.remote

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import ua.tortevio.core.data.Credentials
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.Profile
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.profile.repo.EditableProfile
import ua.com.garralor.profile.repo.Subscription
import ua.com.garralor.profile.repo.SubscriptionGroup
import ua.com.garralor.profile.repo.remote.endpoint.toProfile
import ua.com.garralor.profile.repo.remote.endpoint.toSubscriptionGroups

class RemoteStorage(
    private val retrofiter: Retrofiter
) {
    /**
     * Built on first use and then reused, since Kotlin's default lazy is synchronized so
     * concurrent first calls still create only one instance.
     */
    private val endpoints: Endpoints by lazy {
        retrofiter.create("customer/api/v4", Endpoints::class.java)
    }

    /**
     * A null code is not rejected here; it goes into the request as given.
     */
    suspend fun confirmChangeEmail(
        code: String?,
        credentials: Credentials
    ): Result<Unit, ApiError> =
        endpoints.confirmChangeEmail(ConfirmChangeEmailRequest(code, credentials))

    suspend fun confirmSmsCode(code: String): Result<Unit, ApiError> =
        endpoints.confirmSmsCode(VerifyCodeRequest(code))

    /**
     * Result.map changes only the success value, so an error keeps its original ApiError.
     */
    suspend fun getContactKey(): Result<String, ApiError> =
        endpoints.getContactKey().map { it.contactKey }

    suspend fun getDeleteProfileUrl(): Result<String, ApiError> =
        endpoints.getDeleteProfileUrl().map { it.url }

    suspend fun getProfile(): Result<Profile, ApiError> =
        endpoints.getProfile().map { it.toProfile() }

    suspend fun getSubscriptionGroups(): Result<List<SubscriptionGroup>, ApiError> =
        endpoints.getSubscriptionGroups().map { it.toSubscriptionGroups() }

    suspend fun setEmail(newMail: String): Result<Unit, ApiError> =
        endpoints.setEmail(SetEmailRequest(newMail))

    suspend fun updateProfile(info: EditableProfile): Result<Unit, ApiError> =
        endpoints.updateProfile(info.toEditProfileRequest())

    suspend fun updateSubscriptions(statuses: List<Subscription>): Result<Unit, ApiError> =
        endpoints.updateSubscriptions(statuses.toUpdateSubscriptionsRequest())

    /**
     * The success value is just the response's confirm flag.
     */
    suspend fun verifyPhone(phone: String): Result<Boolean, ApiError> =
        endpoints.verifyPhone(VerifyPhoneRequest(phone)).map { it.confirm }
}
