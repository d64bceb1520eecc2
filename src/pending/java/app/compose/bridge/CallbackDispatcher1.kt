/*
 * Holds two captured values and an integer selector so one class can serve as many different
 * one-argument callbacks. The value passed at call time becomes the third argument of whichever
 * handler the selector picks. invoke casts firstArg, secondArg and that argument to the types the
 * chosen branch expects and returns the handler's result as Any?. Many branches pair a captured
 * Room DAO and a list or entity with a SQLiteConnection supplied by the caller, so the object does
 * not hold the connection. Neither constructor checks the values against the selector, so
 * mismatches appear only when invoke runs.
 */
package app.compose.bridge

import android.content.Context
import android.net.Uri

import androidx.collection.LongSparseArray
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerMeasureKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldPressGestureFilterKt
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.sqlite.SQLiteConnection

import com.google.maps.android.compose.GoogleMapKt

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

import ua.tortevio.core.data.Money
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.com.garralor.common.sdk.ProductInfo
import ua.com.garralor.discount.ui.ActionsHandler
import ua.com.garralor.valsarex.repo.city.local.CityDao_Impl
import ua.com.garralor.valsarex.repo.order.BasicOrder
import ua.com.garralor.valsarex.repo.order.OrderPayInfo
import ua.com.garralor.valsarex.repo.promo.local.dao.PopularPromoDao_Impl
import ua.com.garralor.valsarex.repo.promo.local.dao.PromoDao_Impl
import ua.com.garralor.valsarex.repo.promo.local.entity.PromoEntity
import ua.com.garralor.valsarex.repo.review.local.dao.ReviewCommentsDao_Impl
import ua.com.garralor.valsarex.repo.review.local.dao.ReviewDao_Impl
import ua.com.garralor.valsarex.repo.search.local.dao.RecentSearchDao_Impl
import ua.com.garralor.valsarex.repo.search.local.entity.RecentSearchEntity
import ua.com.garralor.valsarex.ui.checkout.loyalty.bonuses.CheckoutBonusesViewModel
import ua.com.garralor.valsarex.ui.checkout.orders.CheckoutOrdersViewModel
import ua.com.garralor.valsarex.ui.notifications.NotificationsFragment
import ua.com.garralor.valsarex.ui.pay.PayViewModel
import ua.com.garralor.valsarex.ui.product.wishlist.WishlistFragment
import ua.com.garralor.planner.repo.Tag
import ua.com.garralor.planner.ui.addtag.SimpleCategoryModel
import ua.com.garralor.planner.ui.addtag.simple.adapter.MyTagSimpleViewHolder
import ua.com.garralor.planner.ui.addtag.simple.adapter.TagSimpleViewHolder
import ua.com.garralor.planner.ui.choosecategory.ChooseCategoriesAdapter
import ua.com.garralor.planner.ui.choosecategory.ChooseCategoryModel
import ua.com.garralor.planner.ui.edit.planneritem.EditPlannerItemPresenter
import ua.com.garralor.selfscan.repo.local.room.CartDao_Impl
import ua.com.garralor.survey.repo.local.SurveyDao_Impl

