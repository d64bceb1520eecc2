/*
 * Bundles two captured objects and an int so that any of twenty composable functions can be re-run
 * later through a two-argument Kotlin function that takes a Composer and a boxed int. The variant
 * chooses the target, and first and second are cast to whatever types that target expects. The
 * constructor caller must therefore pair each variant with matching objects. In every branch p2 is
 * unboxed and appended, with the Composer, after the captured values. Variant 15 alone changes the
 * order, passing number before second.
 */
package dodo;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.com.garralor.common.client.dialog.composable.AlertDialogKt;
import ua.com.garralor.common.client.dialog.composable.ErrorDialogKt;
import ua.com.garralor.discount.catalog.ui.catalogs.CatalogsActivity;
import ua.com.garralor.discount.catalog.ui.catalogs.CatalogsStoreModel;
import ua.com.garralor.valsarex.ui.category.subs.SubCategoriesFragment;
import ua.com.garralor.valsarex.ui.category.subs.SubCategoryModel;
import ua.com.garralor.valsarex.ui.category.tree.CategoryTreeKt;
import ua.com.garralor.valsarex.ui.category.tree.TileCategoryGroupModel;
import ua.com.garralor.valsarex.ui.category.tree.TopCategoryModel;
import ua.com.garralor.valsarex.ui.checkout.CheckoutFragment;
import ua.com.garralor.valsarex.ui.dodo.address.list.DodoAddressModel;
import ua.com.garralor.valsarex.ui.dodo.address.list.DodoAddressesFragment;
import ua.com.garralor.valsarex.ui.dodo.slots.DodoSlotsKt;
import ua.com.garralor.valsarex.ui.dodo.slots.DodoSlotsModel;
import ua.com.garralor.valsarex.ui.dodo.slots.overview.DodoSlotsDialogKt;
import ua.com.garralor.valsarex.ui.dodo.slots.set.DodoSlotsFragment;
import ua.com.garralor.valsarex.ui.dodo.worktime.WorkTimeDialogKt;
import ua.com.garralor.valsarex.ui.dodo.worktime.WorkTimeModel;
import ua.com.garralor.valsarex.ui.product.list.sort.SortTypesFragment;
import ua.com.garralor.valsarex.ui.product.list.sort.SortTypesModel;
import ua.com.garralor.valsarex.ui.product.shared.ExtraBuyKt;
import ua.com.garralor.valsarex.ui.product.shared.ExtraBuyModel;
import ua.com.garralor.valsarex.ui.product.stores.ProductStoreModel;
import ua.com.garralor.valsarex.ui.product.stores.SyreLinFragment;
import ua.com.garralor.valsarex.ui.product.stores.SyreLinModel;

public final class ComposeRouteFunction implements Function2 {
    // Selects which composable invoke() restarts.
    public final int variant;
    /**
     * Forwarded as the third argument to every target except in variant 15, where it comes second.
     * Its meaning depends on the chosen target.
     */
    public final int number;
    /**
     * Typed only as Object because its real type varies by variant: a fragment, an activity, a
     * String, a Map, a List, a Modifier, a Pair, an Exception, a model, a ComposableLambdaImpl or
     * an item provider.
     */
    public final Object first;
    /**
     * Also untyped. Depending on the variant it holds a model, a List, a String, a callback, or,
     * in variants 1 and 15, an arbitrary value that is passed on without a cast.
     */
    public final Object second;

    // Lazy layout item content; always uses variant 15.
    public ComposeRouteFunction(LazyLayoutItemProvider provider, Object second, int number) {
        this.variant = 15;
        this.first = provider;
        this.number = number;
        this.second = second;
    }

