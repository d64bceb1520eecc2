/*
 * Binds a menu group's footer row into the same item layout that regular menu rows use. The row
 * shows only the title with a down arrow and runs the item's action on click.
 */
package ua.com.garralor.main.ui.page.menu

import android.view.View
import androidx.core.view.isVisible

import com.airbnb.epoxy.EpoxyAttribute

import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.extension.setDrawables
import ua.com.garralor.main.R
import ua.com.garralor.main.databinding.MainPageMenuItemBinding

internal abstract class FooterMenuItemEpoxyModel : EModel<MainPageMenuItemBinding>(MainPageMenuItemBinding::inflate) {
  @EpoxyAttribute
  lateinit var item: FooterMenuItemModel

  override fun bind(view: View) {
    val b = getBinding(view)
    view.setOnClickListener { item.action.invoke() }

    b.titleTv.text = item.title
    b.titleTv.setDrawables(end = R.drawable.main_page_menu_arrow_down)

    // The layout is shared with MenuItemEpoxyModel, so the image and divider are hidden on every
    // bind; a recycled view could otherwise keep them visible.
    b.imageIv.isVisible = false
    b.divider.isVisible = false
  }
}
