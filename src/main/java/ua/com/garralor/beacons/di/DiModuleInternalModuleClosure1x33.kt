/*
 * Creates the Room database file "beacons.db" for ModuleDatabase under the Koin Android context,
 * then wraps it in ModuleDbStorage.
 */
package ua.com.garralor.beacons.di

import androidx.room.Room
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ua.com.garralor.beacons.repo.local.room.ALL_MIGRATIONS
import ua.com.garralor.beacons.repo.local.room.ModuleDatabase
import ua.com.garralor.beacons.repo.local.room.ModuleDbStorage

internal object DiModuleInternalModuleClosure1x33 : Function2<Scope, DefinitionParameters, ModuleDbStorage> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ModuleDbStorage {
        // Room first tries the ALL_MIGRATIONS steps. If it finds no path from the stored schema
        // version to the current one, fallbackToDestructiveMigration drops and recreates the
        // tables. Stored data is lost rather than the app crashing.
        val db = Room
            .databaseBuilder(
                scope.androidContext(),
                ModuleDatabase::class.java,
                "beacons.db"
            )
            .addMigrations(*ALL_MIGRATIONS)
            .fallbackToDestructiveMigration()
            .build()

        return ModuleDbStorage(db)
    }
}
