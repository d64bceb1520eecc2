/*
 * Builds the main module's preferences data store and, before its first read, folds in values from
 * two older shared-preference files.
 */
package ua.com.garralor.main.repo.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.module.DataStoreName

class LocalStorage(ctx: Context) {
    val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        produceFile = { ctx.preferencesDataStoreFile(DataStoreName(AppModuleKey.MAIN)) },
        migrations = listOf(
            SharedPreferencesMigration(ctx, "MainSharedPreferences"),
            SharedPreferencesMigration(ctx, "ProfileSharedPreferences", setOf(
                TutorialKey.menuSettings.name, TutorialKey.menuServices.name,
                TutorialKey.menuValsarex.name, TutorialKey.menuDelivery.name,
            )),
        )
    )
}
