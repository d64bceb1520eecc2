/*
 * Declares the DataStore keys for shop-level settings and two factories that build Preferences
 * DataStores, each migrating data from SharedPreferences. City, ExtCartId and DodoStore values are
 * stored as JSON through their kotlinx serializers, while the other keys use plain Preferences
 * types. ShopDataStore migrates every key of the named SharedPreferences file. TutorialDataStore
 * copies only the TutorialKey.Home entry from "products_shared_prefs". DataStore runs these
 * migrations before the first read, and each file name comes from DataStoreName under
 * AppModuleKey.VALSAREX.
 */
@file:JvmName("DataStoreKt")

package ua.com.garralor.valsarex.repo.common.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import ua.tortevio.core.datastore.JsonPreferencesKey
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.module.DataStoreName
import ua.com.garralor.valsarex.repo.cart.ExtCartId
import ua.com.garralor.valsarex.repo.city.City
import ua.com.garralor.valsarex.repo.dodo.DodoStore

/**
 * Saved values are found by the string "your_city_key", not by the Kotlin name, so changing that
 * string loses the data already stored.
 */
val MyCityPrefsKey: JsonPreferencesKey<City> = JsonPreferencesKey("your_city_key", City.serializer())

/**
 * Stored as JSON under "ext_cart_id" through the ExtCartId serializer.
 */
val ExtCartIdKey: JsonPreferencesKey<ExtCartId> = JsonPreferencesKey("ext_cart_id", ExtCartId.serializer())

/**
 * Because it is a Set, it keeps no order and drops duplicate strings.
 */
val PopularSearchesKey: Preferences.Key<Set<String>> = stringSetPreferencesKey("popular_searches_key")

val ProductOfDayArticleKey: Preferences.Key<String> = stringPreferencesKey("product_of_day_article")

/**
 * Kept in its own entry apart from ProductOfDayArticleKey, so a write to one does not update the
 * other.
 */
val ProductOfDayExpireAtKey: Preferences.Key<Long> = longPreferencesKey("product_of_day_expire_time_millis")

/**
 * This entry and DodoStoreIdKey are separate, so code that changes the store has to write both to
 * keep them matching.
 */
val DodoStoreKey: JsonPreferencesKey<DodoStore> = JsonPreferencesKey("express_store", DodoStore.serializer())

val DodoStoreIdKey: Preferences.Key<Int> = intPreferencesKey("express_store_id")

/**
 * Создание хранилища настроек магазина с миграцией из SharedPreferences
 */
fun ShopDataStore(ctx: Context, sharedPrefsName: String, name: String): DataStore<Preferences> =
    PreferenceDataStoreFactory.create(
        migrations = listOf(SharedPreferencesMigration(ctx, sharedPrefsName)),
        produceFile = { ctx.preferencesDataStoreFile(DataStoreName(AppModuleKey.VALSAREX, name)) },
    )

/**
 * Создание хранилища настроек для туториалов
 */
fun TutorialDataStore(ctx: Context): DataStore<Preferences> = PreferenceDataStoreFactory.create(
    migrations = listOf(
        SharedPreferencesMigration(
            context = ctx,
            sharedPreferencesName = "products_shared_prefs",
            keysToMigrate = setOf(TutorialKey.Home.name)
        )
    ),
    produceFile = { ctx.preferencesDataStoreFile(DataStoreName(AppModuleKey.VALSAREX, "tutorial")) },
)
