/*
 * Binds one sub-category tile from its CategoryModel by setting the title and loading the image.
 */
package ua.com.garralor.valsarex.ui.category.subs

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import ua.com.garralor.common.R
import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.extension.load
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.valsarex.databinding.McSubCategoryBinding

abstract class SubCategoryEpoxyModel : EModel<McSubCategoryBinding>(McSubCategoryBinding::inflate) {
    /**
     * Must be set before bind runs, or the lateinit access throws.
     */
    @EpoxyAttribute
    lateinit var item: CategoryModel

    override fun bind(view: View) = with(getBinding(view)) {
        categoryNameTv.text = item.title
        // The common placeholder drawable is passed alongside the image URL to the load extension.
        categoryImageIv.load(item.image, R.drawable.img_placeholder)
        // The whole item view, not just the image, runs the model's onClick.
        view.setOnClick(item.onClick)
    }
}
