/*
 * Binds one product option row: the title, an optional description, an icon with its tint, and a
 * click handler, all read from the item attribute. A DeliveryModel gets special handling; any
 * other OptionModel shows its plain description, a red tint and no click listener.
 */
package ua.com.garralor.valsarex.ui.product.details.options

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import ua.com.garralor.common.R
import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.extension.applyUnderline
import ua.com.garralor.common.extension.setImageRes
import ua.com.garralor.common.extension.setImageTintRes
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.extension.setTextOrHide
import ua.com.garralor.valsarex.databinding.McProductOptionBinding

@EpoxyModelClass
abstract class ProductOptionEpoxyModel :
    EModel<McProductOptionBinding>(McProductOptionBinding::inflate) {

    @EpoxyAttribute
    lateinit var item: OptionModel

    override fun bind(view: View) = view.getBinding().run {
        titleTv.setText(item.title)
        // The explicit cast is needed because item is a mutable lateinit var, so the is-check
        // cannot smart-cast it; a null desc passes null on.
        descTv.setTextOrHide(
            when (item) {
                is DeliveryModel -> (item as DeliveryModel).run { desc?.applyUnderline(descriptionSelectedText) }
                else -> item.desc
            }
        )
        iconIv.run {
            setImageRes(item.iconId)
            // A delivery option marked default gets the medium tint, and a non-default one gets
            // red.
            setImageTintRes(
                when (item) {
                    is DeliveryModel -> (item as DeliveryModel).run { if (default) R.color.medium else R.color.red }
                    else -> R.color.red
                }
            )
        }
        // Only delivery options supply a click handler; every other item sets null.
        view.setOnClick(when (item) {
            is DeliveryModel -> (item as DeliveryModel).onClick
            else -> null
        })
    }
}
