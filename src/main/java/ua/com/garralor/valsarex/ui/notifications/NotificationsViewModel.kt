/*
 * Starts loading notifications as soon as the view model is created and exposes the result as a
 * Deferred list of models. The lambda passed to toNotificationModels emits the notification's link
 * on navFlow when that link is non-null.
 */
package ua.com.garralor.valsarex.ui.notifications

import kotlinx.coroutines.async
import kotlinx.coroutines.Deferred
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.Link
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.repo.notifications.NotificationRepo

public class NotificationsViewModel(notificationRepo: NotificationRepo) : BaseViewModel() {
    public val navFlow: ChannelFlow<Link> = NavFlow()

    /**
     * async starts at once in coroutineScope; awaiting modelsDeferred rethrows any failure from
     * getNotifications.
     */
    public val modelsDeferred: Deferred<List<NotificationModel>> = coroutineScope.async {
        notificationRepo.getNotifications().toNotificationModels { notification ->
            notification.link?.let { navFlow.tryEmit(it) }
        }
    }
}
