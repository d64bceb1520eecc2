/*
 * Builds the Epoxy list for a discounts screen from one DiscountsModel: an optional timer row,
 * then each category's optional header followed by its discount rows, then an optional footer.
 * Clicks are forwarded to the constructor callbacks.
 */
package ua.com.garralor.discount.ui.discounts

import com.airbnb.epoxy.TypedEpoxyController
import ua.com.garralor.common.client.adapter.epoxy.getModelAtPositionOrNull
import ua.com.garralor.discount.ui.DiscountModel

class CategoryDiscountsController(
  private val onItemClick: (DiscountModel) -> Unit,
  private val onAddToPlannerClick: (DiscountModel) -> Unit,
  private val onShowOnMapClick: (DiscountModel) -> Unit,
  private val onCollapseToggle: (CategoryModel) -> Unit
) : TypedEpoxyController<DiscountsModel>() {
  /**
   * The timer and footer are reused instances that must be assigned before any build whose model
   * has timer or footer text.
   */
  lateinit var timer: DiscountsTimerEpoxyModel_
  lateinit var footer: DiscountsFooterEpoxyModel_

  /**
   * Category header positions stay pinned while scrolling; a position with no model is not sticky.
   */
  override fun isStickyHeader(position: Int) =
    getModelAtPositionOrNull(adapter, position) is CategoryEpoxyModel

  override fun buildModels(data: DiscountsModel) {
    data.timerText?.let {
      timer.text(it).spanCount(spanCount).addTo(this)
    }
    data.categories.forEach { ca ->
      ca.category?.let { category ->
        CategoryEpoxyModel_()
          .spanCount(spanCount)
          .id(category.id)
          .item(category)
          .onCollapseToggle(onCollapseToggle)
          .addTo(this)
      }
      ca.discounts.forEach { discount ->
        DiscountEpoxyModel_()
          .id(discount.barcode)
          .item(discount)
          .onShowOnMapClick(onShowOnMapClick)
          .onAddToPlannerClick(onAddToPlannerClick)
          .onItemClick(onItemClick)
          .addTo(this)
      }
    }
    data.footerText?.let {
      footer.text(it).spanCount(spanCount).addTo(this)
    }
  }
}
