/*
 * Builds one offer row for each UI model and gives every row this controller and the listener. The
 * rows share the swipe helper and the open-row id held here.
 */
package ua.com.garralor.beacons.ui.offers.tab.received

import com.airbnb.epoxy.TypedEpoxyController
import ua.com.garralor.common.client.custom.swipelayout.ViewBinderHelper

class ReceivedOffersController(
  private val listener: ReceivedOfferClickListener
) : TypedEpoxyController<List<ReceivedOfferUiModel>>() {
  internal val viewBinderHelper = ViewBinderHelper()
    .apply { setOpenOnlyOne(true) }
  internal var swipedItemId: Int? = null

  /**
   * Null data builds no rows.
   */
  override fun buildModels(data: List<ReceivedOfferUiModel>?) {
    data?.forEach {
      offer {
        id(it.id)
        item(it)
        controller(this@ReceivedOffersController)
        listener(listener)
      }
    }
  }

}
