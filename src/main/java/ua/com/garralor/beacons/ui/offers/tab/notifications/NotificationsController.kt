package ua.com.garralor.beacons.ui.offers.tab.notifications

import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * Rebuilds the recycler's Epoxy models from a notification list, one row per item keyed by its id,
 * sharing one click callback.
 */
fun EpoxyRecyclerView.setNotifications(
    items: List<NotificationUiModel>?,
    onItemClick: (item: NotificationUiModel) -> Unit,
) = withModels {
    // A null list builds no rows.
    items?.forEach { item ->
        notification {
            id(item.id)
            item(item)
            this.onItemClick(onItemClick)
        }
    }
}
