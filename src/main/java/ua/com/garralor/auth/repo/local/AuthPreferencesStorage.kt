/*
 * Persists auth data in a private SharedPreferences file: an app instance UUID, the three token
 * strings and a device token hash. Each setter and clearTokens edits with commit = true, so the
 * change is written synchronously before the method returns. Reads go through the base class
 * getStringValue, and getTokens yields a value only when all three token strings are non-empty.
 * clearTokens removes the token keys only, leaving the instance id and device hash in place.
 */
package ua.com.garralor.auth.repo.local

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.UUID
import ua.com.garralor.auth.repo.Tokens
import ua.com.garralor.common.sdk.datasource.local.preferences.SharedPreferencesStorage

private const val KEY_APP_INSTANCE = "ai"
private const val KEY_ACCESS_TOKEN = "at"
private const val KEY_REFRESH_TOKEN = "rt"
private const val KEY_TOKEN_TYPE = "tt"
private const val KEY_DEVICE_TOKEN_HASH = "dth"
const val KEY_LOGOUT_TUTORIAL_SHOWN = "lots"

class AuthKeyValueStorage(context: Context) : SharedPreferencesStorage() {

    /**
     * The lazy delegate opens the preferences file on first access rather than at construction.
     */
    override val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("AuthSharedPreferences", Context.MODE_PRIVATE)
    }

    //// APP ID

    fun setInstanceId(id: UUID) {
        preferences.edit(commit = true) {
            putString(KEY_APP_INSTANCE, id.toString())
        }
    }

    fun getAppInstanceId(): UUID? {
        // An empty stored string is treated as no id, and UUID.fromString throws
        // IllegalArgumentException on a malformed value.
        return getStringValue(KEY_APP_INSTANCE)
            ?.takeIf { it.isNotEmpty() }
            ?.let { UUID.fromString(it) }
    }

    ////TOKENS

    fun setTokens(data: Tokens) {
        preferences.edit(commit = true) {
            putString(KEY_ACCESS_TOKEN, data.accessToken)
            putString(KEY_REFRESH_TOKEN, data.refreshToken)
            putString(KEY_TOKEN_TYPE, data.tokenType)
        }
    }

    fun getTokens(): Tokens? {
        val res = Tokens(
            getStringValue(KEY_ACCESS_TOKEN, ""),
            getStringValue(KEY_REFRESH_TOKEN, ""),
            getStringValue(KEY_TOKEN_TYPE, "")
        )
        if (res.accessToken.isNotEmpty() &&
            res.refreshToken.isNotEmpty() &&
            res.tokenType.isNotEmpty()
        )
            return res
        return null
    }

    /**
     * Checks the access token alone, so this can be true while getTokens returns null.
     */
    fun hasAccessToken() = getStringValue(KEY_ACCESS_TOKEN, "").isNotEmpty()

    //// SUBSCRIBED ON FCM TOKEN

    fun setDeviceTokenHash(hash: String?) {
        preferences.edit(commit = true) {
            // For SharedPreferences, putting a null string removes the key.
            putString(KEY_DEVICE_TOKEN_HASH, hash)
        }
    }

    fun getDeviceTokenHash(): String? {
        return getStringValue(KEY_DEVICE_TOKEN_HASH)
    }

    fun clearTokens() {
        preferences.edit(commit = true) {
            remove(KEY_ACCESS_TOKEN)
            remove(KEY_REFRESH_TOKEN)
            remove(KEY_TOKEN_TYPE)
        }
    }
}
