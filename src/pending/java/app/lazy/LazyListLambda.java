/*
 * Captures every argument of a lazy list call and replays them as a Function2 of Composer and
 * changed flags, so each invoke repeats the same call with only those two values new. Kind 0
 * forwards to LazyDslKt.a with a vertical arrangement and horizontal alignment, and any other kind
 * forwards to LazyDslKt.b with the axes swapped. Arrangement and alignment are held as Object
 * because their types differ between the two paths, and they are cast back only inside invoke.
 */
package app.lazy;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListLambda implements Function2 {
    // 0 selects the vertical list, anything else the horizontal one
    public final int $kind;
    /**
     * Holds an Alignment.Horizontal for kind 0 and an Alignment.Vertical otherwise; nothing checks
     * this at construction, so a mismatch first shows as ClassCastException on invoke.
     */
    public final Object alignment;
    /**
     * This and afterContentPadding go unchanged to the LazyDslKt call, just before the Composer.
     */
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final Object arrangement;
    public final Function1 content;
    public final boolean userScrollEnabled;
    public final Modifier modifier;
    public final FlingBehavior flingBehavior;
    public final boolean reverseLayout;
    public final LazyListState state;
    public final PaddingValues contentPadding;
    public final OverscrollEffect overscrollEffect;


    /**
     * Whatever the parameter names say, the arrangement and alignment values are stored untyped
     * and read as vertical or horizontal only according to kind.
     */
    public LazyListLambda(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout, Object horizontalArrangement, Object horizontalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, int beforeContentPadding, int afterContentPadding, int kind)
    {
         this.$kind = kind;

        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.arrangement = horizontalArrangement;
        this.alignment = horizontalAlignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.content = content;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
    }

        @Override
        public final Object invoke( Object p1,  Object p2) {

            switch (this.$kind) {

                case 0:
                     Composer composer = (Composer)p1;
                     // p2 must be a non-null Integer; unboxing null throws NullPointerException.
                     int i = ((Integer) p2).intValue();
                     Arrangement.Vertical verticalArrangement = (Arrangement.Vertical) this.arrangement;
                     Alignment.Horizontal horizontalAlignment = (Alignment.Horizontal) this.alignment;

                     return LazyDslKt.a(modifier, state, contentPadding, reverseLayout, (Arrangement.Vertical) verticalArrangement, (Alignment.Horizontal) horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content, beforeContentPadding, afterContentPadding, composer, i);

                default:
                     Composer composer2 = (Composer)p1;
                     int i2 = ((Integer) p2).intValue();
                     // The local names are swapped from their types here: the arrangement is
                     // Arrangement.Horizontal and the alignment is Alignment.Vertical.
                     Arrangement.Horizontal verticalArrangement2 = (Arrangement.Horizontal) this.arrangement;
                     Alignment.Vertical horizontalAlignment2 = (Alignment.Vertical) this.alignment;

                     return LazyDslKt.b( modifier, state, contentPadding, reverseLayout, (Arrangement.Horizontal) verticalArrangement2, (Alignment.Vertical) horizontalAlignment2, flingBehavior, userScrollEnabled, overscrollEffect, content, beforeContentPadding, afterContentPadding, composer2, i2);

            }
        }
}
