/*
 * Stores sync hashes, the default category id and the tutorial flag in one private
 * SharedPreferences file, which is opened on first use. Every string getter turns a missing or
 * empty value into null. Each setter writes its keys in a single edit block.
 */
package ua.com.garralor.stores.repo.local

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import ua.com.garralor.common.sdk.datasource.local.preferences.SharedPreferencesStorage
import java.util.Locale

private object Keys {
    const val CITIES_LANGUAGE = "cities language"
    const val CITIES_HASH = "cities hash"
    const val CATEGORIES_HASH = "categories_hash"
    const val DEFAULT_CATEGORY_UUID = "default_category_uuid"
    const val TUTORIAL_NEED = "tutorial_need"
}

class SharedPrefs(
    context: Context
) : SharedPreferencesStorage() {
    /**
     * Read once when the object is built, as the three-letter ISO language code of the default
     * locale.
     */
    private val systemLang = Locale.getDefault().isO3Language
    /**
     * Lazy, so the preferences file is first opened when a getter or setter runs.
     */
    override val preferences by lazy {
        createPreferences(context)
    }

    /**
     * The default is an empty string, and takeIf maps both an empty value and a missing key to
     * null.
     */
    fun getCitiesHash(): String? = preferences.getString(Keys.CITIES_HASH, "")
        ?.takeIf { it.isNotEmpty() }

    fun setCitiesHash(hash: String) {
        preferences.edit {
            putString(Keys.CITIES_HASH, hash)
            // The language is written in the same edit as the hash, so both are applied together.
            putString(Keys.CITIES_LANGUAGE, systemLang)
        }
    }

    fun getDefaultCategoryId(): String? = preferences.getString(Keys.DEFAULT_CATEGORY_UUID, null)
        ?.takeIf { it.isNotEmpty() }

    fun setDefaultCategoryId(categoryId: String) {
        preferences.edit {
            putString(Keys.DEFAULT_CATEGORY_UUID, categoryId)
        }
    }

    fun getCategoriesHash(): String? = preferences.getString(Keys.CATEGORIES_HASH, null)
        ?.takeIf { it.isNotEmpty() }

    fun setCategoriesHash(hash: String) {
        preferences.edit {
            putString(Keys.CATEGORIES_HASH, hash)
        }
    }

    /**
     * True until the tutorial has been shown once.
     */
    fun isTutorialNeed(): Boolean = preferences.getBoolean(Keys.TUTORIAL_NEED, true)

    /**
     * If nothing has been saved yet, isTutorialNeed returns true.
     */
    fun setTutorialNeed(shouldShow: Boolean) {
        preferences.edit {
            putBoolean(Keys.TUTORIAL_NEED, shouldShow)
        }
    }

    /**
     * After this, getCategoriesHash returns null until setCategoriesHash runs again.
     */
    fun clearCategoriesHash() {
        preferences.edit {
            remove(Keys.CATEGORIES_HASH)
        }
    }

    private companion object {
        private const val PREFS_NAME = "StoresSharedPreferences"

        private fun createPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }
}
