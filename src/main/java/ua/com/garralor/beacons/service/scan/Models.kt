/*
 * Turns repository offers and notifications into NotificationUiModel values whose title and text
 * are ready to display. Each model waits for a Context before it builds its PendingIntent. Both
 * kinds use the item id as the request code, so items with the same id share one request code.
 */
package ua.com.garralor.beacons.service.scan

import android.app.PendingIntent
import android.content.Intent
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.beacons.R
import ua.com.garralor.beacons.analytics.EventOrigin
import ua.com.garralor.beacons.repo.Notification
import ua.com.garralor.beacons.repo.Offer
import ua.com.garralor.beacons.ui.offers.container.OffersContainerActivity
import ua.com.garralor.beacons.ui.offers.detail.OfferDetailsActivity
import ua.com.garralor.common.extension.FLAG_UPDATE_CURRENT_IMMUTABLE

/**
 * Suspends only to call localize. The title is the localized prompt, a space, then the formatted
 * fixed price, and the offer's own title becomes the body text.
 */
suspend fun Offer.toNotificationUiModel(localize: Localize): NotificationUiModel = NotificationUiModel(
    id = id,
    title = "${localize(R.string.offer_item_title_prompt)} ${fixedPrice.format()}",
    text = title
) { context ->
    val activityIntent = OfferDetailsActivity.Intent(context, id, EventOrigin.Push)
    PendingIntent.getActivity(context, id, activityIntent, FLAG_UPDATE_CURRENT_IMMUTABLE)
}

fun Notification.toNotificationUiModel(): NotificationUiModel = NotificationUiModel(
    id = id,
    title = title,
    text = message
) { context ->
    val activityIntent = Intent(context, OffersContainerActivity::class.java)
    PendingIntent.getActivity(context, id, activityIntent, FLAG_UPDATE_CURRENT_IMMUTABLE)
}
