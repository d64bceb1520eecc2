/*
 * Turns a three-argument item content function into a four-argument one taking scope, item index,
 * Composer and changed flags. invoke unpacks those arguments and forwards them, together with the
 * stored function, to the list or grid interval content helper picked by kind.
 */
package app.lazy;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyIntervalContentLambda implements Function4 {
    public final Function3 $itemContent;

    // 0 selects the list content, anything else the grid content
    public final int $kind;

    public LazyIntervalContentLambda(Function3 function3, int kind) {
        this.$itemContent = function3;
        this.$kind=kind;
    }

        @Override
        public final Object invoke( Object p1,  Object p2,  Object p3,  Object p4) {

         switch (this.$kind) {

            case 0:
                 LazyItemScope lazyItemScope = (LazyItemScope)p1;
                 // Unboxing a null index or changed value throws NullPointerException before the
                 // helper runs.
                 int itemIndex = ((Integer) p2).intValue();
                         Composer composer = (Composer) p3;
                 int changed = ((Integer) p4).intValue();

                        return LazyListIntervalContent.c(this.$itemContent, lazyItemScope, itemIndex, composer, changed);

           default:
            // Any nonzero kind takes this path, and p1 must then be a LazyGridItemScope or the
            // cast fails.
            LazyGridItemScope lazyItemScope3 = (LazyGridItemScope) p1;
               int itemIndex3 = ((Integer) p2).intValue();
               Composer composer3 = (Composer) p3;
               int changed3 = ((Integer) p4).intValue();

                         return  LazyGridIntervalContent.a(this.$itemContent, lazyItemScope3, itemIndex3, composer3, changed3);

         }

    }
}
