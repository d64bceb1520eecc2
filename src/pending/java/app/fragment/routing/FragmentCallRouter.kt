/*
 * Packs a two-argument function object that forwards each call, with one captured value, to one of
 * thirty targets picked by an integer kind fixed at construction. invoke casts the captured target
 * and both call arguments to the types the chosen branch needs, then returns whatever that target
 * returns. Kinds 0 through 28 each have a branch, and any other kind, negative ones included, goes
 * to the last one. The casts run only when invoke is called. A kind paired with a target or
 * arguments of the wrong type, or with null where a non-null type is cast, therefore fails at that
 * point with an exception.
 */
package app.fragment.routing

import android.os.Bundle
import android.widget.RadioGroup

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.a
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.internal.c
import androidx.compose.material3.m
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputChange

import kotlin.jvm.internal.Ref

import kotlinx.collections.immutable.ImmutableList

import ua.tortevio.core.fragment.ResultAccessor
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.compose.renderNavigationIcon
import ua.com.garralor.common.permissios.AskPermissionsFragment
import ua.com.garralor.common.tutorial.TutorialStepGroupsBuilder
import ua.com.garralor.discount.ui.discounts.DiscountsFragment
import ua.com.garralor.discount.ui.search.DiscountSearchActivity
import ua.com.garralor.discount.ui.settings.SettingsActivity
import ua.com.garralor.discount.ui.settings.ShowTypesDialogFragment
import ua.com.garralor.loyalty.ui.coupon.item.CouponFragment
import ua.com.garralor.main.ui.container.tabBarContent
import ua.com.garralor.main.ui.page.home.HomeMainPageFragment
import ua.com.garralor.valsarex.ui.checkout.loyalty.bonuses.CheckoutBonusesModel
import ua.com.garralor.valsarex.ui.checkout.loyalty.bonuses.checkoutBonusesContent
import ua.com.garralor.valsarex.ui.checkout.orders.CheckoutOrdersFragment
import ua.com.garralor.valsarex.ui.checkout.profile.CheckoutProfileBody
import ua.com.garralor.valsarex.ui.checkout.profile.CheckoutProfileModel
import ua.com.garralor.valsarex.ui.checkout.shipment.pickerfields.CheckoutPickerFieldsModel
import ua.com.garralor.valsarex.ui.checkout.shipment.pickerfields.checkoutPickerFieldsContent
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.ConfirmButtonContent
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.ServicePointConfirmBottomModel
import ua.com.garralor.valsarex.ui.notifications.NotificationsFragment
import ua.com.garralor.valsarex.ui.order.item.OrderFragment
import ua.com.garralor.valsarex.ui.product.wishlist.WishlistFragment
import ua.com.garralor.valsarex.ui.review.my.MyReviewsFragment
import ua.com.garralor.valsarex.ui.review.reviews.ReviewsFragment
import ua.com.garralor.planner.repo.Tag
import ua.com.garralor.planner.ui.addtag.extend.tab.popular.TabPopularFragment
import ua.com.garralor.planner.ui.addtag.extend.tab.user.TabUserFragment
import ua.com.garralor.products.ui.search.ProductsSearchViewModel
import ua.com.garralor.profile.ui.baseinfo.BaseInfoFragment
import ua.com.garralor.selfscan.ui.finish.FinishScanFragment
import ua.com.garralor.selfscan.ui.qrcode.QrCodeScannerFragment

/**
 * Two-argument callback that forwards to one of several targets chosen by [kind],
 * passing the captured [target] along with the call arguments.
 */
public class FragmentCall2(target: Any?, kind: Int) : (Any?, Any?) -> Any? {

    /**
     * Fixed per instance, so every call on the same object takes the same branch.
     */
    @JvmField
    public val kind: Int = kind

    /**
     * Single captured value, passed as the first argument of each target. Its expected type ranges
     * from a fragment to an ImageVector, a list or a Ref.FloatRef, depending on kind.
     */
    @JvmField
    public val target: Any? = target

