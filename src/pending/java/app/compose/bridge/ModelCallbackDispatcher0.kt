/*
 * Lets one class stand in for many no-argument callbacks that each need two captured values. The
 * selector set at construction picks the handler, and every call casts firstArg and secondArg to
 * that handler's parameter types and returns its result as Any?. The object holds no other state,
 * and its fields never change after construction. There is only the primary constructor, so
 * callers always place values in the exact slots the branch reads. Nothing checks those values
 * until invoke runs, where a mismatch fails the cast.
 */
package app.compose.bridge

import android.app.Activity
import android.content.Context
import android.graphics.Point

import androidx.compose.foundation.pager.LazyLayoutPagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.internal.JsonNamesMapKt

import ua.com.garralor.common.di.provider.ValsarexCategory
import ua.com.garralor.common.di.provider.RemoteButton
import ua.com.garralor.common.sdk.Category
import ua.com.garralor.common.sdk.Link
import ua.com.garralor.discount.ui.discounts.DiscountsFragment
import ua.com.garralor.discount.ui.discounts.DiscountsViewModel
import ua.com.garralor.discount.ui.discounts.EmptyCause
import ua.com.garralor.welvinix.FreeBusesProviderImpl
import ua.com.garralor.main.ui.page.home.HomeMainPageFragment
import ua.com.garralor.main.ui.page.menu.MenuNav
import ua.com.garralor.main.ui.page.menu.MenuViewModel
import ua.com.garralor.valsarex.ValsarexProviderImpl
import ua.com.garralor.valsarex.repo.notifications.Notification
import ua.com.garralor.valsarex.repo.order.BasicOrder
import ua.com.garralor.valsarex.repo.order.Order
import ua.com.garralor.valsarex.repo.review.Review
import ua.com.garralor.valsarex.repo.shop.Shop
import ua.com.garralor.valsarex.ui.home.shops.ModelsKt
import ua.com.garralor.valsarex.ui.promo.detail.PromoDetailsViewModel
import ua.com.garralor.valsarex.ui.review.reviews.ReviewsViewModel
import ua.com.garralor.products.ui.search.adapter.DrawData
import ua.com.garralor.products.ui.shared.StoreMapView

/** No-argument callback that forwards two captured values to the handler picked by [selector]. */
class ModelCallbackDispatcher0(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val selector: Int,
) : () -> Any? {
    /**
     * Selectors 0 to 28 each have a branch; any other value, negatives included, opens the
     * wishlist, so selector 29 casts firstArg to ValsarexProviderImpl and secondArg to Context. A
     * null in either slot fails, as no cast target here is nullable.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> LazyLayoutPagerKt.c(firstArg as State<kotlin.Boolean?>, secondArg as PagerState)
        // Branches 1 and 10 put the String in firstArg and the serializer in secondArg, while
        // branch 9 uses the reverse order, so an instance must follow its own branch's field
        // layout.
        1 -> SealedClassSerializer.b(firstArg as String, secondArg as SealedClassSerializer<*>)
        2 -> NavController.NavControllerNavigatorState.a(firstArg as NavController.NavControllerNavigatorState, secondArg as NavBackStackEntry)
        // The imported ModelsKt is the home shops one; branches 13, 14, 15, 22 and 23 call other
        // classes with the same simple name and so use qualified names.
        3 -> ModelsKt.invokeShopClick(firstArg as Function1<Shop, Unit>, secondArg as Shop)
        4 -> PromoDetailsViewModel.shareLink(firstArg as PromoDetailsViewModel, secondArg as Link)
        5 -> BasicTextFieldKt.d(firstArg as TextFieldValue, secondArg as MutableState<Boolean>)
        6 -> BasicTextKt.j(firstArg as TextLinkScope, secondArg as AnnotatedString)
        // Branches 7 and 8 both take a StoreMapView from firstArg and differ only in whether
        // secondArg holds DrawData or a Point.
        7 -> StoreMapView.setDrawDataAction(firstArg as StoreMapView, secondArg as DrawData)
        8 -> StoreMapView.setKioskPointAction(firstArg as StoreMapView, secondArg as Point)
        9 -> EnumSerializer.a(firstArg as EnumSerializer<*>, secondArg as String)
        10 -> ObjectSerializer.a(firstArg as String, secondArg as ObjectSerializer<*>)
        11 -> DiscountsFragment.handleEmptyCause(firstArg as DiscountsFragment, secondArg as EmptyCause)
        12 -> DiscountsViewModel.toggleCategoryCollapse(firstArg as DiscountsViewModel, secondArg as Category)
        13 -> ua.com.garralor.valsarex.ui.notifications.ModelsKt.invokeNotificationClick(firstArg as Function1<Notification, Unit>, secondArg as Notification)
        14 -> ua.com.garralor.valsarex.ui.order.item.ModelsKt.notifyOrderNumberClick(firstArg as Function1<Order, Unit>, secondArg as Order)
        15 -> ua.com.garralor.valsarex.ui.order.item.ModelsKt.notifyArticleClick(firstArg as Function1<Order.Item, Unit>, secondArg as Order.Item)
        // The ObjectRef is star-projected and the Function0 result is nullable, so these casts
        // check only the raw classes.
        16 -> AndroidTextContextMenuToolbarProvider.a(firstArg as Ref.ObjectRef<*>, secondArg as Function0<Unit?>)
        17 -> DefaultTextContextMenuDropdownProvider_androidKt.e(firstArg as TextContextMenuDataProvider, secondArg as Function0<Unit?>)
        18 -> DefaultTextContextMenuDropdownProvider_androidKt.j(firstArg as TextContextMenuItem, secondArg as TextContextMenuSession)
        19 -> JsonNamesMapKt.a(firstArg as SerialDescriptor, secondArg as Json)
        // Branch 20 takes the category before the fragment, while branch 21 takes the fragment
        // first, so the two branches store the fragment in different slots.
        20 -> HomeMainPageFragment.openValsarexCategory(firstArg as ValsarexCategory, secondArg as HomeMainPageFragment)
        21 -> HomeMainPageFragment.openWithContext(firstArg as HomeMainPageFragment, secondArg as Context)
        // This Shop is the main repo type, distinct from the imported valsarex Shop that branch 3
        // uses.
        22 -> ua.com.garralor.main.ui.page.home.ModelsKt.invokeShopClick(firstArg as Function1<ua.com.garralor.main.repo.Shop, Unit>, secondArg as ua.com.garralor.main.repo.Shop)
        23 -> ua.com.garralor.valsarex.ui.order.list.ModelsKt.invokeOrderClick(firstArg as Function1<BasicOrder, Unit>, secondArg as BasicOrder)
        24 -> MenuViewModel.onRemoteButtonClick(firstArg as MenuViewModel, secondArg as RemoteButton)
        // Branches 25 and 26 each require a specific MenuNav subtype in secondArg, and any other
        // MenuNav subtype fails the cast.
        25 -> MenuViewModel.onTelegramClick(firstArg as MenuViewModel, secondArg as MenuNav.ToTelegram)
        26 -> MenuViewModel.onViberClick(firstArg as MenuViewModel, secondArg as MenuNav.ToViber)
        27 -> ReviewsViewModel.openAddComment(firstArg as ReviewsViewModel, secondArg as Review)
        28 -> FreeBusesProviderImpl.invokeGoToWelviNix(firstArg as FreeBusesProviderImpl, secondArg as Activity)
        else -> ValsarexProviderImpl.openWishlist(firstArg as ValsarexProviderImpl, secondArg as Context)
    }
}
