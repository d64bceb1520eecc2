/*
 * Keeps the profile, a tutorial switch and an adult-confirmation time in a Preferences DataStore
 * named for the profile module. On first use, the listed keys are copied from the legacy
 * SharedPreferences. Whole-profile reads, writes and the flow all use ProfileKey. Every partial
 * update goes through updateProfile, which applies its change to the stored profile and leaves a
 * missing profile as it is.
 */
package ua.com.garralor.profile.repo.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import ua.tortevio.core.datastore.edit
import ua.tortevio.core.datastore.flow
import ua.tortevio.core.datastore.get
import ua.tortevio.core.datastore.set
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.module.DataStoreName
import ua.com.garralor.common.sdk.Profile
import ua.com.garralor.profile.repo.EditableProfile

class LocalStorage internal constructor(
    private val ctx: Context
) {
    // Carries the tutorial and adult-confirmation flags over from the old SharedPreferences
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = DataStoreName(AppModuleKey.PROFILE),
        produceMigrations = { context ->
            listOf(
                SharedPreferencesMigration(
                    context,
                    "ProfileSharedPreferences",
                    setOf(
                        TutorialKey.baseProfileInfo.name,
                        TutorialEnabledKey.name,
                        AdultConfirmedTimeKey.name
                    )
                )
            )
        }
    )

    suspend fun getProfile(): Profile? = ctx.dataStore.get(ProfileKey)

    suspend fun setProfile(value: Profile?) = ctx.dataStore.set(ProfileKey, value)

    /**
     * Built once at construction from the same DataStore that the setters below write to.
     */
    val profileFlow: Flow<Profile?> = ctx.dataStore.flow(ProfileKey)

    /**
     * Any null result becomes true, so tutorials stay on until setTutorialEnabled(false) is
     * stored.
     */
    suspend fun isTutorialEnabled(): Boolean = ctx.dataStore.get(TutorialEnabledKey, true) ?: true

    suspend fun setTutorialEnabled(enabled: Boolean) = ctx.dataStore.set(TutorialEnabledKey, enabled)

    fun isTutorialEnabledFlow(): Flow<Boolean> = ctx.dataStore.flow(TutorialEnabledKey, true)

    suspend fun setPhone(phone: String) = updateProfile { it.copy(phone = phone) }

    suspend fun setEmailConfirmed() = updateProfile { it.copy(emailConfirmed = true) }

    /**
     * Merges field by field: a null field in editable keeps the stored value, so a field cannot be
     * cleared this way. For example, editable with only firstName = "Ann" changes only firstName.
     */
    suspend fun updateProfileInfo(editable: EditableProfile) =
        updateProfile { profile ->
            profile.copy(
                firstName = editable.firstName ?: profile.firstName,
                lastName = editable.lastName ?: profile.lastName,
                birthday = editable.birthday ?: profile.birthday,
                gender = editable.gender ?: profile.gender,
                married = editable.married ?: profile.married
            )
        }

    // Leaves a missing profile untouched
    private suspend fun updateProfile(transform: (Profile) -> Profile) {
        // The stored profile is read and rewritten through one edit call, not a separate get
        // followed by a set.
        ctx.dataStore.edit(ProfileKey) { profile -> profile?.let(transform) }
    }

    // A stored value of zero or less counts as not confirmed
    suspend fun getAdultConfirmedTime(): Long? {
        // For example, a stored 0 or -5 returns null, while 1500 returns 1500.
        return ctx.dataStore.get(AdultConfirmedTimeKey)?.takeIf { it > 0 }
    }

    /**
     * The value is stored exactly as given. Non-positive values are filtered only when read back.
     */
    suspend fun setAdultConfirmedTime(timestamp: Long) {
        ctx.dataStore.set(AdultConfirmedTimeKey, timestamp)
    }
}
