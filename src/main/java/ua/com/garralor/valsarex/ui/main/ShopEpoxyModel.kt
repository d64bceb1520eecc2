package ua.com.garralor.valsarex.ui.main

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.extension.setBackgroundRes
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.databinding.McMainShopBinding

abstract class ShopEpoxyModel : EModel<McMainShopBinding>(McMainShopBinding::inflate) {

    @EpoxyAttribute
    lateinit var item: ShopModel

    /**
     * Every property is set on each bind because the view may be recycled from another shop.
     */
    override fun bind(view: View) = with(view.getBinding()) {
        name.text = item.name
        name.setTextColor(item.nameColor)
        // An active card gets a solid white fill; the rest get a stroked outline, which also
        // undoes any fill left from an earlier bind. The card's own fill drawable is kept so it can be restored.
        val fill = card.getTag(R.id.card) as? Drawable ?: card.background.also { card.setTag(R.id.card, it) }
        if (item.active) {
            card.background = fill
            card.setCardBackgroundColor(Color.WHITE)
        } else
            card.setBackgroundRes(R.drawable.bg_stroke_extrasoft_corners_14dp)
        view.setOnClick(item.onClick)
    }
}
