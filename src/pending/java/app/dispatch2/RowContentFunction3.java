/*
 * Captures a position and an untyped payload in a three-argument function that receives a
 * RowScope, a Composer and an Integer. The call goes to a product-actions row button or a
 * loyalty-card button builder, chosen by kind.
 */
package app.dispatch2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ua.com.garralor.loyalty.ui.info.ShortenLoyaltyCardKt;
import ua.com.garralor.valsarex.ui.product.details.actions.ProductActionsKt;

public final class RowContentFunction3 implements Function3 {
    public final int kind;
    public final int position;
    public final Object payload;

    /**
     * The parameter order (position, kind, payload) differs from the field order, so callers must
     * pass position first.
     */
    public RowContentFunction3(int position, int kind, Object payload) {
        this.kind = kind;
        this.position = position;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Kind 0 casts payload to Function2 and any other kind casts it to String. A mismatched
        // payload is not caught at construction; it fails with ClassCastException only when
        // invoked.
        switch(this.kind) {
            case 0: {
                return ProductActionsKt.rowActionButton(position, (Function2) payload, (RowScope) arg1, (Composer) arg2, (Integer) arg3);
            }
            default: {
                return ShortenLoyaltyCardKt.buildLoyaltyButtonContent(position, (String) payload, (RowScope) arg1, (Composer) arg2, (Integer) arg3);
            }
        }
    }
}
