/*
 * Supplies post destinations for one city to a destination chooser, and stores its city and
 * selected post in a Parcel. prepare must run before getDestinationUiModels, because it fills the
 * repository from Koin. The repository is not written to the Parcel, so a restored instance needs
 * prepare again. Post lists are mapped to UI models with selectedPostId, and errors pass through
 * unchanged.
 */
package ua.com.garralor.valsarex.ui.delivery.destinations.resolver

import android.os.Parcel
import android.os.Parcelable
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import org.koin.core.Koin
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.checkout.CheckoutRepo
import ua.com.garralor.valsarex.ui.delivery.destinations.DestinationUiModel

class PostsResolver(
    private val cityId: Int,
    private val selectedPostId: Int? = null,
) : DestinationsResolver {

    /**
     * Reading this before prepare throws UninitializedPropertyAccessException.
     */
    lateinit var checkoutRepo: CheckoutRepo

    override val titleId = R.string.valsarex_post_chooser_title
    override val buttonTextId = R.string.valsarex_post_chooser_btn_text

    override fun prepare(koin: Koin): PostsResolver {
        checkoutRepo = koin.get()
        return this
    }

    override fun getMarkerIconId(isSelected: Boolean) =
        if (isSelected) R.drawable.ic_marker_nv_selected else R.drawable.ic_marker_nv_deselected

    override suspend fun getDestinationUiModels(): Result<List<DestinationUiModel>, ApiError> =
        checkoutRepo.getPosts(cityId = cityId).map {
            it.toDestinationUiModels(selectedPostId)
        }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cityId)
        // A flag marks null: null writes [cityId, 0], while 7 writes [cityId, 1, 7].
        selectedPostId.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PostsResolver> {
            // Reads values in the order writeToParcel writes them, so the flag comes before the
            // id.
            override fun createFromParcel(parcel: Parcel) = PostsResolver(
                cityId = parcel.readInt(),
                selectedPostId = if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int): Array<PostsResolver?> = arrayOfNulls(size)
        }
    }

}
