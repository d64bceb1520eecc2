/*
 * Adapts twelve three-argument callbacks to a single Function3 class, each binding one captured
 * target object to the callee's first parameter. Most branches are Compose content lambdas whose
 * arguments are a layout scope (RowScope, ColumnScope or FlowRowScope), a Composer and an Integer.
 * Branches 4, 9 and 10 forward to kotlinx.coroutines channel and mutex classes instead, and branch
 * 5 receives a Function4 where the others receive a scope. The target's runtime type has to agree
 * with the selector, because it is cast only when invoke runs.
 */
package app.ui.lambdas2;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

import ua.com.garralor.valsarex.ui.cart.split.CartItemKt;
import ua.com.garralor.valsarex.ui.cart.split.CartItemModel;
import ua.com.garralor.valsarex.ui.category.tree.CategoryTreeFragment;
import ua.com.garralor.valsarex.ui.dodo.address.add.AddDodoAddressFragment;
import ua.com.garralor.valsarex.ui.dodo.address.add.DropdownTextFieldModel;
import ua.com.garralor.valsarex.ui.dodo.slots.DodoBlockModel;
import ua.com.garralor.valsarex.ui.dodo.slots.DodoSlotsKt;
import ua.com.garralor.valsarex.ui.home.PopularCategoriesKt;
import ua.com.garralor.valsarex.ui.home.PopularCategoriesModel;
import ua.com.garralor.valsarex.ui.product.ProductModel;
import ua.com.garralor.valsarex.ui.product.details.gallery.ProductGalleryFragment;
import ua.com.garralor.valsarex.ui.product.details.variants.ProductVariantModel;
import ua.com.garralor.valsarex.ui.product.details.variants.ProductVariantValueModel;
import ua.com.garralor.valsarex.ui.product.details.variants.ProductVariantsKt;
import ua.com.garralor.valsarex.ui.product.list.composable.ProductsKt;
import ua.com.garralor.valsarex.ui.product.list.composable.ViewMode;

public final class ComposeScopeAdapter implements Function3 {
    public final int selector;
    /**
     * Captured receiver whose type changes with the selector, such as a fragment, a UI model or a
     * ViewMode. Every branch passes it as the callee's first argument.
     */
    public final Object target;

    public ComposeScopeAdapter(Object target, int id) {
        this.selector = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {

        int selector = this.selector;
        // Values 0 to 10 have their own branch. Any other selector, negatives included, reaches
        // the popular-category branch, which throws ClassCastException unless the target is a
        // PopularCategoriesModel.
        return switch (selector) {
            case 0 -> ProductGalleryFragment.composeActions(
                    (ProductGalleryFragment) this.target,
                    (RowScope) arg1,
                    (Composer) arg2,
                    (Integer) arg3);
            case 1 -> AddDodoAddressFragment.dropdownMenuItems(
                    (DropdownTextFieldModel) this.target,
                    (ColumnScope) arg1,
                    (Composer) arg2,
                    (Integer) arg3);
            case 2 -> ProductVariantsKt.productVariantFlowRowContent(
                    (ProductVariantModel) this.target,
                    (FlowRowScope) arg1,
                    (Composer) arg2,
                    (Integer) arg3);
            case 3 -> ProductVariantsKt.productVariantValueTextContent(
                    (ProductVariantValueModel) this.target,
                    (RowScope) arg1,
                    (Composer) arg2,
                    (Integer) arg3);
            // Branches 4 and 9 pass arg2 and arg3 through uncast as plain Objects, so checking
            // their types is left to the callee.
            case 4 -> BufferedChannel.b(
                    (BufferedChannel) this.target, (SelectInstance) arg1, arg2, arg3);
            // Here arg1 is a Function4 rather than a layout scope, and it is handed to
            // invokeRevealSwipeActions together with the cart item.
            case 5 -> CartItemKt.invokeRevealSwipeActions(
                    (CartItemModel) this.target,
                    (Function4) arg1,
                    (Composer) arg2,
                    (Integer) arg3);
            case 6 -> DodoSlotsKt.renderDodoBlockLabel(
                    (DodoBlockModel) this.target,
                    (RowScope) arg1,
                    (Composer) arg2,
                    (Integer) arg3);
            // Unlike the other composable branches, the item to draw comes from arg1 as a
            // ProductModel supplied on each call, while the ViewMode stays fixed from
            // construction.
            case 7 -> ProductsKt.productItemContent(
                    (ViewMode) this.target,
                    (ProductModel) arg1,
                    (Composer) arg2,
                    (Integer) arg3);
            case 8 -> CategoryTreeFragment.renderAppBarActions(
                    (CategoryTreeFragment) this.target,
                    (RowScope) arg1,
                    (Composer) arg2,
                    (Integer) arg3);
            case 9 -> MutexImpl.c(
                    (MutexImpl) this.target, (SelectInstance) arg1, arg2, arg3);
            // The three casts here expect a Throwable, a Unit and a CoroutineContext, and the
            // target must be a SemaphoreAndMutexImpl.
            case 10 -> SemaphoreAndMutexImpl.a(
                    (SemaphoreAndMutexImpl) this.target,
                    (Throwable) arg1,
                    (Unit) arg2,
                    (CoroutineContext) arg3);
            default -> PopularCategoriesKt.popularCategoryColumnContent(
                    (PopularCategoriesModel) this.target,
                    (ColumnScope) arg1,
                    (Composer) arg2,
                    (Integer) arg3);
        };
    }
}
