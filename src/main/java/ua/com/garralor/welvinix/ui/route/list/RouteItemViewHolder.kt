/*
 * Binds one route row: the title, departure text built from the model with the view's context, and
 * an optional divider. A click hands the bound RouteModel to the listener given at construction.
 */
package ua.com.garralor.welvinix.ui.route.list

import androidx.core.view.isVisible
import ua.com.garralor.common.client.custom.stickyheaders.SectioningAdapter
import ua.com.garralor.common.extension.setTextOrHide
import ua.com.garralor.welvinix.databinding.FbRouteItemBinding
import ua.com.garralor.welvinix.ui.RouteModel

class RouteItemViewHolder(
        private val binding: FbRouteItemBinding,
        private val itemClickListener: (RouteModel) -> Unit
) : SectioningAdapter.ItemViewHolder(binding.root) {

    fun bind(item: RouteModel, showDivider: Boolean) {
        binding.routeTitleTv.text = item.title
        binding.routeDepartureTv.setTextOrHide(item.getDeparture(itemView.context))
        binding.routeDivider.isVisible = showDivider
        // The listener is set again on each bind, so a recycled row reports the item it currently
        // shows.
        itemView.setOnClickListener {
            itemClickListener(item)
        }
    }
}
