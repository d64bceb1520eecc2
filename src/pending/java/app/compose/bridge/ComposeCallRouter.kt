/*
 * Packs a two-argument function object that routes each call to one of thirty targets, chosen by
 * an integer kind fixed at construction. The two captured values, first and second, are cast
 * together with the call's two arguments to the types the chosen target expects. The target's
 * return value is handed back unchanged. Kinds 0 through 28 each have their own branch, and every
 * other value, negative ones included, falls to the last branch. A caller must pair the kind with
 * captured values and arguments of matching types. Any mismatch, or a null where a non-null type
 * is cast, throws at the cast inside invoke and not at construction.
 */
package app.compose.bridge

import android.content.Context
import android.os.Bundle

import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import androidx.compose.foundation.lazy.layout.e
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.f
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.l
import androidx.compose.material.FabPlacement
import androidx.compose.material.ScaffoldState
import androidx.compose.material.`_ScaffoldLayout$contentPadding$1$1`
import androidx.compose.material.g
import androidx.compose.material.k
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.tooling.PreviewActivity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import ua.tortevio.core.fragment.ExtRequestKey
import ua.tortevio.core.fragment.invokeListener
import ua.tortevio.core.fragment.invokeListenerWithExtras
import ua.tortevio.core.ui.compose.renderNavigationIconButton
import ua.tortevio.core.ui.compose.scrollerColumnContent
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.localizedContent
import ua.com.garralor.discount.catalog.ui.catalogs.CatalogsActivity
import ua.com.garralor.discount.catalog.ui.catalogs.CatalogsModel
import ua.com.garralor.valsarex.common.filters.FiltersFragment
import ua.com.garralor.valsarex.common.filters.FiltersModel
import ua.com.garralor.valsarex.repo.checkout.PaymentMethod
import ua.com.garralor.valsarex.ui.checkout.CheckoutFragment
import ua.com.garralor.valsarex.ui.checkout.CheckoutModel
import ua.com.garralor.valsarex.ui.checkout.coupon.CheckoutCouponModel
import ua.com.garralor.valsarex.ui.checkout.loyalty.bonuses.CheckoutBonusesModel
import ua.com.garralor.valsarex.ui.checkout.payment.payparts.CheckoutPayPartsFragment
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.CheckoutShipmentServicePointsOnMapFragment
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.SearchFieldTrailing
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.ServicePointsOnMapModel
import ua.com.garralor.valsarex.ui.custom.navmenu.composeDropdownMenu
import ua.com.garralor.valsarex.ui.promo.detail.PromoDetailsFragment
import ua.com.garralor.valsarex.ui.promo.detail.PromoDetailsModel

import ui.openup.OpenUpModel
import ui.openup.openUpDialogContent

/**
 * Two-argument callback that forwards to one of several targets chosen by [kind],
 * passing the two captured values along with the call arguments.
 */
public class ComposeCall2(first: Any?, second: Any?, kind: Int) : (Any?, Any?) -> Any? {

    /**
     * Chooses the branch in invoke. It is read on every call and never changes after construction,
     * so one instance always routes to the same target.
     */
    @JvmField
    public val kind: Int = kind

    /**
     * Second captured value. Most branches pass it as the target's second argument, but kind 20
     * passes it first.
     */
    @JvmField
    public val second: Any? = second

    /**
     * First captured value. Its expected type depends on kind, for example a Ref.FloatRef for
     * kinds 0 and 20, or a FiltersFragment for kind 16.
     */
    @JvmField
    public val first: Any? = first

    /**
     * Convenience form for kind 20 that stores offset as first and scope as second. Branch 20
     * swaps them back, so ComposeCall2(scope, offset)(a, b) calls d(scope, offset, a, b).
     */
    public constructor(scope: AnchoredDragScope, offset: Ref.FloatRef) : this(offset, scope, 20)

