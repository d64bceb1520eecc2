/*
 * Maps repository notifications one-to-one into UI models, keeping order and copying five fields.
 */
package ua.com.garralor.beacons.ui.offers.tab.notifications

import ua.com.garralor.beacons.repo.Notification

fun List<Notification>.toNotificationUiModels(): List<NotificationUiModel> =
    map { NotificationUiModel(it.id, it.image, it.title, it.message, it.link) }
