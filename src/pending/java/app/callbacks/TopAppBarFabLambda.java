/*
 * Keeps two composable slots and, when invoked with a Composer and an Integer, passes both to the
 * top-bar content renderer for kind 0 or to FloatingActionButtonKt.g for any other kind.
 */
package app.callbacks;

import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ua.tortevio.core.ui.compose.TopAppBarKt;

public final class TopAppBarFabLambda implements Function2 {
    public final Function2 content1;
    public final Function2 content2;
    public final int kind;

    public TopAppBarFabLambda(Function2 content1, Function2 content2, int kind) {
        this.kind = kind;
        this.content1 = content1;
        this.content2 = content2;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // content1 is always the first argument and content2 the second in both branches, so
        // constructor order fixes which slot each helper sees.
        switch (this.kind) {
            case 0:
                return TopAppBarKt.renderTopBarContent(this.content1, this.content2,
                        (Composer) o, (Integer) o2);
            default:
                return FloatingActionButtonKt.g(this.content1, this.content2,
                        (Composer) o, (Integer) o2);
        }
    }
}
