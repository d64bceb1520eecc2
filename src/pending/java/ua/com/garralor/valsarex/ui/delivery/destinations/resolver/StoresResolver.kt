/*
 * Lists the stores of one city for a cart as destination models, marks the store whose id matches
 * the stored selection and picks marker icons by selection state. The resolver is Parcelable, so
 * it keeps only cartId, cityId and the optional selected id. The repository is not written to the
 * parcel, so prepare(koin) must run after construction or unparcelling and before
 * getDestinationModels.
 */
package ua.com.garralor.valsarex.ui.delivery.destinations.resolver

import android.os.Parcel
import android.os.Parcelable
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import org.koin.core.Koin
import org.koin.core.parameter.parametersOf
import ua.com.garralor.common.R as CommonR
import ua.com.garralor.common.sdk.datasource.network.LocalizedError
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.checkout.CheckoutRepo
import ua.com.garralor.valsarex.ui.delivery.destinations.DestinationModel

internal class StoresResolver(
    private val cartId: String,
    private val cityId: Int,
    private val selectedStoreId: Int? = null,
) : DestinationsResolver {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoresResolver> = Creator()
    }

    class Creator : Parcelable.Creator<StoresResolver> {
        /**
         * Reads fields in the order writeToParcel writes them: cartId, cityId, a presence flag,
         * then the id only when the flag is not 0.
         */
        override fun createFromParcel(source: Parcel): StoresResolver =
            StoresResolver(
                source.readString()!!,
                source.readInt(),
                source.readInt().let { if (it == 0) null else source.readInt() }
            )

        override fun newArray(size: Int): Array<StoresResolver?> = arrayOfNulls(size)
    }

    /**
     * Set only by prepare; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var checkoutRepo: CheckoutRepo

    override val titleId =
        R.string.valsarex_store_chooser_title
    override val buttonTextId =
        R.string.valsarex_store_chooser_btn_text

    /**
     * A failed getStores result passes through unchanged; on success each store becomes one model,
     * with its numeric id turned into a string and no collection title.
     */
    override suspend fun getDestinationModels(): Result<List<DestinationModel>, LocalizedError> =
        checkoutRepo.getStores(cityId)
            .map { storeModels ->
                storeModels.map { storeModel ->
                    DestinationModel(
                        id = storeModel.id.toString(),
                        name = storeModel.name,
                        address = storeModel.address,
                        collectionTitle = "",
                        coordinates = storeModel.latLng,
                        isSelected = selectedStoreId?.let { storeModel.id == it } ?: false,
                        obj = storeModel
                    )
                }
            }

    override fun getMarkerIconId(isSelected: Boolean) =
        when {
            isSelected -> CommonR.drawable.ic_marker_selected
            else -> CommonR.drawable.ic_marker_deselected
        }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(cartId)
            writeInt(cityId)
            // Writes 0 for no selection and 1 when an id follows, so selectedStoreId 42 yields 1
            // then 42.
            writeInt(selectedStoreId.let { if (it == null) 0 else 1 })
            selectedStoreId?.let { writeInt(it) }
        }
    }

    override fun prepare(koin: Koin): StoresResolver {
        // The repository is resolved with cartId as its parameter; returning this lets callers
        // chain prepare.
        checkoutRepo = koin.get(parameters = { parametersOf(cartId) })
        return this
    }
}
