/*
 * Packs up to five captured values and one int into a single Function2 object, and when it is
 * invoked with a composer and a boxed integer it forwards them to one of five composable targets
 * chosen by variant. The slots are typed Object, so each branch casts them back to the types its
 * target expects, and a slot holding the wrong type fails with ClassCastException only at invoke
 * time. Every branch appends the composer and the unboxed integer after the captured values.
 */
package composables;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.com.garralor.common.di.provider.LoyaltyProvider;
import ua.com.garralor.common.di.provider.ValsarexProvider;
import ua.com.garralor.common.di.provider.SurveyProvider;
import ua.com.garralor.main.ui.page.home.HomeMainPageFragment;
import ua.com.garralor.main.ui.page.home.MainPageModel;
import ua.com.garralor.valsarex.ui.cart.split.CartItemKt;
import ua.com.garralor.valsarex.ui.product.list.composable.ControlPanelFiltersModel;
import ua.com.garralor.valsarex.ui.product.shared.QtyFieldModel;
import ua.com.garralor.valsarex.ui.promo.list.PromotionsFragment;

public final class ItemContentLambda implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int variant;
    /**
     * These are the captured argument slots, and their meaning depends on variant: for variant 1
     * they hold the home fragment, the page model and three providers, in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * This stored int is forwarded unchanged as the argument just before the composer in every
     * branch.
     */
    public final int changed;

    // The first text goes to the third slot and the second text to the second slot;
    // invoke() passes them back in their original order.
    public ItemContentLambda(Modifier modifier, String firstText, String secondText, String thirdText, QtyFieldModel qtyFieldModel, int changed) {
        this.variant = 4;
        this.first = modifier;
        this.third = firstText;
        this.second = secondText;
        this.fourth = thirdText;
        this.fifth = qtyFieldModel;
        this.changed = changed;
    }

    /**
     * Slots are stored in positional order with no swap. Any variant outside 0 to 3 reaches the
     * default branch, which reads third as its first text, so a caller using this constructor for
     * that branch must already place the texts in swapped order.
     */
    public ItemContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Values 0 to 3 select explicit cases, and any other value, including negatives, falls to
        // the default branch.
        switch (this.variant) {
            case 0:
                // The integer argument is unboxed with intValue(), so a null throws
                // NullPointerException and a non-Integer throws ClassCastException.
                return PromotionsFragment.updateViewWithItems((PromotionsFragment) this.first, (LazyPagingItems) this.second, (String) this.third, (Function1) this.fourth, (ControlPanelFiltersModel) this.fifth, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return HomeMainPageFragment.mainPageContent((HomeMainPageFragment) this.first, (MainPageModel) this.second, (SurveyProvider) this.third, (LoyaltyProvider) this.fourth, (ValsarexProvider) this.fifth, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                // Slots three and four are passed without a cast, so the target accepts them as
                // plain Object.
                return TransitionKt.b((Transition) this.first, (Transition.TransitionAnimationState) this.second, this.third, this.fourth, (FiniteAnimationSpec) this.fifth, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                // All four slots after the first are passed through as Object without a cast.
                return ComposableLambdaImpl.d((ComposableLambdaImpl) this.first, this.second, this.third, this.fourth, this.fifth, this.changed, (Composer) composer, ((Integer) flags).intValue());
            default:
                // This call reads third before second, which undoes the constructor's swap. For
                // texts A, B and C the constructor stores A in third and B in second, so the
                // target receives A, B, C.
                return CartItemKt.invokePricesAndQtyField((Modifier) this.first, (String) this.third, (String) this.second, (String) this.fourth, (QtyFieldModel) this.fifth, this.changed, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
