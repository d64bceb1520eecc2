/*
 * Parcelable request modes for the stores screen: Return carries the current selection and stores,
 * and Select carries an optional next Intent.
 */
package ua.com.garralor.stores.ui

import android.content.Intent
import android.os.Parcelable
import kotlinx.coroutines.CompletableDeferred
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ua.com.garralor.common.sdk.Store

@Parcelize
sealed class StoreFlow : Parcelable {

    @Parcelize
    data class Return(
        val selectedStoreId: Int?,
        val stores: List<Store>?,
        val onlyMap: Boolean,
    ) : StoreFlow() {

        /**
         * Not written to the Parcel, so a restored copy has it null; only this class can set it.
         */
        @IgnoredOnParcel
        var deferred: CompletableDeferred<Store?>? = null
            private set
    }

    @Parcelize
    data class Select(
        val nextIntent: Intent?,
    ) : StoreFlow()
}
