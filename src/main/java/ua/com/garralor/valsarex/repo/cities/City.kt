/*
 * Models a city that can be serialized, passed between Android components as a Parcelable, and
 * treated as stable by Compose.
 */
package ua.com.garralor.valsarex.repo.cities

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Immutable
@Parcelize
data class City(val id: Int, val name: String, val area: String = "") : Parcelable {
    companion object {
        val Kyiv = City(9817, "\u041a\u0438\u0457\u0432")
    }
}
