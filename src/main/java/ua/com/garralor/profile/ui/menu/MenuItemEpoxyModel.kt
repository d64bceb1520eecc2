/*
 * Binds one menu row's layout to a MenuItemModel. The caller sets item and showDivider before bind
 * runs, and the row's click, icon, title, divider and tag all come from those two fields.
 */
package ua.com.garralor.profile.ui.menu

import android.view.View
import androidx.core.view.isVisible
import ua.com.garralor.common.R
import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.extension.load
import ua.com.garralor.common.extension.setDrawables
import ua.com.garralor.common.extension.setImageRes
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.profile.databinding.ProfileMenuItemBinding

internal abstract class MenuItemEpoxyModel : EModel<ProfileMenuItemBinding>(ProfileMenuItemBinding::inflate) {
    /**
     * Must be assigned before bind, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var item: MenuItemModel
    var showDivider = true

    override fun bind(view: View) {
        getBinding(view).run {
            view.setOnClick(item.action)
            // A local icon resource takes precedence, and iconUrl is loaded only when iconId is
            // null.
            if (item.iconId != null) {
                imageIv.setImageRes(item.iconId)
            } else {
                imageIv.load(item.iconUrl)
            }
            imageIv.isVisible = true
            titleTv.text = item.title
            titleTv.setDrawables(null, R.drawable.ic_base_arrow)
            divider.isVisible = showDivider
            // Stores the bound model on the view, so code holding only the view can get back its
            // MenuItemModel.
            view.tag = item
        }
    }
}
