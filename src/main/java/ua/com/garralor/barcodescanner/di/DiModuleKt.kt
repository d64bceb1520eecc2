@file:JvmName("DiModuleKt")

package ua.com.garralor.barcodescanner.di

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.Room
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import ua.com.garralor.barcodescanner.BarcodeScannerProviderImpl
import ua.com.garralor.barcodescanner.repo.ModuleRepo
import ua.com.garralor.barcodescanner.repo.local.db.DbStorage
import ua.com.garralor.barcodescanner.repo.local.db.ModuleDatabase
import ua.com.garralor.barcodescanner.repo.remote.RemoteStorage
import ua.com.garralor.barcodescanner.service.ModuleService
import ua.com.garralor.barcodescanner.ui.BarcodeScannerModuleNavigationManager
import ua.com.garralor.barcodescanner.ui.BarcodeScannerModuleState
import ua.com.garralor.barcodescanner.ui.ModuleNavigator
import ua.com.garralor.barcodescanner.ui.container.BarcodeScannerContainerActivityViewModel
import ua.com.garralor.barcodescanner.ui.container.BarcodeScannerContainerFragmentViewModel
import ua.com.garralor.barcodescanner.ui.onboarding.OnboardingViewModel
import ua.com.garralor.barcodescanner.ui.product.list.ScannedProductsViewModel
import ua.com.garralor.barcodescanner.ui.scanner.BarcodeScannerViewModel
import ua.com.garralor.barcodescanner.ui.widget.BarcodeScannerWidgetActivityViewModel
import ua.com.garralor.barcodescanner.ui.widget.BarcodeScannerWidgetFragmentViewModel
import ua.com.garralor.common.di.RETROFITER_COMMON
import ua.com.garralor.common.di.provider.BarcodeScannerProvider
import ua.com.garralor.common.di.provider.BarcodeScannerProviderStub
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.module.DataStoreName
import ua.com.garralor.common.sdk.Localize
import ua.com.garralor.common.tutorial.TutorialStorage
import ua.tortevio.core.ui.localize.Localize

val LOCALIZE = named("barcodescanner_localize")
val TUTORIAL_STORAGE = named("barcodescanner_tutorial_storage")

/**
 * A disabled module binds only the provider stub.
 */
fun DiModule(enabled: Boolean): Module = if (enabled) module {
    single(LOCALIZE) { Localize(AppModuleKey.BARCODE_SCANNER) } bind Localize::class
    single(TUTORIAL_STORAGE) {
        val context = androidContext()
        TutorialStorage(dataStore = PreferenceDataStoreFactory.create {
            context.preferencesDataStoreFile(DataStoreName(AppModuleKey.BARCODE_SCANNER, "tutorial"))
        })
    }
    single {
        val context = androidContext()
        val db = Room.databaseBuilder(context, ModuleDatabase::class.java, "barcodescanner.db").build()
        ModuleRepo(
            DbStorage(db),
            RemoteStorage(get(RETROFITER_COMMON)),
            get(),
            context.getSharedPreferences(DataStoreName(AppModuleKey.BARCODE_SCANNER), Context.MODE_PRIVATE),
        )
    }
    single<ModuleNavigator<BarcodeScannerModuleState>> { BarcodeScannerModuleNavigationManager(get(), get()) }
    single { ModuleService(get(), get(), get()) }
    single { BarcodeScannerProviderImpl(get()) } bind BarcodeScannerProvider::class

    viewModel { BarcodeScannerViewModel(get(), get(), get(), get(), get()) }
    viewModel { ScannedProductsViewModel(get(), get(), get(), get()) }
    viewModel { OnboardingViewModel(get(), get(), get()) }
    viewModel { BarcodeScannerContainerActivityViewModel(get()) }
    viewModel { BarcodeScannerContainerFragmentViewModel(get()) }
    viewModel { BarcodeScannerWidgetActivityViewModel(get()) }
    viewModel { BarcodeScannerWidgetFragmentViewModel(get()) }
} else module {
    single<BarcodeScannerProvider> { BarcodeScannerProviderStub }
}
