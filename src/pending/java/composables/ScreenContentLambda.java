/*
 * Holds four captured values and, when invoked with a composer and a boxed int, forwards them to
 * one of three composable targets picked by variant. The targets are the promotions top app bar
 * scaffold, a text context menu helper and the payment screen content. Unlike its sibling lambdas
 * it stores no int of its own, so the integer passed to invoke is the only flag that gets
 * forwarded.
 */
package composables;

import android.webkit.WebView;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.pay.PayActivity;
import ua.com.garralor.valsarex.ui.pay.PayModel;
import ua.com.garralor.valsarex.ui.product.list.composable.ControlPanelFiltersModel;
import ua.com.garralor.valsarex.ui.promo.list.PromotionsFragment;

public final class ScreenContentLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    // Selects which lambda body invoke() runs.
    public final int variant;

    /**
     * The variant is the first parameter here but is stored last, and the slots keep their
     * positional order.
     */
    public ScreenContentLambda(int variant, Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Cases 0 and 1 are explicit, and every other value, not only 2, reaches the payment
        // branch.
        switch (this.variant) {
            case 0:
                return PromotionsFragment.renderTopAppBarScaffold((PromotionsFragment) this.first, (String) this.second, (Function1) this.third, (ControlPanelFiltersModel) this.fourth, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return BasicTextContextMenuProviderKt.e((Modifier) this.first, (MutableState) this.second, (Function2) this.third, (BasicTextContextMenuProvider) this.fourth, (Composer) composer, ((Integer) changed).intValue());
            default:
                // The slots must be laid out as a Function0 callback, a WebView, a PayModel and a
                // MutableState, or the casts throw ClassCastException.
                return PayActivity.payContent((Function0) this.first, (WebView) this.second, (PayModel) this.third, (MutableState) this.fourth, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
