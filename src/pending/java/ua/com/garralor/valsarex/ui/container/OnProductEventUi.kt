/*
 * Connects cart, wishlist and comparison event flows to UI reactions bound to one lifecycle owner.
 * observe subscribes each flow with the shared observe extension and gives each subscription a
 * closure object holding only the lifecycle owner, views, navigation controller, activity or this
 * instance it needs. Cart events pass through this package's filter and mapping flows before they
 * reach their closures.
 */
package ua.com.garralor.valsarex.ui.container

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.extension.observe
import ua.com.garralor.valsarex.analytic.McAnalytics
import ua.com.garralor.valsarex.repo.comparison.ComparisonRepo
import ua.com.garralor.valsarex.repo.wishlist.WishlistRepo
import ua.com.garralor.valsarex.service.cart.CartService

/**
 * localize and analytics are internal, so code in the same module can read them, and this instance
 * is handed to several of the closures.
 */
class OnProductEventUi(
    internal val localize: Localize,
    private val authProvider: AuthProvider,
    private val comparisonRepo: ComparisonRepo,
    private val cartService: CartService,
    private val wishlistRepo: WishlistRepo,
    internal val analytics: McAnalytics
) {

    /**
     * cartService.getProductEventFlow() is requested separately for each of the three cart
     * pipelines, so each pipeline collects its own flow.
     */
    fun observe(lifecycleOwner: LifecycleOwner, activity: Activity, rootView: View, navController: NavController) {
        // Any auth-required signal from the wishlist starts authentication from the given
        // activity, and the emitted value itself is ignored.
        wishlistRepo.authRequiredFlow.observe(lifecycleOwner) {
            authProvider.start(activity)
        }


        // Products added to the cart from any screen except the cart and checkout
        ScreenFilterFlow(
            IncreasedScreenFlow(
                IncreasedEventFlow(cartService.getProductEventFlow())
            )
        )
            .observe(lifecycleOwner, OnProductEventUiObserveClosure4(lifecycleOwner, rootView, this, navController))

        // Additions to comparison and to the wishlist each get their own closure, built from the
        // same lifecycle owner, root view, this instance and navigation controller.
        comparisonRepo.onAddProductFlow.observe(lifecycleOwner, OnProductEventUiObserveClosure5(lifecycleOwner, rootView, this, navController))
        wishlistRepo.onAddProductFlow.observe(lifecycleOwner, OnProductEventUiObserveClosure6(lifecycleOwner, rootView, this, navController))

        // Failure events pass through OnProductEventUiObserveInlinedMapClosure2 before they reach
        // an observer that receives only rootView.
        OnProductEventUiObserveInlinedMapClosure2(
            FailureEventFlow(cartService.getProductEventFlow())
        )
            .observe(lifecycleOwner, OnProductEventUiObserveClosure8(rootView))

        // Restricted-express-store events go to a closure that receives the activity and this
        // instance rather than any view.
        ExpressStoreRestrictedFlow(cartService.getProductEventFlow())
            .observe(lifecycleOwner, OnProductEventUiObserveClosure9(lifecycleOwner, activity, this))
    }
}
