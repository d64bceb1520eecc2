/*
 * Forwards every call unchanged to AuthKeyValueStorage, so callers use this class instead of the
 * preferences layer.
 */
package ua.com.garralor.auth.repo.local

import java.util.UUID
import ua.com.garralor.auth.repo.Tokens

class LocalStorage(
    private val keyValue: AuthKeyValueStorage
) {

    fun setTokens(data: Tokens) {
        keyValue.setTokens(data)
    }

    fun clearTokens() {
        keyValue.clearTokens()
    }

    fun getTokens(): Tokens? {
        return keyValue.getTokens()
    }

    fun hasAccessToken() = keyValue.hasAccessToken()

    ////// INSTANCE ID

    fun setAppInstanceId(id: UUID) {
        keyValue.setInstanceId(id)
    }

    fun getAppInstanceId(): UUID? {
        return keyValue.getAppInstanceId()
    }

    ///// FIREBASE TOKEN SUBSCRIBED

    fun setDeviceTokenHash(hash: String?) {
        keyValue.setDeviceTokenHash(hash)
    }

    fun getDeviceTokenHash(): String? {
        return keyValue.getDeviceTokenHash()
    }
}
