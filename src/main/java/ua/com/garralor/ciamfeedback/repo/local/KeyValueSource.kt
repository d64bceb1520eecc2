/*
 * Local key-value storage type for this module, plus the preference key it defines.
 */
package ua.com.garralor.ciamfeedback.repo.local

import ua.com.garralor.common.sdk.datasource.local.KeyValueStorage

internal interface KeyValueSource : KeyValueStorage {

    companion object {
        const val CATEGORIES_HASH = "categories_hash"
    }
}
