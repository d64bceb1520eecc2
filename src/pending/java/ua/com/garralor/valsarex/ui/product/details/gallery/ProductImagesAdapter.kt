/*
 * Supplies pager pages that each show one image item, using plain image views while the gallery is
 * collapsed and zoomable PhotoView pages otherwise. setGalleryState is the only place the state
 * changes, and it calls notifyDataSetChanged so instantiateItem rebuilds each page with the
 * matching view type and load size. Every page forwards its clicks to the constructor callback.
 */
package ua.com.garralor.valsarex.ui.product.details.gallery

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView

import com.github.chrisbanes.photoview.PhotoView

import ua.com.garralor.common.R
import ua.com.garralor.common.extension.fetchOriginImageAsync
import ua.com.garralor.common.extension.load
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.valsarex.ui.custom.InfinitePagerAdapter
import ua.com.garralor.valsarex.ui.product.details.gallery.ProductGalleryState.COLLAPSED
import ua.com.garralor.valsarex.ui.product.details.gallery.ProductGalleryState.EXPANDED

internal class ProductImagesAdapter(
    private val onItemClick: () -> Unit
) : InfinitePagerAdapter<String>() {
    private var galleryState = COLLAPSED

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        // A collapsed gallery gets a plain ImageView, and any other state gets a zoomable
        // PhotoView.
        val view = when (galleryState) {
            COLLAPSED -> ImageView(container.context)
            else -> PhotoView(container.context)
        }
            .apply {
                setOnClick(onItemClick)
                val item = getItem(position)
                // isLargestDimension is true only when the gallery is not collapsed.
                load(
                    item, placeholder = R.drawable.img_placeholder,
                    isLargestDimension = galleryState != COLLAPSED
                )
                context.fetchOriginImageAsync(item)
            }
        container.addView(view, MATCH_PARENT, MATCH_PARENT)
        return view
    }

    fun setGalleryState(newState: ProductGalleryState) {
        // Repeated states and any state other than COLLAPSED or EXPANDED are ignored, so only a
        // real switch between those two rebuilds the pages.
        if (newState != galleryState &&
            (newState == COLLAPSED || newState == EXPANDED)
        ) {
            galleryState = newState
            notifyDataSetChanged()
        }
    }
}
