/*
 * Declares the store-selection contract: a flow and a flag for the current store, navigation entry
 * points that take a Context, a contacts Fragment, and suspend lookups that return nullable Store
 * values or lists.
 */
package ua.com.garralor.common.di.provider

import android.content.Context
import android.content.Intent
import android.location.Location

import androidx.fragment.app.Fragment

import kotlinx.coroutines.flow.Flow

import ua.com.garralor.common.sdk.Store

interface StoreProvider {

    val selectedStoreFlow: Flow<Store?>

    fun goToStoreMap(ctx: Context)

    fun goToSetStore(ctx: Context, nextIntent: Intent?)

    fun goToSetStoreIfNot(ctx: Context, nextIntent: Intent)

    val isStoreSelected: Boolean

    val selectedStoreContactsFragment: Fragment

    suspend fun getSelectedStore(): Store?

    suspend fun getSelectedStoreId(): Int?

    suspend fun selectStore(fragment: Fragment, stores: List<Store>, requestCode: Int)

    suspend fun getStoresNearby(location: Location): List<Store>?

    suspend fun getStore(storeId: Int): Store?
}
