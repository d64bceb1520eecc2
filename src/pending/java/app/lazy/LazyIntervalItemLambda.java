/*
 * Binds one fixed item index to a four-argument item content function and exposes the pair as a
 * three-argument function of scope, Composer and changed flags. invoke forwards the stored
 * function, the index and the unpacked arguments to the list or grid helper picked by kind. It
 * works in the opposite direction from LazyIntervalContentLambda, which receives the index as an
 * argument instead of storing it.
 */
package app.lazy;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyIntervalItemLambda implements Function3 {




    // 0 selects the list item, anything else the grid item
    public final int $kind;
    /**
     * Reused on every invoke, so one instance always serves the same item position.
     */
    public final int index;
    public final Function4 itemContent;
    public LazyIntervalItemLambda(Function4 function4, int i,int kind) {
        this.itemContent = function4;
        this.index = i;
       this.$kind=kind;
    }

    @Override
    public final Object invoke( Object p1,  Object p2,  Object p3) {

         switch (this.$kind) {
                case 0:
                        LazyItemScope lazyItemScope = (LazyItemScope)p1;
                        Composer composer = (Composer) p2;
                        int changed = ((Integer) p3).intValue();

                        return LazyListIntervalContent.a(this.itemContent, this.index, lazyItemScope, composer, changed);


                default:
                        LazyGridItemScope LazyGridItemScope2 = (LazyGridItemScope)p1;
                        Composer composer2 = (Composer) p2;
                        int changed2 = ((Integer) p3).intValue();

                       return LazyGridIntervalContent.c(this.itemContent, this.index, LazyGridItemScope2, composer2, changed2);

         }

        }

}
