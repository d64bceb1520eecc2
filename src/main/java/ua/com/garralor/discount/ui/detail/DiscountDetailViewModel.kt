package ua.com.garralor.discount.ui.detail

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.discount.repo.discount.DiscountRepo
import ua.com.garralor.discount.ui.ActionsHandler
import ua.com.garralor.discount.ui.DiscountModel
import ua.com.garralor.discount.ui.toDiscountModel

/**
 * One discount found by its barcode; null while it is not (or no longer) stored.
 */
internal class DiscountDetailViewModel(
    barcode: String,
    discountRepo: DiscountRepo,
    actionsHandler: ActionsHandler
) : BaseViewModel() {

    val navFlow: ChannelFlow<(FragmentActivity) -> Unit> = actionsHandler.navFlow

    val modelFlow: Flow<DiscountModel?> = discountRepo.getDiscountByBarcodeFlow(barcode)
        .map { it?.toDiscountModel(actionsHandler) }
}
