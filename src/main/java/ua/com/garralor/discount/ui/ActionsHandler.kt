/*
 * Turns clicks on a discount into deferred navigation commands. Each handler builds a lambda that
 * needs a FragmentActivity and sends it into navFlow with tryEmit, so the screen collecting
 * navFlow runs it against its current activity. The three commands open the detail screen, add the
 * product to the planner and then show a success message, or show the product on the store map.
 */
package ua.com.garralor.discount.ui

import androidx.fragment.app.FragmentActivity
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.R
import ua.com.garralor.common.di.provider.PlannerProvider
import ua.com.garralor.common.di.provider.ProductsProvider
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.discount.di.DiResolver
import ua.com.garralor.discount.repo.discount.Discount
import ua.com.garralor.discount.ui.detail.DiscountDetailActivity

class ActionsHandler(
    private val plannerProvider: PlannerProvider,
    private val productProvider: ProductsProvider,
    private val diResolver: DiResolver,
    private val localize : Localize
) {
    /**
     * Commands carry no activity of their own; one is only supplied when a collector invokes the
     * lambda, so the handler itself holds no activity reference.
     */
    val navFlow: ChannelFlow<(FragmentActivity) -> Unit> = NavFlow()


    fun onItemClick(discount: Discount) {
        val mCall: (FragmentActivity) -> Unit = { activity ->
            DiscountDetailActivity.start(activity, discount.barcode, diResolver)
        }
        // The result of tryEmit is not checked here.
        navFlow.tryEmit(mCall)
    }

    fun onAddToPlannerClick(discount: Discount) {
        navFlow.tryEmit { activity: FragmentActivity ->
            plannerProvider.addToPlanner(
                activity, discount.toProductInfo()
            ) { _ ->
                activity.showMessage(
                    Message(
                        localize(R.string.add_to_planner_success_without_count),
                        Message.Type.SUCCESS
                    )
                )
            }
        }
    }

    fun onShowOnStoreMapClick(discount: Discount) {
        navFlow.tryEmit { activity: FragmentActivity ->
            productProvider.showOnStoreScheme(activity, discount.toProductInfo())
        }
    }
}
