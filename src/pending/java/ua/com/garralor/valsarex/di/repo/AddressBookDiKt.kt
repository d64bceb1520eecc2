/*
 * Registers Koin singletons for the address book: the repository, built from the Android context
 * and four resolved dependencies, and its local, database and remote storages.
 */
package ua.com.garralor.valsarex.di.repo

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import ua.com.garralor.valsarex.repo.addressbook.AddressRepo
import ua.com.garralor.valsarex.repo.addressbook.local.AddressDbStorage
import ua.com.garralor.valsarex.repo.addressbook.local.AddressLocalStorage
import ua.com.garralor.valsarex.repo.addressbook.remote.AddressRemoteStorage

fun Module.includeAddressBookSdk() {
    single {
        // Koin resolves each get() by the constructor parameter's type, so every one needs a
        // matching definition in the running Koin setup.
        AddressRepo(androidContext(), get(), get(), get(), get())
    } bind AddressRepo::class

    single { AddressLocalStorage(get()) }
    single { AddressDbStorage(get()) }
    single { AddressRemoteStorage(get()) }
}