    /**
     * Example: with kind 7 and a TabUserFragment as target, invoke(tag, true) calls
     * onTagChecked(fragment, tag, true). With kind 40 it casts target to Ref.FloatRef and calls m
     * instead.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (kind) {
            // Argument order here is Bundle then String, so callers must not swap them.
            0 -> ResultAccessor.accessResult(target as ResultAccessor, arg1 as Bundle, arg2 as String)
            // Most branches, including this one, expect a Composer in arg1 and an Int in arg2.
            1 -> WishlistFragment.wishlistContent(target as WishlistFragment, arg1 as Composer, arg2 as Int)
            // Tag branches 2 and 7 take a Tag and a Boolean; a null Boolean fails the cast.
            2 -> TabPopularFragment.onTagChecked(target as TabPopularFragment, arg1 as Tag, arg2 as Boolean)
            // Both call arguments must be Int here.
            3 -> ProductsSearchViewModel.onIndicesChanged(target as ProductsSearchViewModel, arg1 as Int, arg2 as Int)
            4 -> ComposeFragment.composeContent(target as ComposeFragment, arg1 as Composer, arg2 as Int)
            5 -> renderNavigationIcon(target as ImageVector, arg1 as Composer, arg2 as Int)
            6 -> checkoutBonusesContent(target as CheckoutBonusesModel, arg1 as Composer, arg2 as Int)
            7 -> TabUserFragment.onTagChecked(target as TabUserFragment, arg1 as Tag, arg2 as Boolean)
            // Pointer branch: arg2 is an Offset here, whereas the final branch takes a Float in
            // that position with the same PointerInputChange in arg1.
            8 -> a(target as TextDragObserver, arg1 as PointerInputChange, arg2 as Offset)
            9 -> CheckoutOrdersFragment.ordersActionContent(target as Function0<*>, arg1 as Composer, arg2 as Int)
            10 -> DiscountsFragment.discountsContent(target as DiscountsFragment, arg1 as Composer, arg2 as Int)
            11 -> NotificationsFragment.notificationsContent(target as NotificationsFragment, arg1 as Composer, arg2 as Int)
            12 -> tabBarContent(target as ImmutableList<*>, arg1 as Composer, arg2 as Int)
            13 -> OrderFragment.orderContent(target as OrderFragment, arg1 as Composer, arg2 as Int)
            14 -> c(target as TextContextMenuItem, arg1 as Composer, arg2 as Int)
            15 -> DiscountSearchActivity.searchContent(target as DiscountSearchActivity, arg1 as Composer, arg2 as Int)
            16 -> HomeMainPageFragment.homePageContent(target as HomeMainPageFragment, arg1 as Composer, arg2 as Int)
            17 -> CheckoutProfileBody(target as CheckoutProfileModel, arg1 as Composer, arg2 as Int)
            18 -> MyReviewsFragment.myReviewsContent(target as MyReviewsFragment, arg1 as Composer, arg2 as Int)
            // Tutorial branches 19, 24 and 27 take a TutorialStepGroupsBuilder in arg1 and require
            // arg2 to be Unit.
            19 -> FinishScanFragment.buildTutorialSteps(
                target as FinishScanFragment, arg1 as TutorialStepGroupsBuilder, arg2 as Unit
            )
            20 -> SettingsActivity.settingsContent(target as SettingsActivity, arg1 as Composer, arg2 as Int)
            // arg2 is the Int passed alongside the RadioGroup, not a Composer-paired Int.
            21 -> ShowTypesDialogFragment.onShowTypeChecked(
                target as ShowTypesDialogFragment, arg1 as RadioGroup, arg2 as Int
            )
            22 -> ReviewsFragment.reviewsContent(target as ReviewsFragment, arg1 as Composer, arg2 as Int)
            // Both arguments must be lists. The star-projected casts check only that they are
            // lists, not their element types.
            23 -> AskPermissionsFragment.onPermissionsResult(target as AskPermissionsFragment, arg1 as List<*>, arg2 as List<*>)
            24 -> QrCodeScannerFragment.buildTutorialSteps(
                target as QrCodeScannerFragment, arg1 as TutorialStepGroupsBuilder, arg2 as Unit
            )
            25 -> checkoutPickerFieldsContent(target as CheckoutPickerFieldsModel, arg1 as Composer, arg2 as Int)
            26 -> ConfirmButtonContent(target as ServicePointConfirmBottomModel, arg1 as Composer, arg2 as Int)
            27 -> BaseInfoFragment.buildTutorialSteps(
                target as BaseInfoFragment, arg1 as TutorialStepGroupsBuilder, arg2 as Unit
            )
            // Last numbered branch; any kind outside 0 to 28 continues to the else branch, which
            // requires a Ref.FloatRef target.
            28 -> CouponFragment.couponContent(target as CouponFragment, arg1 as Composer, arg2 as Int)
            else -> m(target as Ref.FloatRef, arg1 as PointerInputChange, arg2 as Float)
        }
    }

}
