package ua.com.garralor.beacons.repo.local

import android.content.Context
import android.content.SharedPreferences
import ua.com.garralor.common.sdk.datasource.local.preferences.SharedPreferencesStorage

/**
 * The beacons module's shared preferences: the stores statuses hash, the first-launch flag and the
 * tutorials' shown flags.
 */
class ModuleKeyValueStorage(context: Context) : SharedPreferencesStorage() {

    override val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("BeaconsSharedPreferences", Context.MODE_PRIVATE)
    }
}
