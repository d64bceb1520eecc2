/*
 * Declares the DataStore keys that LocalStorage uses: a boolean, a long and a JSON-serialized
 * Profile.
 */
@file:JvmName("LocalStorageKt")

package ua.com.garralor.profile.repo.local

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey as booleanKey
import androidx.datastore.preferences.core.longPreferencesKey as longKey
import ua.tortevio.core.datastore.JsonPreferencesKey
import ua.com.garralor.common.sdk.Profile

/**
 * These strings are also the names migrated from SharedPreferences, so renaming one drops its old
 * value.
 */
internal val TutorialEnabledKey: Preferences.Key<Boolean> = booleanKey("key_is_all_tutorials_needed")

internal val AdultConfirmedTimeKey: Preferences.Key<Long> = longKey("key_adult_confirmed_time")

internal val ProfileKey: JsonPreferencesKey<Profile> = JsonPreferencesKey("profile", Profile.serializer())
