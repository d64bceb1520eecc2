/*
 * Packs thirty one-argument actions into one Function1 class. invoke picks a case by the stored
 * index, casts the stored target and, in every case but one, the incoming argument to the types
 * that case expects, and then returns the static helper's result. The casts run on every call, so
 * the builder of an instance must match the target to the index, and every caller must match the
 * argument to it. The cases cover serializer descriptor building, Compose drawing and list
 * content, navigation, and screen event handlers.
 */
package app.nortavik;

import android.graphics.Bitmap;

import androidx.activity.OnBackPressedCallback;
import androidx.camera.core.impl.utils.MappingRedirectableLiveData;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.TextFieldScrollKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.datastore.core.CorruptionException;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentNavigator;

import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.google.firebase.sessions.SessionDataSerializer;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlinx.serialization.internal.TripleSerializer;

import ua.tortevio.core.ui.compose.DashLineKt;
import ua.com.garralor.barcodescanner.ui.BarcodeScannerModuleState;
import ua.com.garralor.barcodescanner.ui.container.BarcodeScannerContainerFragment;
import ua.com.garralor.discount.repo.discount.Discount;
import ua.com.garralor.discount.repo.settings.FilterData;
import ua.com.garralor.discount.repo.settings.ModelsKt;
import ua.com.garralor.discount.ui.detail.DiscountDetailActivity;
import ua.com.garralor.discount.ui.discounts.DiscountsKt;
import ua.com.garralor.discount.ui.discounts.DiscountsModel;
import ua.com.garralor.discount.ui.filters.FiltersActivity;
import ua.com.garralor.discount.ui.filters.FiltersModel;
import ua.com.garralor.loyalty.ui.transaction.TransactionModel;
import ua.com.garralor.loyalty.ui.transaction.list.TransactionsFragment;
import ua.com.garralor.valsarex.common.filters.FiltersResolver;
import ua.com.garralor.valsarex.repo.order.OrderPayInfo;
import ua.com.garralor.valsarex.ui.checkout.loyalty.bonuses.CheckoutBonusesViewModel;
import ua.com.garralor.valsarex.ui.checkout.orders.CheckoutOrdersFragment;
import ua.com.garralor.valsarex.ui.checkout.orders.CheckoutOrdersModel;
import ua.com.garralor.valsarex.ui.checkout.orders.CheckoutOrdersViewModel;
import ua.com.garralor.valsarex.ui.checkout.payment.payparts.CheckoutPayPartsFragment;
import ua.com.garralor.valsarex.ui.container.ContainerNav;
import ua.com.garralor.valsarex.ui.mainpage.MainPageFragment;
import ua.com.garralor.valsarex.ui.product.wishlist.WishlistFragment;
import ua.com.garralor.valsarex.ui.promo.list.PromotionsViewModel;
import ua.com.garralor.valsarex.ui.review.add.AddReviewFragment;
import ua.com.garralor.valsarex.ui.review.add.comment.AddReviewCommentViewModel;
import ua.com.garralor.planner.repo.Tag;
import ua.com.garralor.planner.ui.addtag.extend.tab.user.TabUserFragment;
import ua.com.garralor.planner.ui.addtag.simple.TagSimpleInteractor;
import ua.com.garralor.products.repo.ContentStatus;
import ua.com.garralor.products.ui.shared.StoreMapView;
import ua.com.garralor.products.ui.show.ProductsShowFragment;

/**
 * One-argument function that dispatches to one of several lambda bodies selected by index,
 * passing the captured target object and the argument.
 */
public final class IndexedFunction1 implements Function1 {
    /**
     * Values 0 to 28 have their own case, and every other int, negatives included, runs the
     * default branch.
     */
    public final int index;
    /**
     * Cast on each invoke to the type its case needs. Besides screen objects, it can be a plain
     * Map in case 3 or a MutableFloatState in case 28.
     */
    public final Object target;

