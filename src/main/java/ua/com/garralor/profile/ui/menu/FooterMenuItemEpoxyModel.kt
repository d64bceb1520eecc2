/*
 * Binds a footer row that reuses the regular menu item layout. Its title gets a trailing
 * arrow-down drawable, and the image and divider are hidden. Tapping anywhere on the row runs the
 * footer's action.
 */
package ua.com.garralor.profile.ui.menu

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.extension.setDrawables
import ua.com.garralor.profile.R
import ua.com.garralor.profile.databinding.ProfileMenuItemBinding

@EpoxyModelClass
abstract class FooterMenuItemEpoxyModel :
    EModel<ProfileMenuItemBinding>(ProfileMenuItemBinding::inflate) {

    /**
     * bind reads this field, so it must be set before the model is bound.
     */
    @EpoxyAttribute
    lateinit var item: FooterMenuItemModel

    override fun bind(view: View) {
        val binding = getBinding(view)
        view.setOnClickListener {
            item.action.invoke()
        }
        binding.titleTv.text = item.title
        binding.titleTv.setDrawables(
            end = R.drawable.profile_ic_arrow_down
        )
        binding.imageIv.visibility = View.GONE
        binding.divider.visibility = View.GONE
    }
}