    /**
     * General constructor. The caller chooses the variant and must supply first and second of the
     * types the matching case casts to. A mismatch fails with ClassCastException when invoke()
     * runs, not at construction.
     */
    public ComposeRouteFunction(int number, Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Cases 0 to 18 each map to one target. Any other value, such as 19 or a negative number,
        // reaches the default product-store render, so an unexpected variant casts first to
        // SyreLinFragment.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return DodoAddressesFragment.renderAddress((DodoAddressesFragment) this.first, (DodoAddressModel) this.second, this.number, composer, intValue);
            case 1:
                // second is passed here without a cast, so it may be any object; only first must
                // be a ComposableLambdaImpl.
                return ComposableLambdaImpl.e((ComposableLambdaImpl) this.first, this.second, this.number, (Composer) p1, ((Integer) p2).intValue());
            case 2:
                Composer storeComposer = (Composer) p1;
                int storeIntValue = ((Integer) p2).intValue();
                return CatalogsActivity.bridgeStoreContent((CatalogsActivity) this.first, (CatalogsStoreModel) this.second, this.number, storeComposer, storeIntValue);
            case 3:
                Composer listComposer = (Composer) p1;
                int listIntValue = ((Integer) p2).intValue();
                return CatalogsActivity.bridgeCatalogsList((CatalogsActivity) this.first, (List) this.second, this.number, listComposer, listIntValue);
            case 4:
                Composer slotsComposer = (Composer) p1;
                int slotsIntValue = ((Integer) p2).intValue();
                // In this case first must be a String, not a fragment as in most other cases.
                return DodoSlotsKt.renderDodoSlots((String) this.first, (DodoSlotsModel) this.second, this.number, slotsComposer, slotsIntValue);
            case 5:
                return SubCategoriesFragment.renderSubCategory((SubCategoriesFragment) this.first, (SubCategoryModel) this.second, this.number, (Composer) p1, ((Integer) p2).intValue());
            case 6:
                // For the slots dialog, first is a Map and second is the callback.
                return DodoSlotsDialogKt.recomposeDialog((Map) this.first, (Function0) this.second, this.number, (Composer) p1, ((Integer) p2).intValue());
            case 7:
                SortTypesFragment sortTypesFragment = (SortTypesFragment) this.first;
                return SortTypesFragment.renderSortTypes(sortTypesFragment, (SortTypesModel) this.second, this.number, (Composer) p1, ((Integer) p2).intValue());
            case 8:
                // Both captured values are Lists. Their element types are not checked here, only
                // by the target.
                return CategoryTreeKt.updateCategoryTree((List) this.first, (List) this.second, this.number, (Composer) p1, ((Integer) p2).intValue());
            case 9:
                return CategoryTreeKt.updateMasterCategory((Modifier) this.first, (TopCategoryModel) this.second, this.number, (Composer) p1, ((Integer) p2).intValue());
            case 10:
                return CategoryTreeKt.updateTileCategoryGroup((Modifier) this.first, (TileCategoryGroupModel) this.second, this.number, (Composer) p1, ((Integer) p2).intValue());
            case 11:
                Composer slotsFragmentComposer = (Composer) p1;
                int slotsFragmentIntValue = ((Integer) p2).intValue();
                return DodoSlotsFragment.renderSlots((DodoSlotsFragment) this.first, (String) this.second, this.number, slotsFragmentComposer, slotsFragmentIntValue);
            case 12:
                return ExtraBuyKt.rerunButton((Modifier) this.first, (ExtraBuyModel.Button) this.second, this.number, (Composer) p1, ((Integer) p2).intValue());
            case 13:
                return CheckoutFragment.renderUserAgreement((CheckoutFragment) this.first, (Function0) this.second, this.number, (Composer) p1, ((Integer) p2).intValue());
            case 14:
                return WorkTimeDialogKt.recomposeWorkTimeDialog((WorkTimeModel) this.first, (Function0) this.second, this.number, (Composer) p1, ((Integer) p2).intValue());
            case 15:
                // Unlike the other cases, number comes before second, which matches how the
                // three-argument constructor stores them. For example, new
                // ComposeRouteFunction(provider, key, 3) forwards provider, 3, key, then the
                // Composer and the int.
                return LazyLayoutItemContentFactoryKt.b((LazyLayoutItemProvider) this.first, this.number, this.second, (Composer) p1, ((Integer) p2).intValue());
            case 16:
                Composer buttonComposer = (Composer) p1;
                int buttonIntValue = ((Integer) p2).intValue();
                // first must be a kotlin.Pair; its contents are not checked here.
                return AlertDialogKt.recomposeDialogButton((Pair) this.first, (Function0) this.second, this.number, buttonComposer, buttonIntValue);
            case 17:
                // first is the Exception to show and second is the callback.
                return ErrorDialogKt.recomposeErrorDialog((Exception) this.first, (Function0) this.second, this.number, (Composer) p1, ((Integer) p2).intValue());
            case 18:
                Composer storesComposer = (Composer) p1;
                int storesIntValue = ((Integer) p2).intValue();
                return SyreLinFragment.renderViewWithModel((SyreLinFragment) this.first, (SyreLinModel) this.second, this.number, storesComposer, storesIntValue);
            default:
                Composer productStoreComposer = (Composer) p1;
                int productStoreIntValue = ((Integer) p2).intValue();
                // Reached for variant 19 and for any other value outside 0 to 18.
                return SyreLinFragment.renderProductStore((SyreLinFragment) this.first, (ProductStoreModel) this.second, this.number, productStoreComposer, productStoreIntValue);
        }
    }
}
