/*
 * Persists auth state in a private SharedPreferences file: the app instance id, a device token
 * hash, the last password-change warning time and the three token strings. Every write goes
 * through edit, which calls commit(), so the value is written before the setter returns. The three
 * token keys are written and removed together, and the tokens getter returns a set only when all
 * three are present.
 */
package ua.com.garralor.auth.repo

import android.content.Context
import android.content.SharedPreferences
import korlibs.time.DateTime
import java.util.UUID
import ua.com.garralor.common.sdk.datasource.local.preferences.SharedPreferencesStorage

class LocalStorage(context: Context) : SharedPreferencesStorage() {
    /**
     * The preferences are opened lazily on first access, so constructing this class does not read
     * the file.
     */
    override val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            "AuthSharedPreferences",
            Context.MODE_PRIVATE
        )
    }

    val appInstanceId: UUID?
        get() {
            // A missing or empty stored string yields null; a string that is not a UUID makes
            // UUID.fromString throw.
            return getStringValue("ai")
                ?.takeIf(String::isNotEmpty)
                ?.let(UUID::fromString)
        }

    fun setAppInstanceId(id: UUID) {
        edit {
            putString("ai", id.toString())
        }
    }

    var deviceTokenHash: String?
        get() = getStringValue("dth")
        set(value) {
            edit {
                putString("dth", value)
            }
        }

    val passwordChangeWarningDateTime: DateTime?
        get() {
            return preferences.getString("PASSWORD_CHANGE_WARNING_FREQUENCY", null)
                ?.toDouble()
                ?.let(::DateTime)
        }

    fun setPasswordChangeWarningDateTime(dateTime: DateTime) {
        edit {
            putString("PASSWORD_CHANGE_WARNING_FREQUENCY", "${dateTime.unixMillis}")
        }
    }

    val tokens: Tokens?
        get() = Tokens(
            accessToken = getStringValue("at", ""),
            refreshToken = getStringValue("rt", ""),
            tokenType = getStringValue("tt", "")
        ).takeIf {
            // All three parts must be non-empty, otherwise the getter returns null, so a partly
            // written set is never returned.
            with(it) {
                accessToken.isNotEmpty() && refreshToken.isNotEmpty() && tokenType.isNotEmpty()
            }
        }

    fun hasAccessToken(): Boolean {
        return getStringValue("at", "").isNotEmpty()
    }

    fun setTokens(data: Tokens) {
        edit {
            putString("at", data.accessToken)
            putString("rt", data.refreshToken)
            putString("tt", data.tokenType)
        }
    }

    fun clearTokens() {
        edit {
            remove("at")
            remove("rt")
            remove("tt")
        }
    }

    /**
     * Applies the block to a fresh editor and commits, blocking until the write is done; the
     * Boolean that commit returns is ignored.
     */
    private inline fun edit(arg: SharedPreferences.Editor.() -> Unit) {
        val editor = preferences.edit()
        editor.arg()
        editor.commit()
    }
}
