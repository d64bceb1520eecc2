/*
 * Defers a pay-info click. Invoking it passes the captured pay info to the captured callback
 * through one of two static helpers: the order item helper for kind 0, or the order list helper
 * for any other kind.
 */
package lambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.repo.order.OrderPayInfo;
import ua.com.garralor.valsarex.ui.order.item.ModelsKt;

public final class ModelsThunk implements Function0 {
    public final int kind;
    public final Function1 function;
    public final OrderPayInfo info;

    /**
     * The callback and the pay info are stored as given and read only when invoke runs.
     */
    public ModelsThunk(Function1 payInfoClick, OrderPayInfo info, int kind) {
        this.kind = kind;
        this.function = payInfoClick;
        this.info = info;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return ModelsKt.notifyPayInfoClick(function, info);
            }
        }
        return ua.com.garralor.valsarex.ui.order.list.ModelsKt.notifyListPayInfoClick(function, info);
    }
}
