/*
 * Holds a text context-menu provider, a callback and an int. When invoked with a Composer and a
 * boxed int, it forwards all five values to one of two static methods on the provider class,
 * chosen by caseId.
 */
package contextmenu;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContextMenuLambda implements Function2 {
    // Selects which lambda body this instance runs.
    public final int caseId;
    public final BasicTextContextMenuProvider provider;
    public final Function0 callback;
    public final int changed;

    public ContextMenuLambda(BasicTextContextMenuProvider provider, Function0 callback, int changed, int caseId) {
        this.caseId = caseId;
        this.provider = provider;
        this.callback = callback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // A second argument that is not an Integer fails this cast with ClassCastException.
        int intValue = ((Integer) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        // caseId 0 calls b, and any other value, not only 1, calls a; both get identical
        // arguments.
        switch (this.caseId) {
            case 0:
                return BasicTextContextMenuProvider.b(this.provider, this.callback, this.changed, composer, intValue);
            default:
                return BasicTextContextMenuProvider.a(this.provider, this.callback, this.changed, composer, intValue);
        }
    }
}
