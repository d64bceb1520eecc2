/*
 * Supplies post machines for one city as destinations. Parcelize writes only the constructor
 * values cityId and selectedPostMachineId. checkoutRepo is declared in the body, so it is not
 * restored after unparcelling. prepare must therefore run before getDestinationUiModels each time,
 * or reading the lateinit repo throws.
 */
package ua.com.garralor.valsarex.ui.delivery.destinations.resolver

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import kotlinx.parcelize.Parcelize
import org.koin.core.Koin
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.checkout.CheckoutRepo
import ua.com.garralor.valsarex.ui.delivery.destinations.DestinationUiModel

@Parcelize
class PostMachinesResolver(
  private val cityId: Int,
  private val selectedPostMachineId: Int? = null
) : DestinationsResolver {
  // Not parcelled; injected again through prepare()
  lateinit var checkoutRepo: CheckoutRepo

  @StringRes
  override val titleId = R.string.valsarex_post_chooser_title
  @StringRes
  override val buttonTextId = R.string.valsarex_post_chooser_btn_text

  /**
   * Returns this same resolver, so the call can be chained.
   */
  override fun prepare(koin: Koin) = apply {
    checkoutRepo = koin.rootScope.get()
  }

  @DrawableRes
  override fun getMarkerIconId(isSelected: Boolean) = if (isSelected) {
    R.drawable.ic_marker_nvp_selected
  } else {
    R.drawable.ic_marker_nvp_deselected
  }

  /**
   * An ApiError from the repo passes through untouched. Only a successful list is converted, using
   * the preselected id.
   */
  override suspend fun getDestinationUiModels(): Result<List<DestinationUiModel>, ApiError> =
    checkoutRepo.getPostMachines(cityId).map { list ->
      list.toDestinationUiModels(selectedPostMachineId)
    }
}
