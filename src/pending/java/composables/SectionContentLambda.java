/*
 * Bundles four captured values and an int into a Function2 that, given a composer and a boxed int,
 * forwards them to one of eight composable targets chosen by variant. The targets cover
 * promotions, pay-part checkout, bundle options, product methods, product lists and subcategories,
 * plus two helpers with one-letter names. invoke reads the first slot and the stored int into
 * locals once, and each branch then casts the remaining slots to its target's parameter types.
 */
package composables;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import ua.com.garralor.valsarex.ui.category.subs.SubCategoriesFragment;
import ua.com.garralor.valsarex.ui.checkout.payment.payparts.CheckoutPayPart;
import ua.com.garralor.valsarex.ui.checkout.payment.payparts.CheckoutPayPartsFragment;
import ua.com.garralor.valsarex.ui.product.details.bundle.ProductBundleOptionsFragment;
import ua.com.garralor.valsarex.ui.product.details.methods.ProductDetailsMethodsFragment;
import ua.com.garralor.valsarex.ui.product.details.methods.ProductMethodsModel;
import ua.com.garralor.valsarex.ui.product.list.ProductsType;
import ua.com.garralor.valsarex.ui.product.list.composable.ControlPanelFiltersModel;
import ua.com.garralor.valsarex.ui.product.list.composable.ControlPanelModel;
import ua.com.garralor.valsarex.ui.product.list.composable.ProductsKt;
import ua.com.garralor.valsarex.ui.promo.list.PromotionsFragment;

public final class SectionContentLambda implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * This int is forwarded unchanged to every target as the argument right before the composer.
     */
    public final int changed;

    /**
     * payPart is stored in fourth and callback in third, the reverse of the parameter order. Case
     * 1 reads fourth before third, so the target receives the fragment, the parts, the payPart and
     * then the callback.
     */
    public SectionContentLambda(CheckoutPayPartsFragment fragment, List parts, CheckoutPayPart payPart, Function1 callback, int changed) {
        this.variant = 1;
        this.first = fragment;
        this.second = parts;
        this.fourth = payPart;
        this.third = callback;
        this.changed = changed;
    }

    /**
     * In this constructor the stored int comes first and the variant second, and the slots keep
     * their positional order with no swap.
     */
    public SectionContentLambda(int changed, int variant, Object first, Object second, Object third, Object fourth) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The first slot is read once and shared by every branch. Its expected type depends on
        // variant: a fragment, a Modifier, a ProductsType or a ComposableLambdaImpl.
        Object target = this.first;
        int i = this.changed;
        // Values 0 to 6 are explicit, and anything else, such as 7 or a negative value, reaches
        // the subcategories branch.
        switch (this.variant) {
            case 0:
                return PromotionsFragment.updateTopAppBar((PromotionsFragment) target, (String) this.second, (Function1) this.third, (ControlPanelFiltersModel) this.fourth, i, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return CheckoutPayPartsFragment.composeSlider((CheckoutPayPartsFragment) target, (List) this.second, (CheckoutPayPart) this.fourth, (Function1) this.third, i, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return BasicTextContextMenuProviderKt.a((Modifier) target, (ProvidableCompositionLocal) this.second, (Function5) this.third, (Function2) this.fourth, i, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                // Both lists are cast to the raw List type, so their element types are not checked
                // here, and a mismatch surfaces only inside the target.
                return ProductBundleOptionsFragment.updateBundleOptions((ProductBundleOptionsFragment) target, (Modifier) this.second, (List) this.third, (List) this.fourth, i, (Composer) composer, ((Integer) flags).intValue());
            case 4:
                return ProductDetailsMethodsFragment.methodsContent((ProductDetailsMethodsFragment) target, (ProductMethodsModel) this.second, (List) this.third, (List) this.fourth, i, (Composer) composer, ((Integer) flags).intValue());
            case 5:
                // Slots two to four are passed through as Object without a cast.
                return ComposableLambdaImpl.b((ComposableLambdaImpl) target, this.second, this.third, this.fourth, i, (Composer) composer, ((Integer) flags).intValue());
            case 6:
                // Here the first slot is a ProductsType rather than a fragment, and the fourth
                // slot is a Function4.
                return ProductsKt.productsUpdateWithItems((ProductsType) target, (ControlPanelModel) this.second, (LazyPagingItems) this.third, (Function4) this.fourth, i, (Composer) composer, ((Integer) flags).intValue());
            default:
                // The second and third slots are both cast to String, so the order in which they
                // were captured decides which text goes where.
                return SubCategoriesFragment.subCategoriesContent((SubCategoriesFragment) target, (String) this.second, (String) this.third, (List) this.fourth, i, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