    /**
     * Runs exactly one branch per call. The casts happen only now, so a wrong pairing of kind and
     * values shows up only when the function is invoked.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // Example: kind 16 casts first to FiltersFragment and second to FiltersModel, then calls
        // filtersContent with the Composer and Int taken from the arguments. Kind 99 reaches the
        // else branch and casts first to LazyLayoutItemContentFactory.
        return when (kind) {
            // Both call arguments are cast to Float here, so each must be a non-null boxed float.
            0 -> androidx.compose.foundation.pager.b(
                first as Ref.FloatRef, second as LazyLayoutScrollScope, arg1 as Float, arg2 as Float
            )
            // Listener branches 1 and 2 take a String in arg1 and a Bundle in arg2. The second
            // captured value is cast to a one-argument function here and to a two-argument
            // function in kind 2.
            1 -> invokeListener(first as ExtRequestKey, second as Function1<*, *>, arg1 as String, arg2 as Bundle)
            2 -> invokeListenerWithExtras(
                first as ExtRequestKey, second as Function2<*, *, *>, arg1 as String, arg2 as Bundle
            )
            // From here most branches follow one shape: the two captured values, then a Composer
            // from arg1 and an Int from arg2.
            3 -> scrollerColumnContent(first as Function3<*, *, *>, second as ColumnScope, arg1 as Composer, arg2 as Int)
            4 -> renderNavigationIconButton(first as Function0<*>, second as ImageVector, arg1 as Composer, arg2 as Int)
            5 -> PromoDetailsFragment.promoDetailsContent(
                first as PromoDetailsFragment, second as PromoDetailsModel, arg1 as Composer, arg2 as Int
            )
            6 -> localizedContent(first as Localize, second as Function2<*, *, *>, arg1 as Composer, arg2 as Int)
            7 -> CheckoutPayPartsFragment.payPartsContent(
                first as PaymentMethod.PayParts, second as CheckoutPayPartsFragment, arg1 as Composer, arg2 as Int
            )
            8 -> f(first as TextContextMenuDataProvider, second as TextContextMenuSession, arg1 as Composer, arg2 as Int)
            9 -> {
                val manager = first as TextFieldSelectionManager
                val coroutineScope = second as CoroutineScope
                val menuScope = arg1 as TextContextMenuBuilderScope
                // Arguments are reordered here: the Context from arg2 goes third and the menu
                // scope from arg1 goes last.
                l(manager, coroutineScope, arg2 as Context, menuScope)
            }
            10 -> SearchFieldTrailing(first as String, second as Function1<*, *>, arg1 as Composer, arg2 as Int)
            11 -> CheckoutShipmentServicePointsOnMapFragment.mapScreenContent(
                first as CheckoutShipmentServicePointsOnMapFragment,
                second as ServicePointsOnMapModel,
                arg1 as Composer,
                arg2 as Int
            )
            12 -> openUpDialogContent(first as Function0<*>, second as OpenUpModel, arg1 as Composer, arg2 as Int)
            13 -> g(first as FabPlacement, second as Function2<*, *, *>, arg1 as Composer, arg2 as Int)
            14 -> k(
                first as Function3<*, *, *>,
                second as `_ScaffoldLayout$contentPadding$1$1`,
                arg1 as Composer,
                arg2 as Int
            )
            15 -> androidx.compose.material.d(
                first as Function3<*, *, *>, second as ScaffoldState, arg1 as Composer, arg2 as Int
            )
            16 -> FiltersFragment.filtersContent(
                first as FiltersFragment, second as FiltersModel, arg1 as Composer, arg2 as Int
            )
            // arg1 is cast to Unit, so the caller must pass Unit itself; the context element comes
            // in arg2.
            17 -> CombinedContext.a(
                first as Array<CoroutineContext>, second as Ref.IntRef, arg1 as Unit, arg2 as CoroutineContext.Element
            )
            // arg2 is passed on with no cast, so any value, null included, reaches the target
            // unchanged.
            18 -> androidx.compose.runtime.b(first as RememberManager, second as SlotWriter, arg1 as Int, arg2)
            19 -> composeDropdownMenu(first as MutableState<*>, second as List<*>, arg1 as Composer, arg2 as Int)
            20 -> androidx.compose.foundation.gestures.d(
                second as AnchoredDragScope, first as Ref.FloatRef, arg1 as Float, arg2 as Float
            )
            21 -> CatalogsActivity.catalogsContent(
                first as CatalogsModel, second as CatalogsActivity, arg1 as Composer, arg2 as Int
            )
            // Measure branches take a SubcomposeMeasureScope (or a Density in kind 23) and
            // Constraints as the call arguments, not a Composer and Int. The final else branch has
            // the same shape.
            22 -> c(first as MeasurePolicy, second as Function3<*, *, *>, arg1 as SubcomposeMeasureScope, arg2 as Constraints)
            23 -> androidx.compose.foundation.lazy.grid.b(
                first as GridCells, second as Arrangement.Horizontal, arg1 as Density, arg2 as Constraints
            )
            24 -> PreviewActivity.o(first as String, second as String, arg1 as Composer, arg2 as Int)
            25 -> PreviewActivity.p(first as Array<Any?>, second as MutableIntState, arg1 as Composer, arg2 as Int)
            26 -> CheckoutFragment.loyaltyBlockContent(
                first as CheckoutBonusesModel, second as CheckoutCouponModel, arg1 as Composer, arg2 as Int
            )
            27 -> CheckoutFragment.checkoutContent(
                first as CheckoutModel, second as CheckoutFragment, arg1 as Composer, arg2 as Int
            )
            // arg1 is forwarded uncast, while arg2 must be a Bundle. Any kind above 28 or below 0
            // skips this branch and goes to the else branch below.
            28 -> CheckoutFragment.handleFragmentResult(
                first as CheckoutFragment, second as Function2<*, *, *>, arg1, arg2 as Bundle
            )
            else -> e(
                first as LazyLayoutItemContentFactory,
                second as LazyLayoutMeasurePolicy,
                arg1 as SubcomposeMeasureScope,
                arg2 as Constraints
            )
        }
    }

}
