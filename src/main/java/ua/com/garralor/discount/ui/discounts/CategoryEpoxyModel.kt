/*
 * Renders a collapsible category header row in an Epoxy list: bind fills the icon, title and
 * collapse indicator from item and reports taps through onCollapseToggle. Both attributes are
 * lateinit, so they must be set before bind runs.
 */
package ua.com.garralor.discount.ui.discounts

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import ua.com.garralor.common.R
import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.extension.load
import ua.com.garralor.discount.databinding.DsCategoryHeaderBinding

@EpoxyModelClass
abstract class CategoryEpoxyModel :
  EModel<DsCategoryHeaderBinding>(DsCategoryHeaderBinding::inflate) {
  @EpoxyAttribute
  lateinit var item: CategoryModel

  @EpoxyAttribute
  lateinit var onCollapseToggle: (CategoryModel) -> Unit

  override fun bind(view: View) {
    with(getBinding(view)) {
      categoryIv.load(item.icon, R.drawable.ic_itemlist_category_default)
      collapseIv.isSelected = item.collapsed
      categoryTitleTv.text = item.name
      // The listener is on the root view, so a tap anywhere on the header toggles this category.
      view.setOnClickListener {
        onCollapseToggle(item)
      }
    }
  }
}
