/*
 * Packs three captured values and an integer selector into one no-argument function object, so
 * many different callbacks can share a single class. Calling it runs the branch of the when that
 * matches the selector. That branch casts each captured value to the type its handler expects,
 * calls the handler and returns its result as Any?. The fields are set once at construction and
 * read on every call. Nothing checks at construction that the values fit the selector, so a
 * mismatch shows up only when the callback runs. The two secondary constructors fix the selector
 * and move their parameters into the slots their branch reads.
 */
package app.compose.bridge

import android.app.Activity
import android.webkit.WebView

import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListItemProviderKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.LazyLayoutPagerKt
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.foundation.text.CommonContextMenuAreaKt
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.ExposedDropdownMenuKt
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.changelist.OperationKt
import androidx.compose.runtime.internal.AwaiterQueue
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.room.BaseRoomConnectionManager

import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.MapClickListenersKt

import de.belravia.compose.RevealState

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import ua.tortevio.auchanproject.App
import ua.tortevio.core.ui.compose.DropDownFieldModel
import ua.tortevio.core.ui.compose.DropdownFieldKt
import ua.com.garralor.cloudservices.SalesforceMarketingCloud
import ua.com.garralor.cloudservices.geo.CameraMotionState
import ua.com.garralor.common.di.provider.ShopId
import ua.com.garralor.discount.ui.DiscountModel
import ua.com.garralor.discount.ui.discounts.DiscountsKt
import ua.com.garralor.valsarex.ValsarexProviderImpl
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.dodo.DodoCity
import ua.com.garralor.valsarex.repo.dodo.DodoPlace
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.ProductBundleOption
import ua.com.garralor.valsarex.repo.products.ProductVariant
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.ui.checkout.payment.payparts.CheckoutPayPartsFragment
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.CheckoutShipmentServicePointsOnMapFragment
import ua.com.garralor.valsarex.ui.dodo.address.add.AddDodoAddressViewModel
import ua.com.garralor.valsarex.ui.pay.PayActivity
import ua.com.garralor.valsarex.ui.pay.PayModel
import ua.com.garralor.valsarex.ui.product.ModelsKt
import ua.com.garralor.valsarex.ui.product.details.variants.ProductVariantsModelKt
import ua.com.garralor.valsarex.ui.product.shared.BuyKt
import ua.com.garralor.valsarex.ui.shared.RevealSwipeKt

