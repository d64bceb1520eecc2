/*
 * Packs four captured values and a selector into a one-argument function. When it is invoked, the
 * selector picks one of two static targets, and the captured values plus the invocation argument
 * are cast to that target's parameter types and passed through. A value of the wrong type
 * therefore fails with ClassCastException at call time, not at construction.
 */
package app.tasks;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.work.ListenableWorker;
import androidx.work.impl.WorkerWrapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionHandler implements Function1 {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object argument;
    public final Object extra;

    /**
     * The kind comes last in the argument list, yet it decides how target, argument and extra are
     * cast in invoke.
     */
    public ActionHandler(Object obj, boolean z, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
        this.argument = obj2;
        this.extra = obj3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                return WorkerWrapper.b((ListenableWorker) this.target, this.flag, (String) this.argument, (WorkerWrapper) this.extra, (Throwable) it);
            default:
                return AndroidSelectionHandles_androidKt.e((Function0) this.target, this.flag, (ImageBitmap) this.argument, (ColorFilter) this.extra, (ContentDrawScope) it);
        }
    }
}
