/*
 * Keeps the app's local data behind one facade: cities, stores and categories live in the
 * database, while sync hashes, the default category id and the tutorial flag live in the key-value
 * preferences. guardEmptyCities seeds the database from a JSON asset bundled with the app. The
 * asset is read and decoded by getHashedCitiesAndStores, then written by saveCitiesAndStores.
 * saveCitiesAndStores always puts a synthetic "all stores" city first and stores the hash only
 * after the database write.
 */
package ua.com.garralor.stores.repo.local

import android.content.res.AssetManager
import android.content.res.Resources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import ua.com.garralor.common.sdk.Category
import ua.com.garralor.common.sdk.Hashed
import ua.com.garralor.common.sdk.Store
import ua.com.garralor.stores.R
import ua.com.garralor.stores.repo.City
import ua.com.garralor.stores.repo.local.db.DbStorage
import ua.com.garralor.stores.repo.remote.CityAndStoresResponse
import ua.com.garralor.stores.repo.remote.toCities
import kotlin.io.use
import kotlin.text.Charsets

internal class LocalStorage(
    private val db: DbStorage,
    private val keyValue: SharedPrefs,
    private val assetManager: AssetManager,
    private val resources: Resources
) {
    /**
     * Unknown keys are skipped so extra fields in the bundled JSON do not make decoding fail.
     */
    private val json = Json { configureJson(this) }

    suspend fun getCities(): List<City> {
        return db.getCities()
    }

    suspend fun setSelectedStoreId(storeId: Int) {
        db.setSelectedStoreId(storeId)
    }

    suspend fun getStore(storeId: Int): Store? = db.getStore(storeId)

    fun getStoreFlow(storeId: Int): Flow<Store> = db.getStoreFlow(storeId)

    fun getCitiesFlow(): Flow<List<City>> = db.getCitiesFlow()

    suspend fun clearStores() {
        db.clearStores()
    }

    fun isTutorialNeed(): Boolean = keyValue.isTutorialNeed()

    fun updateTutorialState(shouldShow: Boolean) {
        keyValue.setTutorialNeed(shouldShow)
    }

    val selectedStoreFlow: Flow<Store?>
        get() = db.getSelectedStoreFlow()

    val defaultCategoryId: String?
        get() = keyValue.getDefaultCategoryId()

    val categoriesFlow: Flow<List<Category>>
        get() = db.getCategoriesFlow()

    fun getCategory(id: String) = db.getCategory(id)

    fun setDefaultCategoryId(categoryId: String) {
        keyValue.setDefaultCategoryId(categoryId)
    }

    /**
     * If the DB holds no more than one city, read the cities from the bundled json and save them to the DB
     */
    suspend fun guardEmptyCities() {
        // The limit is one rather than zero because every save adds the synthetic city, so a
        // database holding only that entry still counts as empty.
        if (db.getCitiesCount() <= 1) {
            val (hash, cities) = getHashedCitiesAndStores()
            // A missing hash is saved as an empty string, which SharedPrefs.getCitiesHash reads
            // back as null.
            saveCitiesAndStores(hash.orEmpty(), cities)
        }
    }

    /**
     * Reading the asset and decoding it block, so both run on the IO dispatcher; the asset file
     * name comes from a string resource.
     */
    private suspend fun getHashedCitiesAndStores(): Hashed<List<City>> = withContext(Dispatchers.IO) {
        // use closes the asset stream even if reading throws.
        val json = assetManager.open(resources.getString(R.string.local_json)).use {
            it.readBytes().toString(Charsets.UTF_8)
        }
        val response = this@LocalStorage.json.decodeFromString(CityAndStoresResponse.serializer(), json)
        Hashed(response.hash, response.cities.orEmpty().toCities())
    }

    suspend fun saveCitiesAndStores(hash: String, cities: List<City>) {
        // The synthetic city has id 0, no stores and a localized title, and it goes before the
        // given cities in the saved list.
        val allCity = City(0, resources.getString(R.string.all_stores_title), emptyList())
        db.saveCitiesAndStores(listOf(allCity) + cities)
        // If the database save throws, this line is never reached and the previous hash stays.
        keyValue.setCitiesHash(hash)
    }

    val categoriesHash: String?
        get() = keyValue.getCategoriesHash()

    val citiesHash: String?
        get() = keyValue.getCitiesHash()

    fun setCategories(categories: List<Category>) {
        db.setCategories(categories)
    }

    fun setCategoriesHash(hash: String) {
        keyValue.setCategoriesHash(hash)
    }

    /**
     * Only the stored categories hash is removed; categories already in the database stay, and
     * categoriesHash returns null afterwards.
     */
    fun clearCategories() {
        keyValue.clearCategoriesHash()
    }

    private companion object {
        private fun configureJson(builder: JsonBuilder) {
            builder.run {
                ignoreUnknownKeys = true
            }
        }
    }
}
