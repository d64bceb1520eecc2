/*
 * An Epoxy model that shows a catalog's preview image and passes the catalog to a callback when
 * clicked.
 */
package ua.com.garralor.discount.catalog.ui.catalogs

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.extension.load
import ua.com.garralor.discount.catalog.databinding.CdsCatalogItemBinding
import ua.com.garralor.discount.catalog.repo.Catalog

abstract class CatalogEpoxyModel : EModel<CdsCatalogItemBinding>(CdsCatalogItemBinding::inflate) {

    @EpoxyAttribute
    lateinit var item: Catalog

    @EpoxyAttribute
    lateinit var onItemClick: (Catalog) -> Unit

    override fun bind(view: View) {
        // Reads the binding that buildView stored on this view.
        view.getBinding().previewIv.load(item.image)

        // Replaced on each bind, so a click reports the item bound last.
        view.setOnClickListener {
            onItemClick.invoke(item)
        }
    }
}
