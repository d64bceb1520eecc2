/*
 * Binds a CategoryModel into a category card and makes the whole view forward taps to the model's
 * click action. An item with a null id shows the all-categories icon; any other item shows its
 * image, loaded with a placeholder.
 */
package ua.com.garralor.valsarex.ui.main

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import ua.com.garralor.common.R
import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.extension.load
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.valsarex.databinding.McProductCategoryBinding

abstract class PopularCategoryEpoxyModel : EModel<McProductCategoryBinding>(McProductCategoryBinding::inflate) {

    @EpoxyAttribute
    lateinit var item: CategoryModel

    override fun bind(view: View) = with(view.getBinding()) {
        // A null id marks the all-categories entry, which has no image to load.
        if (item.id == null) {
            iconAllCategoriesIv.isVisible = true
            // Hidden with INVISIBLE rather than GONE, so the image still takes up its layout
            // space.
            categoryImageIv.isInvisible = true
        } else {
            // Both branches set both views' visibility, so a recycled view does not keep the state
            // left by an earlier item.
            categoryImageIv.isVisible = true
            iconAllCategoriesIv.isInvisible = true
            categoryImageIv.load(item.image, R.drawable.img_placeholder)
        }
        categoryNameTv.text = item.title
        view.setOnClick(item.onClick)
    }
}
