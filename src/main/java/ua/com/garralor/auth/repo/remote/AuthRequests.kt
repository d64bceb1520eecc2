package ua.com.garralor.auth.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ua.tortevio.core.data.Credentials
import ua.com.garralor.auth.repo.DeviceData
import ua.com.garralor.auth.repo.SocialResult
import ua.com.garralor.cloudservices.pushmessaging.DeviceToken

/**
 * Exchanges the sign-in page's code (socialToken) for tokens.
 */
@Serializable
internal data class AuthUserWithSocialRequest(
    @SerialName("social_type") val socialType: Int,
    @SerialName("social_token") val socialToken: String?,
    @SerialName("session_id") val sessionId: String,
    @SerialName("client_id") val clientId: String,
    @SerialName("client_secret") val clientSecret: String,
    @SerialName("device_name") val deviceName: String,
    @SerialName("system_version") val systemVersion: String,
    @SerialName("app_instance_id") val appInstanceId: String,
) {
    constructor(socialResult: SocialResult, sessionId: String, credentials: Credentials, deviceData: DeviceData) : this(
        socialResult.socialType.value, socialResult.socialToken, sessionId,
        credentials.clientId, credentials.clientSecret,
        deviceData.deviceName, deviceData.systemVersion, deviceData.appInstanceId.toString(),
    )
}

@Serializable
internal data class RefreshTokenRequest(
    @SerialName("refresh_token") val refreshToken: String,
    @SerialName("client_id") val clientId: String,
    @SerialName("client_secret") val clientSecret: String,
) {
    constructor(refreshToken: String, credentials: Credentials) :
        this(refreshToken, credentials.clientId, credentials.clientSecret)
}

@Serializable
internal data class RevokeAccessRequest(
    @SerialName("token") val accessToken: String,
    @SerialName("client_id") val clientId: String,
    @SerialName("client_secret") val clientSecret: String,
) {
    constructor(accessToken: String, credentials: Credentials) :
        this(accessToken, credentials.clientId, credentials.clientSecret)
}

@Serializable
internal data class RecoverPasswordRequest(@SerialName("email") val email: String)

internal fun DeviceToken.toSetDeviceTokenRequest() = SetDeviceTokenRequest(token = value, services = services)
