package ua.com.garralor.stores.ui.select

import android.content.Intent

/**
 * Where the selection goes once a store is accepted: on to the next screen, or back to the caller
 * with the result.
 */
sealed class SelectStoreNav {
    data class Next(val intent: Intent?) : SelectStoreNav()
    data class Return(val intent: Intent) : SelectStoreNav()
}
