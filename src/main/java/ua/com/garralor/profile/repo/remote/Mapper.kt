/*
 * Converts repository-side profile, subscription and credential data into the request bodies sent
 * through Endpoints.
 */
package ua.com.garralor.profile.repo.remote

import ua.tortevio.core.data.Credentials
import ua.com.garralor.profile.repo.EditableProfile
import ua.com.garralor.profile.repo.Subscription

internal fun EditableProfile.toEditProfileRequest() = EditProfileRequest(
    firstName = firstName,
    secondName = lastName,
    birthday = birthday?.time,
    gender = when (gender?.id) {
        0 -> null
        else -> gender?.id
    },
    married = married,
)

internal fun List<Subscription>.toUpdateSubscriptionsRequest() = UpdateSubscriptionsRequest(
    subscriptions = map {
        UpdateSubscriptionRequest(
            code = it.code,
            status = it.status,
        )
    },
)

internal fun ConfirmChangeEmailRequest(code: String?, credentials: Credentials) =
    ConfirmChangeEmailRequest(
        code = code ?: "",
        clientId = credentials.clientId,
    )
