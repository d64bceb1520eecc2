/*
 * Holds the city screen's mode as a parcelable sealed type: ForResult carries a request key and an
 * initializeMy flag, while SetMy carries nothing.
 */
package ua.com.garralor.valsarex.ui.city

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ua.tortevio.core.fragment.RequestKey

@Keep
@Parcelize
sealed class CityMode : Parcelable {

    @Parcelize
    data class ForResult(
        val requestKey: RequestKey,
        val initializeMy: Boolean
    ) : CityMode()

    @Parcelize
    data object SetMy : CityMode()
}
