/*
 * Passes name, phone and token reads and writes straight through to the injected
 * ModuleKeyValueStorage, adding no caching or logic of its own.
 */
package ua.com.garralor.sws.repo.local

class LocalStorage(private val keyValueStorage: ModuleKeyValueStorage) {

    fun setName(name: String) = keyValueStorage.setName(name)

    fun setPhone(phone: String) = keyValueStorage.setPhone(phone)

    val nameFlow
        get() = keyValueStorage.nameFlow

    val phoneFlow
        get() = keyValueStorage.phoneFlow

    var token
        get() = keyValueStorage.token
        set(value) {
            keyValueStorage.token = value
        }
}
