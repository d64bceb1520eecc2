/*
 * Renders a promo inside a lazy grid item: it collects the view model's model flow as Compose
 * state, draws PromoDetails once a model is present, and keeps the fragment's share item enabled
 * only when that model has a deeplink.
 */
package ua.com.garralor.valsarex.ui.promotions.detail

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import kotlin.jvm.internal.Lambda
import ua.com.garralor.valsarex.ui.product.list.composable.ControlPanelModel
import ua.com.garralor.valsarex.ui.promotions.detail.composable.PromoDetails

internal class PromoDetailsFragmentSetupViewClosure2x1(
  private val fragment: PromoDetailsFragment
) : Lambda<Unit>(4),
    @Composable LazyGridItemScope.(ControlPanelModel) -> Unit {
  @Composable
  override fun invoke(
    LazyGridItem: LazyGridItemScope,
    controlPanelModel: ControlPanelModel
  ) {
    // collectAsState makes this composable recompose whenever the flow emits, so the details and
    // the share item follow the latest model.
    val value = fragment.viewModel.modelFlow.collectAsState().value
    // While the collected value is null nothing is drawn and the share item keeps its previous
    // state.
    if (value != null) {
      PromoDetails(value, controlPanelModel)
      // sharing is only possible when the promo has a deeplink
      fragment.shareItem?.isEnabled = value.deeplink != null
    }
  }
}
