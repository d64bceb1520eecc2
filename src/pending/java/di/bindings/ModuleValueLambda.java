/*
 * Zero-argument thunk that feeds one stored integer to one of three top-level functions chosen by
 * a variant.
 */
package di.bindings;

import androidx.compose.foundation.ScrollKt;

import kotlin.jvm.functions.Function0;

import ua.com.garralor.auth.di.DiModuleKt;
import ua.com.garralor.valsarex.ui.banners.BannersKt;

public final class ModuleValueLambda implements Function0 {
    public final int variant;
    public final int value;

    /**
     * The argument order is swapped relative to the fields: the first argument is the value and
     * the second is the variant. So new ModuleValueLambda(3, 2) calls identityPageIndex(3).
     */
    public ModuleValueLambda(int i, int i2) {
        this.variant = i2;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return DiModuleKt.verifierParameters(this.value);
            case 1:
                return ScrollKt.a(this.value);
            default:
                return BannersKt.identityPageIndex(this.value);
        }
    }
}
