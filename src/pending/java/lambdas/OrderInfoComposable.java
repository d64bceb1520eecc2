/*
 * Binds an order data model into a three-argument function of modifier, Composer and boxed flags.
 * It renders the full order info for kind 0, or the order summary for any other kind.
 */
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import ua.com.garralor.valsarex.ui.order.item.OrderDataModel;
import ua.com.garralor.valsarex.ui.order.item.OrderInfoKt;

public final class OrderInfoComposable implements Function3 {
    public final int kind;
    public final OrderDataModel model;

    public OrderInfoComposable(OrderDataModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object flagsArg) {
        int currentKind = this.kind;
        Modifier modifier = (Modifier)modifierArg;
        Composer composer = (Composer)composerArg;
        // A null flags argument fails with a NullPointerException when it is unboxed.
        int intValue = (Integer)flagsArg;
        switch (currentKind) {
            case 0: {
                return OrderInfoKt.OrderInfo(this.model, modifier, composer, intValue);
            }
        }
        return OrderInfoKt.OrderInfoSummary(this.model, modifier, composer, intValue);
    }
}
