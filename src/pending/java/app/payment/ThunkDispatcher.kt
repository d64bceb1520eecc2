/*
 * Holds two captured values and an integer selector as one Function0, so a single class serves
 * thirty different parameterless callbacks. Calling invoke reads kind, casts first and second to
 * the types the chosen branch expects, calls that branch's target and returns its result. The
 * targets range from payment and product screens to Compose runtime helpers, WorkManager
 * cancellation and a DataStore delegate. The fields are fixed at construction, and no call takes a
 * runtime argument.
 */
package app.payment

import android.content.Context
import android.webkit.WebView
import androidx.camera.camera2.internal.SupportedSurfaceCombination
import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.AnimateAsStateKt
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.DrawerKt
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material3.`ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NextFrameEndCallbackQueue
import androidx.compose.runtime.Recomposer
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.CancelWorkRunnable
import coil3.ComponentRegistry
import coil3.fetch.Fetcher
import de.belravia.compose.RevealState
import de.belravia.compose.RevealSwipeKt
import java.util.UUID
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import ua.com.garralor.auth.ui.ciam.CiamOnlyViewModel
import ua.com.garralor.loyalty.ui.card.PromoModel
import ua.com.garralor.loyalty.ui.card.promoButtonClick
import ua.com.garralor.loyalty.ui.pin.SetPinViewModel
import ua.com.garralor.valsarex.repo.cart.BigCart
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.ui.checkout.shipment.pickerfields.updatePackingVariant
import ua.com.garralor.valsarex.ui.city.CityModel
import ua.com.garralor.valsarex.ui.city.selectCity
import ua.com.garralor.valsarex.ui.custom.navmenu.NavMenuItem
import ua.com.garralor.valsarex.ui.custom.navmenu.onMenuItemClick
import ua.com.garralor.valsarex.ui.pay.PayActivity
import ua.com.garralor.valsarex.ui.pay.PayModel
import ua.com.garralor.valsarex.ui.product.details.ProductDetailsFragment
import ua.com.garralor.valsarex.ui.product.details.ProductModel
import ua.com.garralor.valsarex.ui.product.details.ProductViewModel
import ua.com.garralor.valsarex.ui.shared.launchScrollTo
import ua.com.garralor.planner.ui.main.PlannerMainPageFragment
import ua.com.garralor.planner.ui.main.adapter.PlannerGlobalListViewModel
import ui.openup.OpenUpModel
import ui.openup.onOpenUpClick

/** Runs the no-argument callback selected by [kind] with the two captured values. */
class ThunkDispatcher(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : Function0<Any?> {
    /**
     * Kinds 0 to 28 have explicit branches, and every other value, negatives included, reaches the
     * else branch. A cast fails at call time if the stored values do not match the chosen branch.
     */
    override fun invoke(): Any? = when (kind) {
        // The WebView and the pay model are both captured, since nothing is passed in at call
        // time.
        0 -> PayActivity.goBackOrCancel(first as WebView, second as PayModel)

        // The block is cast to a two-parameter function of a LazyListState and a continuation, the
        // form a suspending block taking that state has at runtime.
        1 -> launchScrollTo(
            first as CoroutineScope,
            second as Function2<androidx.compose.foundation.lazy.LazyListState, kotlin.coroutines.Continuation<kotlin.Unit>, Any?>,
        )

        // Unlike kind 6 in MappingDispatcher, the callback is first and the packing value second,
        // and no Boolean is supplied.
        2 -> updatePackingVariant(
            first as Function1<BigCart.Dodo.Packing.Value, kotlin.Unit>,
            second as BigCart.Dodo.Packing.Value,
        )

        // A scope and a one-parameter suspend block are captured.
        3 -> TextFieldSelectionManager_androidKt.g(first as CoroutineScope, second as Function1<kotlin.coroutines.Continuation<kotlin.Unit>, Any?>)

        4 -> TextFieldSelectionManager_androidKt.k(first as TextFieldSelectionManager, second as MutableState<*>)

        5 -> onOpenUpClick(first as OpenUpModel, second as Function0<kotlin.Unit>)

        // Second is passed without a cast, so any value, null included, reaches the target.
        6 -> AnchoredDraggableState.b(
            first as AnchoredDraggableState<*>,
            second,
        )

        // Kinds 7 and 8 both call drawer helpers. This one takes a state and a scope, and kind 8
        // takes a value and a change callback.
        7 -> DrawerKt.k(first as DrawerState, second as CoroutineScope)

        8 -> DrawerKt.i(first as DrawerValue, second as Function1<DrawerValue, Unit>)

        // Kinds 9 and 10 both take a WorkManagerImpl but in opposite positions. Kind 9 holds it
        // first with a UUID, and kind 10 holds a String first and the manager second.
        9 -> CancelWorkRunnable.c(
            first as WorkManagerImpl,
            second as UUID,
        )

        10 -> CancelWorkRunnable.a(
            first as String,
            second as WorkManagerImpl,
        )

        // A scope and the reveal state are captured together.
        11 -> RevealSwipeKt.d(
            first as CoroutineScope,
            second as RevealState,
        )

        12 -> promoButtonClick(first as PromoModel, second as Context)

        13 -> ProductDetailsFragment.bindProduct(first as ProductDetailsFragment, second as ProductModel)

        14 -> ProductViewModel.launchAdultConfirm(first as ProductViewModel, second as Product)

        15 -> PlannerMainPageFragment.bindGlobalList(first as PlannerMainPageFragment, second as PlannerGlobalListViewModel)

        // The block form exists only to cast first before the call.
        16 -> {
            val text = first as String
            // The text is passed after the state, reversing the stored order.
            `ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`.d(second as MutableState<Boolean?>, text)
        }

        // A fetcher factory and a KClass are captured.
        17 -> ComponentRegistry.Builder.d(first as Fetcher.Factory<*>, second as KClass<*>)

        18 -> selectCity(first as Function1<CityModel, kotlin.Unit>, second as CityModel)

        19 -> ComposerImpl.e(first as ComposerImpl, second as MovableContentStateReference)

        20 -> NextFrameEndCallbackQueue.a(first as NextFrameEndCallbackQueue, second as Function0<kotlin.Unit>)

        // The set is cast with a star projection, so its element type is not checked.
        21 -> Recomposer.d(first as MutableScatterSet<*>, second as ControlledComposition)

        22 -> CiamOnlyViewModel.onValueReceived(first as CiamOnlyViewModel, second as String)

        // Only the fact that second is a List is checked, because element types are erased.
        23 -> SupportedSurfaceCombination.a(
            first as SupportedSurfaceCombination,
            second as List<*>,
        )

        // Second is passed without a cast, as the element sent to a Channel<Any?>.
        24 -> AnimateAsStateKt.a(first as Channel<Any?>, second)

        // Kinds 25 and 26 share the view model. Kind 25 takes a one-parameter suspend block, and
        // kind 26 a block that also receives a CoroutineScope.
        25 -> SetPinViewModel.revalidatePin(first as SetPinViewModel, second as Function1<kotlin.coroutines.Continuation<kotlin.Unit>, Any?>)

        26 -> SetPinViewModel.revalidatePinInScope(first as SetPinViewModel, second as Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<kotlin.Unit>, Any?>)

        // The state is a MutableState<String?>, so its content may be null.
        27 -> onMenuItemClick(first as NavMenuItem, second as MutableState<String?>)

        // The ObjectRef is a mutable holder whose content may be null.
        28 -> FocusableNode.b(first as Ref.ObjectRef<FocusInteraction.Focus?>, second as FocusableNode)

        else -> PreferenceDataStoreSingletonDelegate.a(first as Context, second as PreferenceDataStoreSingletonDelegate)
    }
}
