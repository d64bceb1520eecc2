/*
 * Listens for push messages and turns each coupon message into a local notification that opens the
 * loyalty coupons section. Calling start begins collecting the message flow on a main-thread
 * scope. Each message is filtered by topic and coupon id, then handled on the IO dispatcher, where
 * the coupon is looked up and, if missing, the list is refreshed and the lookup retried.
 */
package ua.com.garralor.loyalty.manager.coupon

import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.cloudservices.pushmessaging.PushMessage
import ua.com.garralor.cloudservices.pushmessaging.PushMessaging
import ua.com.garralor.common.extension.FLAG_IMMUTABLE_PENDING_INTENT
import ua.com.garralor.common.notification.NotificationHelper
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.repo.Coupon
import ua.com.garralor.loyalty.repo.ModuleRepo
import ua.com.garralor.loyalty.ui.LoyaltyActivity
import ua.com.garralor.loyalty.ui.LoyaltyNav

private const val KEY_TOPIC = "topic"
private const val TOPIC_COUPONS = "coupons"

private const val KEY_COUPON_ID = "coupon_id"

/**
 * At most 3 refreshes, so up to 4 lookups, before the push is dropped with no notification.
 */
private const val MAX_RETRY_ATTEMPT = 3

class CouponsUpdatePushService(
    private val notificationHelper: NotificationHelper,
    private val moduleRepo: ModuleRepo,
    private val context: Context,
    private val pushMessaging: PushMessaging,
    private val localize: Localize
) {
    private val coroutineScope = MainScope()

    /**
     * Each call launches another collector, so start should run once per instance.
     */
    fun start() {
        pushMessaging.messageFlow
            .onEach {
                onMessageReceived(it)
            }.launchIn(coroutineScope)
    }

    internal suspend fun onMessageReceived(remoteMessage: PushMessage) {
        // Messages with no topic, another topic, or no coupon id are ignored.
        if (remoteMessage.data[KEY_TOPIC] != TOPIC_COUPONS) return
        val couponObjId = remoteMessage.data[KEY_COUPON_ID] ?: return
        withContext(Dispatchers.IO) {
            showPushForCoupon(couponObjId)
        }
    }

    // The coupon may not be loaded yet, so refresh the list and retry a limited number of times
    private suspend fun showPushForCoupon(couponId: String, attempt: Int = 0) {
        // Trace: attempts 0, 1 and 2 each miss and fetch; attempt 3 misses and stops, because 3 <
        // 3 is false.
        val coupon = moduleRepo.getCoupon(couponId)
        if (coupon != null)
            showPush(coupon)
        else if (attempt < MAX_RETRY_ATTEMPT) {
            moduleRepo.fetchCoupons()
            showPushForCoupon(couponId, attempt + 1)
        }
    }

    private suspend fun showPush(coupon: Coupon) {
        // The id comes from the coupon's hashCode, so coupons with equal hash codes get the same
        // id.
        val notificationId = coupon.hashCode()

        notificationHelper.sendLocalPush(notificationId,
                                         title = localize(R.string.coupon_push_title),
                                         text = localize(R.string.coupon_push_description),
                                         smallIcon = ua.com.garralor.common.R.drawable.ic_small_push,
                                         largePic = BitmapFactory.decodeResource(context.resources, R.drawable.img_large_coupon_push),
                                         contentIntent = makePendingIntent(context, coupon))
    }

    private fun makePendingIntent(context: Context, coupon: Coupon): PendingIntent {
        // The coupon number's hash is the request code, so each coupon gets its own pending
        // intent. FLAG_ONE_SHOT lets it fire only once. The target is the coupon list, not the
        // single coupon.
        return PendingIntent.getActivity(
            context,
            coupon.number.hashCode(),
            LoyaltyActivity.Intent(context, LoyaltyNav.ToCoupons),
            PendingIntent.FLAG_ONE_SHOT or FLAG_IMMUTABLE_PENDING_INTENT
        )
    }
}
