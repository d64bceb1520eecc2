/*
 * Parcelable pairing of a store type identifier with its name.
 */
package ua.com.garralor.common.sdk

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class StoreType(val id: StoreTypeId, val name: String) : Parcelable
