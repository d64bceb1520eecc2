/*
 * Bundles one argument object, a long, an int and a kind into a two-argument function invoked with
 * a Composer and a boxed int. invoke casts the stored argument to the type its branch needs. It
 * then forwards that argument with the long, the stored int and both call arguments to a shop,
 * text field or pull-to-refresh function.
 */
package shop;

import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.home.shops.ShopModel;
import ua.com.garralor.valsarex.ui.home.shops.ShopsKt;

public final class ComposeLambda implements Function2 {
    public final int kind;
    public final Object argument;
    public final long color;
    public final int changed;

    /**
     * Fixes kind at 1, so instances built here always take the TextFieldImplKt branch, and the
     * content stored in argument satisfies that branch's Function2 cast.
     */
    public ComposeLambda(long color, int changed, Function2 content) {
        this.kind = 1;
        this.color = color;
        this.argument = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ShopModel shopModel = (ShopModel) this.argument;
                long j = this.color;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ShopsKt.c(shopModel, j, this.changed, composer, intValue);
            case 1:
                Function2 function2 = (Function2) this.argument;
                long j2 = this.color;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return TextFieldImplKt.d(j2, function2, this.changed, composer2, intValue2);
            // Kinds 0 and 1 are the only explicit cases, so any other kind, such as 2 or -1,
            // treats argument as a FloatProducer.
            default:
                FloatProducer floatProducer = (FloatProducer) this.argument;
                long j3 = this.color;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return PullToRefreshKt.c(floatProducer, j3, this.changed, composer3, intValue3);
        }
    }

    /**
     * General constructor where the caller picks kind, so argument must match it: a ShopModel for
     * 0, a Function2 for 1, and a FloatProducer for anything else.
     */
    public ComposeLambda(Object argument, long color, int changed, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.color = color;
        this.changed = changed;
    }
}
