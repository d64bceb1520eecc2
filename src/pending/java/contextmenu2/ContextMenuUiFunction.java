/*
 * Unpacks eight untyped arguments into their expected types and forwards them unchanged, in the
 * same order, to ComposableSingletons$ContextMenuUiKt.b. The class holds no state, so one instance
 * can serve any number of calls.
 */
package contextmenu2;

import androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUiKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function8;

public final class ContextMenuUiFunction implements Function8 {
    public ContextMenuUiFunction() {
    }

    @Override // kotlin.jvm.functions.Function8
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        Function0 function0;
        Function3 function3;
        Composer composer;
        int intValue;
        String str;
        // Each cast throws ClassCastException if a caller passes the arguments in another order.
        // p3 and p8 must also be non-null, because they are unboxed.
        Modifier modifier = (Modifier) p1;
        String text = (String) p2;
        boolean booleanValue = ((Boolean) p3).booleanValue();
        ContextMenuColors contextMenuColors = (ContextMenuColors) p4;
        function3 = (Function3) p5;
        function0 = (Function0) p6;
        composer = (Composer) p7;
        intValue = ((Integer) p8).intValue();
        // str only aliases text, so the String passed on is the same reference.
        str = text;
        return ComposableSingletons$ContextMenuUiKt.b(modifier, str, booleanValue, contextMenuColors, function3, function0, composer, intValue);
    }
}
