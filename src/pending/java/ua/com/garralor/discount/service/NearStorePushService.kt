/*
 * Posts a local notification for a randomly chosen discount each time the geo repository reports
 * the user near a store while near-store pushes are enabled. startMonitoring subscribes to the
 * proximity flow, keeps true values, and asks getDiscountForPush for a candidate. That candidate
 * is converted to a display model and passed to sendLocalPush. Candidates come from the first
 * discount list emitted, narrowed by the category and filter settings, minus any barcode geoRepo
 * already records as pushed. sendLocalPush records the barcode after posting, which removes it
 * from future picks.
 */
package ua.com.garralor.discount.service

import android.app.PendingIntent
import android.content.Context
import android.graphics.Paint
import android.widget.RemoteViews
import com.github.michaelbull.result.get
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.filter
import ua.tortevio.core.coroutines.ExceptionHandler
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.extension.fetchOriginBitmap
import ua.com.garralor.common.notification.NotificationHelper
import ua.com.garralor.common.util.coroutines.observeForever
import ua.com.garralor.discount.R
import ua.com.garralor.discount.analytics.DiscountAnalytics
import ua.com.garralor.discount.di.DiscountsDiResolver
import ua.com.garralor.discount.repo.discount.Discount
import ua.com.garralor.discount.repo.discount.DiscountRepo
import ua.com.garralor.discount.repo.geo.GeoRepo
import ua.com.garralor.discount.repo.settings.filterBy
import ua.com.garralor.discount.repo.settings.SettingsRepo
import ua.com.garralor.discount.ui.DiscountModel
import ua.com.garralor.discount.ui.toDiscountModel
import ua.com.garralor.discount.ui.detail.DiscountDetailActivity

internal class NearStorePushService(
    private val context: Context,
    private val discountRepo: DiscountRepo,
    private val settingsRepo: SettingsRepo,
    private val geoRepo: GeoRepo,
    private val localize: Localize,
    expHandler: ExceptionHandler,
    private val notificationHelper: NotificationHelper,
    private val analytics: DiscountAnalytics,
) {

    private val expHandler = expHandler.tag("NearStorePushService")

    /**
     * Returns null when the first emission carries no discounts or when nothing survives the
     * filters; takeIf guards random(), which throws on an empty list. Example: 5 discounts, 2 in
     * disabled categories and 1 already pushed leave 2, and one of those is picked at random.
     */
    suspend fun getDiscountForPush(): Discount? {
        val showInPushList = geoRepo.getShowInPushDiscounts()
        val discountsSettings = settingsRepo.getSettings()
        return discountRepo.discountsFlow
            .first()
            ?.discounts
            ?.asSequence()
            ?.filterBy(discountsSettings.enabledCategoryIds)
            ?.filterBy(discountsSettings.filterData)
            // skip discounts that were already shown in a push
            ?.filter { discount -> showInPushList.none { it.barcode == discount.barcode } }
            ?.toList()
            ?.takeIf { it.isNotEmpty() }
            ?.random()
    }

    private suspend fun sendLocalPush(discount: DiscountModel) {
        // get() turns a failed fetch result into null, so the notification is still posted, just
        // without the image views being set.
        val imageBitmap = context.fetchOriginBitmap(discount.image).get()

        // The collapsed layout carries only the title and, when the bitmap loaded, the image.
        val collapsedRemoteViews = RemoteViews(
            "ua.tortevio.auchanproject",
            R.layout.ds_notification
        ).apply {
            setTextViewText(
                R.id.discountNotificationDescriptionTv,
                discount.title
            )
            imageBitmap?.let { setImageViewBitmap(R.id.discountNotificationImageIv, it) }
        }

        val expandedRemoteViews = RemoteViews(
            "ua.tortevio.auchanproject",
            R.layout.ds_notification_expanded
        ).apply {
            imageBitmap?.let {
                setImageViewBitmap(
                    R.id.discountNotificationExpandedImageIv,
                    it
                )
            }
            setTextViewText(R.id.discountNotificationExpandedDescriptionTv, discount.title)
            setTextViewText(R.id.discountNotificationExpandedPriceTv, discount.newPrice)
            setTextViewText(R.id.discountNotificationExpandedPercentTv, discount.discount)
            setTextViewText(R.id.discountNotificationExpandedOldPriceTv, discount.oldPrice)

            // Calls setPaintFlags on the old-price view, which replaces its paint flags with the
            // strike-through flag alone rather than adding it to the existing ones.
            setInt(
                R.id.discountNotificationExpandedOldPriceTv,
                "setPaintFlags",
                Paint.STRIKE_THRU_TEXT_FLAG
            )
        }

        // The notification id and the three request codes come from discount.hashCode(). The
        // offsets +1 and +2 keep the three PendingIntents apart, because equal request codes with
        // equivalent intents would match one another, and FLAG_UPDATE_CURRENT would then overwrite
        // the extras. Example: hashCode 1000 gives 1000, 1001 and 1002.
        notificationHelper.sendCustomPush(
            discount.hashCode(),
            ua.com.garralor.common.R.drawable.ic_small_push,
            PendingIntent.getActivity(
                context,
                discount.hashCode(),
                DiscountDetailActivity.makeIntent(
                    context = context,
                    barcode = discount.barcode,
                    resolver = DiscountsDiResolver,
                ),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            ),
            actionTitle1 = localize(R.string.ds_notification_action_add_to_planner),
            actionIntent1 = PendingIntent.getActivity(
                context,
                discount.hashCode() + 1,
                DiscountDetailActivity.makeIntent(
                    context = context,
                    barcode = discount.barcode,
                    startAction = DiscountDetailActivity.StartAction.AddToPlanner,
                    resolver = DiscountsDiResolver,
                ),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            ),
            actionTitle2 = localize(R.string.ds_notification_action_show_on_map),
            actionIntent2 = PendingIntent.getActivity(
                context,
                discount.hashCode() + 2,
                DiscountDetailActivity.makeIntent(
                    context = context,
                    barcode = discount.barcode,
                    startAction = DiscountDetailActivity.StartAction.ShowOnMap,
                    resolver = DiscountsDiResolver,
                ),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            ),
            collapsedRemoteViews,
            expandedRemoteViews
        )

        // Logging and marking run only after sendCustomPush returns, so a throw while posting
        // leaves the barcode unmarked and eligible again.
        analytics.logGeoPushReceived(discount.barcode)
        geoRepo.markDiscountAsShownInPush(discount.barcode)
    }

    /**
     * isNearStorePushEnabled is checked on every proximity emission, so a settings change applies
     * from the next event. Each call starts another observer and returns nothing to stop it, so
     * calling it twice would post duplicate pushes.
     */
    fun startMonitoring() {
        geoRepo.isUserNearStoreFlow()
            .filter { it && geoRepo.isNearStorePushEnabled() }
            .mapNotNull { getDiscountForPush() }
            .observeForever(expHandler) {
                // Runs for each non-null discount, with errors routed to the tagged exception
                // handler.
                sendLocalPush(it.toDiscountModel(localize))
            }
    }
}
