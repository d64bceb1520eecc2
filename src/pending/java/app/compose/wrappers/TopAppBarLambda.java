/*
 * Binds a State so that a Function1 passes it, with its argument, to
 * DefaultSingleRowTopAppBarOverride.d for classId 0 or to ScrollableStateKt.a for any other value.
 */
package app.compose.wrappers;

import androidx.compose.foundation.gestures.ScrollableStateKt;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class TopAppBarLambda implements Function1 {
    // Selects which call invoke() makes.
    public final int classId;
    public final State state;

    public TopAppBarLambda(State state, int i) {
        this.classId = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        State state = this.state;
        switch (i) {
            case 0:
                return DefaultSingleRowTopAppBarOverride.d(state, (DrawScope) obj);
            default:
                // This branch unboxes a Float, while classId 0 expects a DrawScope, so callers
                // must pair the argument type with classId.
                return ScrollableStateKt.a(state, ((Float) obj).floatValue());
        }
    }
}
