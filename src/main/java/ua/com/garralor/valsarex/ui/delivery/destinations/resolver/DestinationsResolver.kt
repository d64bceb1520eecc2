/*
 * Describes a parcelable source of map destinations: title and button string resources, marker
 * icons by selection state, and an asynchronous load of destination models. The shown
 * implementations fetch their repository in prepare, so prepare must run before
 * getDestinationModels.
 */
package ua.com.garralor.valsarex.ui.delivery.destinations.resolver

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.github.michaelbull.result.Result
import org.koin.core.Koin
import ua.com.garralor.common.sdk.datasource.network.LocalizedError
import ua.com.garralor.valsarex.ui.delivery.destinations.DestinationModel

@Keep
interface DestinationsResolver: Parcelable {
    @DrawableRes
    fun getMarkerIconId(isSelected: Boolean): Int
    @get:StringRes
    val titleId: Int
    @get:StringRes
    val buttonTextId: Int

    suspend fun getDestinationModels(): Result<List<DestinationModel>, LocalizedError>
    fun prepare(koin: Koin): DestinationsResolver
}