/** One-argument callback that forwards two captured values plus its argument to the handler picked by [selector]. */
class CallbackDispatcher1(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val selector: Int,
) : (Any?) -> Any? {
    /**
     * Has the same arity as the primary constructor but takes a List first and a ComposeFragment
     * second. It then swaps them so the fragment lands in firstArg and the list in secondArg, the
     * layout that branches 1 and 19 read. The selector is passed through unchanged.
     */
    constructor(secondArg: List<*>, firstArg: ComposeFragment<*, *>, selector: Int) : this(firstArg, secondArg, selector)

    /**
     * A wrong class fails its cast with ClassCastException; for generic targets such as List<*>,
     * only the raw class is checked. A null argument passes only where the target is nullable, as
     * in branch 6 with NavBackStackEntry?. Selectors outside 0 to 28, negatives included, all
     * reach the final branch, so selector 29 calls HandwritingGestureApi34.a with two IntRefs and
     * a MatchResult.
     */
    override fun invoke(thirdArg: Any?): Any? = when (selector) {
        0 -> PagerMeasureKt.c(firstArg as MutableState<Int>, secondArg as List<Int>, thirdArg as Placeable.PlacementScope)
        // The list is passed before the fragment, so secondArg goes first even though the fragment
        // occupies firstArg.
        1 -> WishlistFragment.addWishlistItems(secondArg as List<*>, firstArg as WishlistFragment, thirdArg as LazyListScope)
        // Room branches such as this take the DAO from firstArg, the rows from secondArg and the
        // connection from the call-time argument.
        2 -> CartDao_Impl.insertProductRows(firstArg as CartDao_Impl, secondArg as List<*>, thirdArg as SQLiteConnection)
        // Unlike the other DAO branches, the connection here is captured in secondArg and the
        // LongSparseArray is the call-time argument.
        3 -> CartDao_Impl.fetchCartProductsRelation(firstArg as CartDao_Impl, secondArg as SQLiteConnection, thirdArg as LongSparseArray<*>)
        4 -> SurveyDao_Impl.insertQuestionsWith(firstArg as SurveyDao_Impl, secondArg as List<*>, thirdArg as SQLiteConnection)
        5 -> NavController.c(firstArg as NavDestination, secondArg as NavController, thirdArg as NavOptionsBuilder)
        6 -> Navigator.b(firstArg as Navigator<*>, secondArg as NavOptions, thirdArg as NavBackStackEntry?)
        // The call-time argument is cast to kotlin.Boolean, so it must be a boxed Boolean; null
        // fails.
        7 -> ActionsHandler.showAddToPlannerSuccess(firstArg as ActionsHandler, secondArg as FragmentActivity, thirdArg as kotlin.Boolean)
        8 -> PopularPromoDao_Impl.insertPopularPromotions(firstArg as PopularPromoDao_Impl, secondArg as List<*>, thirdArg as SQLiteConnection)
        9 -> PromoDao_Impl.savePromoBlock(firstArg as PromoDao_Impl, secondArg as PromoEntity, thirdArg as SQLiteConnection)
        10 -> CheckoutBonusesViewModel.updateBonusValue(firstArg as CheckoutBonusesViewModel, secondArg as Money, thirdArg as kotlin.String)
        11 -> BasicTextFieldKt.f(firstArg as TextFieldValue, secondArg as Function1<TextFieldValue, Unit>, thirdArg as TextFieldValue)
        12 -> CoreTextFieldKt.e(firstArg as LegacyTextFieldState, secondArg as Brush, thirdArg as ContentDrawScope)
        13 -> TextFieldPressGestureFilterKt.a(firstArg as MutableState<*>, secondArg as MutableInteractionSource, thirdArg as DisposableEffectScope)
        14 -> TextLinkScope.d(firstArg as TextLinkScope, secondArg as AnnotatedString.Range<*>, thirdArg as GraphicsLayerScope)
        15 -> CheckoutOrdersViewModel.navigateToOrder(firstArg as CheckoutOrdersViewModel, secondArg as BasicOrder, thirdArg as BasicOrder)
        // This is the only DAO branch whose firstArg is a String rather than a DAO instance; the
        // captured LongArray and the call-time connection follow it.
        16 -> ReviewCommentsDao_Impl.queryByIds(firstArg as kotlin.String, secondArg as LongArray, thirdArg as SQLiteConnection)
        17 -> ReviewCommentsDao_Impl.insertComments(firstArg as ReviewCommentsDao_Impl, secondArg as List<*>, thirdArg as SQLiteConnection)
        18 -> ReviewDao_Impl.insertReviews(firstArg as ReviewDao_Impl, secondArg as List<*>, thirdArg as SQLiteConnection)
        // Same layout as branch 1: the list sits in secondArg and the fragment in firstArg, and
        // the list is passed first.
        19 -> NotificationsFragment.addNotificationItems(secondArg as List<*>, firstArg as NotificationsFragment, thirdArg as LazyListScope)
        20 -> CityDao_Impl.insertCities(firstArg as CityDao_Impl, secondArg as List<*>, thirdArg as SQLiteConnection)
        // Branches 21 and 24 both take a captured model, then the view holder, then a call-time
        // String.
        21 -> MyTagSimpleViewHolder.unselectIfMatchesCategory(firstArg as SimpleCategoryModel, secondArg as MyTagSimpleViewHolder, thirdArg as String)
        22 -> TagSimpleViewHolder.swapSelectedIfSameSystemTag(firstArg as Tag, secondArg as TagSimpleViewHolder, thirdArg as Tag)
        23 -> RecentSearchDao_Impl.insertRecentSearch(firstArg as RecentSearchDao_Impl, secondArg as RecentSearchEntity, thirdArg as SQLiteConnection)
        24 -> ChooseCategoriesAdapter.ViewHolder.updateSelection(firstArg as ChooseCategoryModel, secondArg as ChooseCategoriesAdapter.ViewHolder, thirdArg as String)
        // The captured Function2 is star-projected, so this cast does not check its parameter
        // types.
        25 -> GoogleMapKt.c(firstArg as Function2<*, *, *>, secondArg as Function0<Unit?>, thirdArg as Context)
        // The captured pay info comes first and the view model second, with the Uri supplied when
        // the callback is invoked.
        26 -> PayViewModel.checkRedirect(firstArg as OrderPayInfo, secondArg as PayViewModel, thirdArg as Uri)
        27 -> EditPlannerItemPresenter.showOnStoreScheme(firstArg as EditPlannerItemPresenter, secondArg as Context, thirdArg as ProductInfo)
        28 -> CoreTextFieldSemanticsModifierNode.b(firstArg as CoreTextFieldSemanticsModifierNode, secondArg as SemanticsPropertyReceiver, thirdArg as AnnotatedString)
        else -> HandwritingGestureApi34.a(firstArg as Ref.IntRef, secondArg as Ref.IntRef, thirdArg as MatchResult)
    }
}
