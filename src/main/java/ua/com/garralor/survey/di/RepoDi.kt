/*
 * Sets up the survey feature's singletons in a Koin module: a localizer keyed to the survey
 * module, the repository, a Room database, local storage and remote storage. Koin resolves each
 * get() by type when the object is first requested, so the order of declarations here does not
 * matter.
 */
package ua.com.garralor.survey.di

import android.content.Context
import androidx.room.Room
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.di.RETROFITER_AUTH
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.Localize as createLocalize
import ua.com.garralor.survey.repo.ModuleRepo
import ua.com.garralor.survey.repo.ModuleRepoImpl
import ua.com.garralor.survey.repo.local.SurveyDatabase
import ua.com.garralor.survey.repo.local.SurveyLocalStorage
import ua.com.garralor.survey.repo.remote.RemoteStorage

fun Module.includeSdk() {
    single(LOCALIZE){ createLocalize(this, AppModuleKey.SURVEY) } bind Localize::class
    // The three get() calls are resolved by the constructor's parameter types.
    single { ModuleRepoImpl(get(), get(), get()) } bind ModuleRepo::class

    single {
        val context = androidApplication() as Context
        // Being single, the database is built once and stored in the file "survey.db".
        Room.databaseBuilder(
            context,
            SurveyDatabase::class.java, "survey.db"
        ).build()
    } bind SurveyDatabase::class

    single { SurveyLocalStorage(androidContext(), get()) }

    // The RETROFITER_AUTH qualifier chooses which Retrofiter binding is injected.
    single { RemoteStorage(get<Retrofiter>(RETROFITER_AUTH)) }

}
