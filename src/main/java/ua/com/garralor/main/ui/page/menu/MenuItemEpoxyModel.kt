/*
 * Binds one regular menu row from the attached MenuItemModel: its icon, its title with a trailing
 * arrow, an optional divider and its click action.
 */
package ua.com.garralor.main.ui.page.menu

import android.view.View
import androidx.core.view.isVisible

import com.airbnb.epoxy.EpoxyAttribute

import ua.com.garralor.common.R
import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.extension.load
import ua.com.garralor.common.extension.setDrawables
import ua.com.garralor.common.extension.setImageRes
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.main.databinding.MainPageMenuItemBinding

internal abstract class MenuItemEpoxyModel : EModel<MainPageMenuItemBinding>(MainPageMenuItemBinding::inflate) {
  @EpoxyAttribute
  var showDivider = false

  @EpoxyAttribute
  lateinit var item: MenuItemModel

  override fun bind(view: View) {
    val b = view.getBinding()
    view.setOnClick(item.action)

    // A local icon resource takes priority; iconUrl is loaded only when iconId is null.
    if (item.iconId != null) {
      b.imageIv.setImageRes(item.iconId)
    } else {
      b.imageIv.load(item.iconUrl)
    }

    // Set visible on every bind because the footer model hides this view in the same shared
    // layout.
    b.imageIv.isVisible = true

    b.titleTv.text = item.title

    b.titleTv.setDrawables(end = R.drawable.ic_base_arrow)

    b.divider.visibility = if (showDivider) View.VISIBLE else View.GONE

    // Stores the bound item on the view so that code holding only the view can read it back.
    view.tag = item
  }
}
