/*
 * Bundles several three-argument callbacks in one Function3 class. An instance captures three
 * objects and a case number, and invoke forwards the captured objects, followed by its own three
 * arguments, to the static target for that case. In cases 0 to 4 and the default, invoke's
 * arguments are read as a layout or menu scope, a Composer and an Integer; case 5 reads them
 * differently. Unlike ComposeDispatcher2, no separate changed value is captured.
 */
package app.callbacks;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import de.belravia.compose.RevealState;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;

import ua.tortevio.core.ui.compose.DropDownFieldModel;
import ua.tortevio.core.ui.compose.DropdownFieldKt;
import ua.com.garralor.discount.ui.DiscountModel;
import ua.com.garralor.discount.ui.discounts.DiscountsKt;
import ua.com.garralor.valsarex.ui.home.AppBarModel;
import ua.com.garralor.valsarex.ui.home.TopAppBarKt;
import ua.com.garralor.valsarex.ui.product.details.bundle.ProductBundleOptionsFragment;
import ua.com.garralor.valsarex.ui.product.shared.ExtraBuyModel;
import ua.com.garralor.valsarex.ui.promo.list.PromotionsFragment;
import ua.com.garralor.valsarex.ui.shared.RevealSwipeKt;

@SuppressWarnings({"NullableProblems", "rawtypes"})
public final class ComposeDispatcher3 implements Function3 {
    // Cases 0 to 5 have their own branches; any other value runs TopAppBarKt.e.
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    // The single constructor takes the case number last. The three objects must match the casts of
    // that case, as nothing is checked until invoke.
    public ComposeDispatcher3(Object firstArg, Object secondArg, Object thirdArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (caseIndex) {
            case 0: {
                Modifier modifier = (Modifier) this.firstArg;
                DropDownFieldModel model = (DropDownFieldModel) this.secondArg;
                MutableState selectedIndex = (MutableState) this.thirdArg;
                return DropdownFieldKt.d(modifier, model, selectedIndex, (ExposedDropdownMenuBoxScope) first, (Composer) second, (Integer) third);
            }
            case 1: {
                return PromotionsFragment.c((PromotionsFragment) this.firstArg, (String) this.secondArg, (Function1) thirdArg, (RowScope) first, (Composer) second, (Integer) third);
            }
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope) this.firstArg;
                RevealState revealState = (RevealState) this.secondArg;
                DiscountModel discountModel = (DiscountModel) thirdArg;
                return DiscountsKt.r(coroutineScope, revealState, discountModel, (BoxScope) first, (Composer) second, (Integer) third);
            }
            case 3: {
                Function3 itemContent = (Function3) this.firstArg;
                CoroutineScope coroutineScope = (CoroutineScope) this.secondArg;
                RevealState revealState = (RevealState) this.thirdArg;
                return RevealSwipeKt.c(itemContent, coroutineScope, revealState, (BoxScope) first, (Composer) second, (Integer) third);
            }
            case 4: {
                ProductBundleOptionsFragment thiz = (ProductBundleOptionsFragment) this.firstArg;
                return ProductBundleOptionsFragment.q(thiz, (String) this.secondArg, (ExtraBuyModel) this.thirdArg, (ColumnScope) first, (Composer) second, (Integer) third);
            }
            // Case 5 is not composable. first is the Throwable cause, third is the
            // CoroutineContext, and second is passed through uncast. The target receives them as
            // cause, second, context, after the captured firstArg, which is also passed uncast.
            case 5: {
                BufferedChannel channel = (BufferedChannel) this.secondArg;
                SelectInstance<?> select = (SelectInstance<?>) this.thirdArg;
                Throwable cause = (Throwable) first;
                CoroutineContext context = (CoroutineContext) third;
                return BufferedChannel.a(this.firstArg, channel, select, cause, second, context);
            }
            // Reached for case values outside 0 to 5. Here the String comes first and the
            // AppBarModel second, the reverse of the TopAppBarKt.b default in ComposeDispatcher2.
            default: {
                return TopAppBarKt.e((String) this.firstArg, (AppBarModel) this.secondArg, (Function1) thirdArg, (RowScope) first, (Composer) second, (Integer) third);
            }
        }
    }
}
