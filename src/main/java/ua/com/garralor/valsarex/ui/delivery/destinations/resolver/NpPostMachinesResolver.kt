/*
 * Loads the parcel lockers of one city and maps each to a DestinationModel, flagging the one whose
 * id equals the selected id. Only cityId and the optional selected id travel through a Parcel. The
 * repository is a lateinit field that prepare fills from the Koin root scope, so prepare must run
 * after construction or unparcelling and before getDestinationModels, or the field access throws.
 * Creator reads the ints back in the order writeToParcel writes them.
 */
package ua.com.garralor.valsarex.ui.delivery.destinations.resolver

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import org.koin.core.Koin
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.checkout.UnboundCheckoutRepo
import ua.com.garralor.valsarex.repo.city.City
import ua.com.garralor.valsarex.ui.delivery.destinations.DestinationModel

class NpPostMachinesResolver(
    private val cityId: Int,
    private val selectedPostMachineId: Int? = null
) : DestinationsResolver {

    @get:StringRes
    override val titleId: Int
        get() = R.string.valsarex_post_chooser_title

    @get:StringRes
    override val buttonTextId: Int
        get() = R.string.valsarex_post_chooser_btn_text

    @DrawableRes
    override fun getMarkerIconId(isSelected: Boolean): Int {
        return if (isSelected) R.drawable.ic_marker_nvp_selected else R.drawable.ic_marker_nvp_deselected
    }

    /**
     * Not parcelled and set only by prepare.
     */
    private lateinit var checkoutRepo: UnboundCheckoutRepo

    override suspend fun getDestinationModels(): Result<List<DestinationModel>, ApiError> {
        // The City gets an empty name because only the id is used; an error result passes through
        // map unchanged, and only a success list is converted.
        return checkoutRepo.getNovaParcelLockers(City(cityId, "")).map { posts ->
            posts.map { post ->
                DestinationModel(
                    id = "${post.id}",
                    name = post.name,
                    address = post.address,
                    label = post.label,
                    latLng = post.latLng,
                    isSelected = post.id == selectedPostMachineId,
                    data = post
                )
            }
        }
    }

    override fun prepare(koin: Koin): NpPostMachinesResolver {
        // Returns this, so a restored resolver can be prepared and used in one chained call.
        checkoutRepo = koin.scopeRegistry.rootScope.get()
        return this
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(cityId)
        // A flag of 1 means the selected id follows, 0 means none is selected.
        if (selectedPostMachineId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(selectedPostMachineId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NpPostMachinesResolver> {
        override fun createFromParcel(parcel: Parcel): NpPostMachinesResolver {
            return NpPostMachinesResolver(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<NpPostMachinesResolver?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NpPostMachinesResolver> = Creator()
    }
}