/** No-argument callback that forwards three captured values to the handler picked by [selector]. */
class CallbackDispatcher0(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val selector: Int,
) : () -> Any? {
    /**
     * Fixes selector 13 and stores the String in firstArg, the keyboard controller in secondArg
     * and the Function0 in thirdArg; branch 13 passes them on with the Function0 first, in the
     * order this constructor takes them.
     */
    constructor(thirdArg: Function0<*>, firstArg: String, secondArg: SoftwareKeyboardController) : this(firstArg, secondArg, thirdArg, 13)
    /**
     * Fixes selector 11, putting the scope in firstArg, the RevealState in secondArg and the
     * Function0 in thirdArg; branch 11 passes them on as scope, function, state.
     */
    constructor(firstArg: CoroutineScope, thirdArg: Function0<*>, secondArg: RevealState) : this(firstArg, secondArg, thirdArg, 11)

    /**
     * A value of the wrong class throws ClassCastException at its cast, and a null fails any cast
     * to a non-null type; for generic types such as State<Boolean>, only the raw class is checked
     * here. Every selector outside 0 to 21, negatives included, takes the final branch, so an
     * instance built with 22 or -1 calls BuyKt.addProductToCart.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> LazyLayoutPagerKt.e(firstArg as State<Boolean>, secondArg as State<Boolean>, thirdArg as Function0<Boolean>)
        1 -> BringIntoViewResponderNode.a(firstArg as BringIntoViewResponderNode, secondArg as LayoutCoordinates, thirdArg as Function0<*>)
        2 -> DropdownFieldKt.selectDropdownItem(firstArg as DropDownFieldModel, secondArg as String, thirdArg as MutableState<*>)
        3 -> CommonContextMenuAreaKt.b(firstArg as CoroutineScope, secondArg as MutableState<TextFieldSelectionManager?>, thirdArg as TextFieldSelectionManager)
        4 -> TextLinkScope.e(firstArg as TextLinkScope, secondArg as AnnotatedString.Range<*>, thirdArg as UriHandler)
        5 -> DiscountsKt.closeDiscountReveal(firstArg as CoroutineScope, secondArg as DiscountModel, thirdArg as RevealState)
        6 -> CheckoutPayPartsFragment.applyPartsSelection(firstArg as Function1<*, Unit>, secondArg as List<*>, thirdArg as MutableFloatState)
        // thirdArg is passed without a cast, so this layer accepts any value for it, null
        // included.
        7 -> MapClickListenersKt.i(firstArg as MapApplier, secondArg as Function2<*, *, *>, thirdArg)
        8 -> ValsarexProviderImpl.openShop(firstArg as ValsarexProviderImpl, secondArg as ShopId, thirdArg as Activity)
        9 -> {
            // Branch 9 reads the boolean state from firstArg but passes it last, after the WebView
            // and PayModel, so the field order differs from the handler's parameter order.
            val state = firstArg as MutableState<Boolean>
            PayActivity.loadPayPage(secondArg as WebView, thirdArg as PayModel, state)
        }
        10 -> ModelsKt.invokeProductClick(firstArg as Function2<Product, Boolean, Unit>, secondArg as Product, thirdArg as EventOrigin)
        // Passes thirdArg before secondArg, matching the constructor that stores the Function0 in
        // thirdArg and the RevealState in secondArg.
        11 -> RevealSwipeKt.closeRevealAndInvoke(firstArg as CoroutineScope, thirdArg as Function0<Unit>, secondArg as RevealState)
        12 -> CheckoutShipmentServicePointsOnMapFragment.onCameraMotionChanged(firstArg as CheckoutShipmentServicePointsOnMapFragment, secondArg as MutableState<Boolean?>, thirdArg as CameraMotionState)
        // thirdArg goes first here because the Function0 for this branch is stored in that slot.
        13 -> ExposedDropdownMenuKt.g(thirdArg as Function0<Unit>, firstArg as String, secondArg as SoftwareKeyboardController)
        14 -> BaseRoomConnectionManager.DriverWrapper.a(firstArg as BaseRoomConnectionManager, secondArg as BaseRoomConnectionManager.DriverWrapper, thirdArg as String)
        // Uses the qualified name because the imported ModelsKt is the product one used by branch
        // 10, and this bundle ModelsKt shares the same simple name.
        15 -> ua.com.garralor.valsarex.ui.product.details.bundle.ModelsKt.invokeBundleOptionClick(firstArg as Function2<ProductBundleOption, ProductBundleOption.Value, Unit>, secondArg as ProductBundleOption, thirdArg as ProductBundleOption.Value)
        16 -> OperationKt.a(firstArg as Anchor, secondArg as SlotWriter, thirdArg as OperationErrorContext)
        17 -> AddDodoAddressViewModel.onPlaceSelected(firstArg as AddDodoAddressViewModel, secondArg as DodoCity, thirdArg as DodoPlace)
        18 -> ProductVariantsModelKt.invokeVariantClick(firstArg as Function2<ProductVariant, ProductVariant.Value, Unit>, secondArg as ProductVariant, thirdArg as ProductVariant.Value)
        19 -> AwaiterQueue.a(firstArg as AwaiterQueue.Awaiter, secondArg as AwaiterQueue, thirdArg as Ref.IntRef)
        20 -> LazyListItemProviderKt.b(firstArg as State<*>, secondArg as LazyListState, thirdArg as LazyItemScopeImpl)
        // Selector 21 is the last explicit branch; its handler takes the scope, the App and the
        // marketing cloud instance in field order.
        21 -> App.launchProfileSync(firstArg as CoroutineScope, secondArg as App, thirdArg as SalesforceMarketingCloud)
        else -> BuyKt.addProductToCart(firstArg as Product, secondArg as CartService, thirdArg as Screen)
    }
}
