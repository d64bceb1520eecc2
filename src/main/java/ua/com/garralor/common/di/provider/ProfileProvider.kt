package ua.com.garralor.common.di.provider

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.sdk.Profile
import ua.com.garralor.common.sdk.datasource.network.ApiError

/**
 * The signed-in user's profile, owned by the profile module.
 */
interface ProfileProvider {
    val isActive: Boolean
    val profileFlow: Flow<Profile?>
    val isTutorialEnabledFlow: Flow<Boolean>

    suspend fun isTutorialEnabled(): Boolean
    suspend fun setTutorialEnabled(enabled: Boolean)

    /** Ok(null) when nobody is signed in. */
    suspend fun getOrFetchProfileIfAuthorized(): Result<Profile?, ApiError>
    suspend fun getOrFetchProfile(): Result<Profile, ApiError>
    suspend fun fetchProfile(): Result<Profile, ApiError>
    suspend fun updateProfile(profile: Profile): Result<Unit, ApiError>
    suspend fun setEmail(email: String): Result<Unit, ApiError>
    suspend fun verifyPhone(phone: String): Result<Boolean, ApiError>
    suspend fun confirmSmsCode(code: String, phone: String): Result<Unit, ApiError>
    suspend fun setAdult()
    suspend fun isAdult(): Boolean
    suspend fun getContactKey(): Result<String, ApiError>

    fun makePersonalIntent(ctx: Context): Intent
    fun newBaseInfoFragment(): Fragment
    fun newRefreshProfileFragment(): Fragment
    fun navToSettings(ctx: Context)
    fun navToContactInfo(ctx: Context)

    /** Lets the user edit [name]; [onComplete] gets the new one. */
    fun navToEditName(ctx: Context, name: String, onComplete: (String) -> Unit)
    /** The phone editor, changing the phone through [repo]. */
    fun navToEditPhone(ctx: Context, repo: SetPhoneRepo)
}
