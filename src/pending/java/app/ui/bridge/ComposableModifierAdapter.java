/*
 * Captures a Modifier and two ints and replays them, with a Composer and a changed count, into one
 * of two composables picked by kind: 0 goes to the AndroidCursorHandle_androidKt function and any
 * other value to productsFilteredOutUpdate.
 */
package app.ui.bridge;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.product.list.composable.NoProductsKt;

public final class ComposableModifierAdapter implements Function2 {
    // Selects which composable the call is forwarded to.
    public final int kind;
    public final Modifier modifier;
    public final int primary;
    public final int secondary;

    public ComposableModifierAdapter(Modifier modifier, int primary, int secondary, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Composer composer = (Composer) first;
        // The Integer is unboxed here, so a null second argument throws NullPointerException
        // before anything is forwarded.
        int changed = (Integer) second;
        switch (kind) {
            case 0:
                return AndroidCursorHandle_androidKt.e(this.modifier, this.primary, this.secondary, composer, changed);
            default:
                return NoProductsKt.productsFilteredOutUpdate(this.modifier, this.primary, this.secondary, composer, changed);
        }
    }
}
