/*
 * Lists the post offices of one city for a post delivery type as destination models. It marks the
 * office whose id equals the stored selection and gives post-specific marker icons. The city id,
 * delivery type and optional selected id survive parcelling. The repository is not parcelled, so
 * prepare(koin) must run before getDestinationModels.
 */
package ua.com.garralor.valsarex.ui.delivery.destinations.resolver

import android.os.Parcel
import android.os.Parcelable
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import org.koin.core.Koin
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.checkout.DeliveryType
import ua.com.garralor.valsarex.repo.checkout.UnboundCheckoutRepo
import ua.com.garralor.valsarex.ui.delivery.destinations.DestinationModel

internal class UkrPostsResolver(
    private val cityId: Int,
    private val deliveryType: DeliveryType.Post,
    private val selectedPostId: Int? = null,
) : DestinationsResolver {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UkrPostsResolver> = Creator()
    }

    class Creator : Parcelable.Creator<UkrPostsResolver> {
        /**
         * Reads fields in the same order writeToParcel writes them. The delivery type is read with
         * this class's class loader, and the call fails on a missing type through !!. The selected
         * id is read only when the presence flag is not 0.
         */
        override fun createFromParcel(source: Parcel): UkrPostsResolver =
            UkrPostsResolver(
                source.readInt(),
                source.readParcelable(UkrPostsResolver::class.java.classLoader)!!,
                source.readInt().let { if (it == 0) null else source.readInt() }
            )

        override fun newArray(size: Int): Array<UkrPostsResolver?> = arrayOfNulls(size)
    }

    /**
     * Assigned only in prepare; reading it first throws UninitializedPropertyAccessException.
     */
    lateinit var checkoutRepo: UnboundCheckoutRepo

    override val titleId =
        R.string.valsarex_post_chooser_title
    override val buttonTextId =
        R.string.valsarex_post_chooser_btn_text

    /**
     * An ApiError from getUkrPosts is returned as is. On success each office's label becomes the
     * model's collection title.
     */
    override suspend fun getDestinationModels(): Result<List<DestinationModel>, ApiError> =
        checkoutRepo.getUkrPosts(cityId = cityId, type = deliveryType)
            .map { postModels ->
                postModels.map { postModel ->
                    DestinationModel(
                        id = postModel.id.toString(),
                        name = postModel.name,
                        address = postModel.address,
                        collectionTitle = postModel.label,
                        coordinates = postModel.latLng,
                        isSelected = postModel.id == selectedPostId,
                        obj = postModel
                    )
                }
            }

    override fun getMarkerIconId(isSelected: Boolean) =
        when {
            isSelected -> R.drawable.ic_marker_ukrpost_selected
            else -> R.drawable.ic_marker_ukrpost_deselected
        }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(cityId)
            // Written between cityId and the flag; createFromParcel depends on this order.
            writeParcelable(deliveryType, flags)
            // Writes flag 1 and then the id, or 0 alone, so selectedPostId 7 becomes 1, 7.
            writeInt(selectedPostId.let { if (it == null) 0 else 1 })
            selectedPostId?.let { writeInt(it) }
        }
    }

    override fun prepare(koin: Koin): UkrPostsResolver {
        // Unlike the store resolver, the repository is fetched with no parameters.
        checkoutRepo = koin.get()
        return this
    }
}
