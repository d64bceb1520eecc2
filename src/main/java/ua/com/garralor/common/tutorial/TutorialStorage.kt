/*
 * Records whether each tutorial step was shown, using boolean preference keys. Two overloaded
 * factories choose the backend: KeyValueStorage, which uses only the key's name, or a DataStore of
 * Preferences, which uses the typed key. An unset key reads as false in both.
 */
package ua.com.garralor.common.tutorial

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import ua.tortevio.core.datastore.get
import ua.tortevio.core.datastore.set
import ua.com.garralor.common.sdk.datasource.local.KeyValueStorage

interface TutorialStorage {
    suspend fun isShown(key: Preferences.Key<Boolean>): Boolean
    suspend fun markAsShown(key: Preferences.Key<Boolean>)
}

fun TutorialStorage(prefs: KeyValueStorage): TutorialStorage = object : TutorialStorage {
    // Keys are matched by name alone, so equal names share one flag.
    override suspend fun isShown(key: Preferences.Key<Boolean>): Boolean =
        prefs.getBooleanValue(key.name, false)

    override suspend fun markAsShown(key: Preferences.Key<Boolean>) {
        prefs.setValue(key.name, true, true)
    }
}

/**
 * Keys made from the same name are equal and refer to the same stored flag.
 */
fun tutorialKey(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)

fun TutorialStorage(dataStore: DataStore<Preferences>): TutorialStorage = object : TutorialStorage {
    // The elvis fallback makes a null result read as not shown.
    override suspend fun isShown(key: Preferences.Key<Boolean>): Boolean =
        dataStore.get(key, false) ?: false

    override suspend fun markAsShown(key: Preferences.Key<Boolean>) {
        dataStore.set(key, true)
    }
}
