/*
 * Keeps per-shop settings in SharedPreferences: the current shop's file holds the wishlist id,
 * cart id, chosen city and string-set values, and a separate express-shop file holds the express
 * store as JSON plus its id. Most values go through setValue and getStringValue from the inherited
 * storage class. Both files open lazily, so the shop is read at first access.
 */
package ua.com.garralor.valsarex.repo.common.local.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import ua.com.garralor.common.extension.takeIfNotEmpty
import ua.com.garralor.common.extension.takeIfPositive
import ua.com.garralor.common.sdk.datasource.local.preferences.SharedPreferencesStorage
import ua.com.garralor.valsarex.repo.cities.City
import ua.com.garralor.valsarex.repo.express.ExpressStore
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.repo.shop.expressShop

class SharedPrefs(context: Context, private val shopRepo: ShopRepo) :
    SharedPreferencesStorage() {

    private val json = Json { ignoreUnknownKeys = true }

    /**
     * The file name comes from currentShop on first access, so a later shop change does not switch
     * the file this instance uses.
     */
    override val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            shopRepo.getSharedPrefName(shopRepo.currentShop),
            Context.MODE_PRIVATE
        )
    }

    private val expressPrefs by lazy {
        context.getSharedPreferences(
            /* name = */  shopRepo.getSharedPrefName(expressShop),
            /* mode = */  Context.MODE_PRIVATE
        )
    }

    /**
     * commit = true writes synchronously. A null store writes a null string and the id -1, which
     * marks that no store is set.
     */
    fun setExpressStore(store: ExpressStore?) = expressPrefs.edit(commit = true) {
        putString("express_store", store?.let { json.encodeToString(ExpressStore.serializer(), it) })
        putInt("express_store_id", store?.id ?: -1)
    }

    fun getExpressStore() =
        expressPrefs.getString("express_store", null)?.let {
            // Malformed JSON gives null instead of throwing, and unlike decodeMyCity the bad value
            // stays stored.
            runCatching {
                json.decodeFromString(ExpressStore.serializer(), it)
            }.getOrNull()
        }

    fun getExpressStoreId() =
        expressPrefs.getInt("express_store_id", -1).takeIfPositive()

    fun setWishlistId(id: Int?) {
        setValue("wishlist_id", id?.toString())
    }

    /**
     * toInt throws if the stored text is not numeric; setWishlistId only ever writes an Int's
     * text.
     */
    fun getWishlistId() = getStringValue("wishlist_id")?.toInt()

    /**
     * A missing key yields "", which fails to decode, so decodeMyCity clears the key and returns
     * null.
     */
    fun getMyCity() = decodeMyCity(getStringValue("your_city_key", ""))

    // Emits the stored city right away and again whenever its key changes.
    fun getMyCityFlow(): Flow<City?> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if ("your_city_key" == key) trySend(Unit)
        }
        // This first signal lets a collector get the current city before any change happens.
        trySend(Unit)
        preferences.registerOnSharedPreferenceChangeListener(listener)
        awaitClose {
            preferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }.map { preferences.getString("your_city_key", "") as String }
        .map(::decodeMyCity)

    // A stored value that can't be decoded is removed.
    private fun decodeMyCity(data: String): City? = runCatching {
        // This uses the default Json rather than the lenient instance, so a stored city with an
        // unknown field fails here and is cleared.
        Json.decodeFromString(City.serializer().nullable, data)
    }.getOrElse {
        clearKeys("your_city_key")

        null
    }

    fun setMyCity(city: City?) {
        setValue("your_city_key", city?.let { Json.encodeToString(City.serializer(), it) })
    }

    fun setCartId(id: String?) {
        setValue("cart_id_key", id)
    }

    fun getCartId() = getStringValue("cart_id_key")?.takeIfNotEmpty()

    /**
     * Stored as a set, so duplicates collapse and order is not kept when read back as a list.
     */
    fun setValue(key: String, value: List<String>) {
        preferences.edit { putStringSet(key, value.toSet()) }
    }

    fun getObservableStringListValue(
        key: String,
        defValue: List<String> = emptyList()
    ): LiveData<List<String>> = stringSetLiveData(preferences, key, defValue.toSet())
        .map(Set<String>::toList)

    fun getStringValueFlow(key: String, defValue: String): Flow<String> =
        preferences.stringLiveData(key, defValue).asFlow()

    fun getLongValueFlow(key: String, defValue: Long): Flow<Long> =
        preferences.longLiveData(key, defValue).asFlow()
}
