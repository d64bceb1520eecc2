/*
 * One Function1 class with two behaviours, chosen by kind, that both use the stored size. Kind 0
 * builds a card outline on the given Path, and any other kind returns whatever PaddingKt.c yields
 * for the size.
 */
package ui.coupon;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.Path;

import app.compose.errors.ErrorThrower;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.loyalty.ui.coupon.item.CouponCardKt;

public final class CouponPaddingFunction implements Function1 {
    public final int kind;
    public final float size;

    public CouponPaddingFunction(float size, int kind) {
        this.kind = kind;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CouponCardKt.buildCardOutline(this.size, (Path) obj);
            default:
                {
                    Unit unit;
                    // Only a null argument reaches PaddingKt.c; any other value is handed to
                    // ErrorThrower.throwClassCast.
                    if (obj == null) {
                        unit = PaddingKt.c(this.size);
                    } else {
                        // A non-null argument is not expected here
                        ErrorThrower.throwClassCast();
                        unit = null;
                    }
                    return unit;
                }
        }
    }
}