    public IndexedFunction1(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * The argument obj is cast per case, and one of the wrong type fails with ClassCastException
     * before the helper runs. Where a case expects a boxed Float or Integer, no numeric conversion
     * happens, so a Double or a Long fails the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            // Cases 0, 19 and 21 have the same shape: the serializer is fixed at construction, and
            // the ClassSerialDescriptorBuilder arrives as the argument for the helper to fill.
            case 0: {
                PolymorphicSerializer instance = (PolymorphicSerializer) target;
                return PolymorphicSerializer.b(instance, (ClassSerialDescriptorBuilder) obj);
            }
            // Cases 1, 4, 5, 8, 15, 23, 25 and 27 are event handlers. The screen object is
            // captured as the target, and the event value, such as a state, model, list or tag,
            // arrives as the argument.
            case 1: {
                BarcodeScannerContainerFragment instance = (BarcodeScannerContainerFragment) target;
                return BarcodeScannerContainerFragment.onModuleStateChanged(instance, (BarcodeScannerModuleState) obj);
            }
            // Cases 2 and 3 both test one Discount argument, case 2 against a captured FilterData
            // and case 3 against a captured Map, and each returns what its helper returns.
            case 2: {
                FilterData instance = (FilterData) target;
                return ModelsKt.isWithinFilter(instance, (Discount) obj);
            }
            case 3: {
                Map instance = (Map) target;
                return ModelsKt.isCategoryEnabled(instance, (Discount) obj);
            }
            case 4: {
                TransactionsFragment instance = (TransactionsFragment) target;
                return TransactionsFragment.onTransactionClick(instance, (TransactionModel) obj);
            }
            case 5: {
                WishlistFragment instance = (WishlistFragment) target;
                return WishlistFragment.onItemsChanged(instance, (List) obj);
            }
            // The PathEffect is fixed at construction while the DrawScope arrives per call, so one
            // instance can draw into whatever scope it is handed.
            case 6: {
                PathEffect instance = (PathEffect) target;
                return DashLineKt.drawDashLine(instance, (DrawScope) obj);
            }
            case 7: {
                CheckoutBonusesViewModel instance = (CheckoutBonusesViewModel) target;
                return CheckoutBonusesViewModel.updatePinField(instance, (String) obj);
            }
            case 8: {
                TabUserFragment instance = (TabUserFragment) target;
                return TabUserFragment.onTagClick(instance, (Tag) obj);
            }
            case 9: {
                OffsetProvider instance = (OffsetProvider) target;
                return AndroidCursorHandle_androidKt.d(instance, (SemanticsPropertyReceiver) obj);
            }
            // The argument must be a boxed Float, which is cast and passed with the captured
            // scroller position.
            case 10: {
                TextFieldScrollerPosition instance = (TextFieldScrollerPosition) target;
                return TextFieldScrollKt.a(instance, (Float) obj);
            }
            case 11: {
                FragmentNavigator instance = (FragmentNavigator) target;
                return FragmentNavigator.i(instance, (NavBackStackEntry) obj);
            }
            // The argument is itself a Function1, so another instance of this class can be passed
            // in as the action.
            case 12: {
                DiscountDetailActivity instance = (DiscountDetailActivity) target;
                return DiscountDetailActivity.handleAction(instance, (Function1) obj);
            }
            // Cases 13 and 22 add items to a LazyListScope from a captured screen model. Because
            // the model is fixed when the instance is built, showing a newer model requires a new
            // instance.
            case 13: {
                CheckoutOrdersModel instance = (CheckoutOrdersModel) target;
                return CheckoutOrdersFragment.ordersListContent(instance, (LazyListScope) obj);
            }
            case 14: {
                CheckoutOrdersViewModel instance = (CheckoutOrdersViewModel) target;
                return CheckoutOrdersViewModel.navigateToPay(instance, (OrderPayInfo) obj);
            }
            case 15: {
                MainPageFragment instance = (MainPageFragment) target;
                return MainPageFragment.onContainerNav(instance, (ContainerNav) obj);
            }
            case 16: {
                PromotionsViewModel instance = (PromotionsViewModel) target;
                return PromotionsViewModel.navigateToFilters(instance, (FiltersResolver) obj);
            }
            case 17: {
                StoreMapView instance = (StoreMapView) target;
                return StoreMapView.setImageAction(instance, (Bitmap) obj);
            }
            // The only case that does not cast the argument, so a value of any type, null
            // included, reaches the helper.
            case 18: {
                MappingRedirectableLiveData instance = (MappingRedirectableLiveData) target;
                return MappingRedirectableLiveData.c(instance, obj);
            }
            case 19: {
                ObjectSerializer instance = (ObjectSerializer) target;
                return ObjectSerializer.b(instance, (ClassSerialDescriptorBuilder) obj);
            }
            // The argument must be a boxed Integer and is passed alongside the captured
            // descriptor.
            case 20: {
                SerialDescriptor instance = (SerialDescriptor) target;
                return PluginGeneratedSerialDescriptorKt.a(instance, (Integer) obj);
            }
            case 21: {
                TripleSerializer instance = (TripleSerializer) target;
                return TripleSerializer.a(instance, (ClassSerialDescriptorBuilder) obj);
            }
            case 22: {
                DiscountsModel instance = (DiscountsModel) target;
                return DiscountsKt.invokeDiscountsContent(instance, (LazyListScope) obj);
            }
            case 23: {
                AddReviewFragment instance = (AddReviewFragment) target;
                return AddReviewFragment.handleBackPressed(instance, (OnBackPressedCallback) obj);
            }
            // Cases 7, 24 and the default take a String argument; a null passes the cast and is
            // handed to the helper as is.
            case 24: {
                TagSimpleInteractor instance = (TagSimpleInteractor) target;
                return TagSimpleInteractor.onSearchQuery(instance, (String) obj);
            }
            case 25: {
                ProductsShowFragment instance = (ProductsShowFragment) target;
                return ProductsShowFragment.observeContentStatus(instance, (ContentStatus) obj);
            }
            // The CorruptionException arrives as the argument, while the SessionDataSerializer is
            // fixed at construction and passed alongside it.
            case 26: {
                SessionDataSerializer instance = (SessionDataSerializer) target;
                return FirebaseSessionsComponent.MainModule.Companion.d(instance, (CorruptionException) obj);
            }
            case 27: {
                FiltersActivity instance = (FiltersActivity) target;
                return FiltersActivity.updateResetButton(instance, (FiltersModel) obj);
            }
            // The target is a MutableFloatState rather than a fragment, even though the helper
            // belongs to CheckoutPayPartsFragment; the argument must be a boxed Float.
            case 28: {
                MutableFloatState instance = (MutableFloatState) target;
                return CheckoutPayPartsFragment.onSliderValueChanged(instance, (Float) obj);
            }
            // Reached by index 29 and by any other unlisted value, such as -1 or 40, and both
            // casts must still succeed.
            default: {
                AddReviewCommentViewModel instance = (AddReviewCommentViewModel) target;
                return AddReviewCommentViewModel.onCommentChanged(instance, (String) obj);
            }
        }
    }
}
