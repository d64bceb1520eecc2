/*
 * Turns user actions on an offer into store-map, planner and cart calls, each launched as a
 * coroutine in the scope the caller passes in. The map and planner actions log an analytics event
 * before launching, while the cart action logs nothing. Results go back through caller-supplied
 * callbacks as localized text.
 */
package ua.com.garralor.beacons.ui.offers

import android.content.Context
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.beacons.R
import ua.com.garralor.beacons.analytics.BeaconsAnalytics
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.beacons.repo.Offer
import ua.com.garralor.beacons.ui.toProductInfo
import ua.com.garralor.common.di.provider.PlannerProvider
import ua.com.garralor.common.di.provider.ProductsProvider
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.ProductInfo

class OfferActionsHandler(
    private val localize: Localize,
    private val moduleRepo: ModuleRepo,
    private val plannerProvider: PlannerProvider,
    private val productsProvider: ProductsProvider,
    private val analytics: BeaconsAnalytics
) {

    fun showOnStoreMap(scope: CoroutineScope, context: Context, offer: Offer) {
        analytics.logShowOnMap(offer.id)
        scope.launch {
            // If the repo has no category id for this offer, an empty string is sent as
            // categoryId.
            productsProvider.showOnStoreScheme(context, ProductInfo(name = offer.title, categoryId = moduleRepo.getOfferCategoryId(offer.id) ?: "", rowData = offer.row))
        }
    }

    fun addToPlanner(
        scope: CoroutineScope, activity: FragmentActivity,
        offerId: Int, onMessage: (message: Message) -> Unit
    ) {
        analytics.logAddToPlaner(offerId)
        scope.launch {
            plannerProvider.addToPlanner(
                activity,
                moduleRepo.getOffer(offerId)?.toProductInfo(moduleRepo.getOfferCategoryId(offerId)) ?: return@launch
            ) {
                // The success callback launches again in the caller's scope before calling
                // onMessage.
                scope.launch {
                    onMessage(Message(localize(ua.com.garralor.common.R.string.add_to_planner_success_without_count), Message.Type.SUCCESS))
                }
            }
        }
    }

    fun addToCart(scope: CoroutineScope, offerId: Int, onAdded: (message: String) -> Unit) {
        scope.launch {
            moduleRepo.addOfferToCart(offerId)
            // onAdded runs only after addOfferToCart returns, so an exception there skips it.
            onAdded(localize(R.string.offer_added_to_cart))
        }
    }
}
