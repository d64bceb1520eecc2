/*
 * Function2 over two ints that forwards the captured CacheWindowLogic and CacheWindowScope, plus
 * both values, to CacheWindowLogic.b in mode 0 and to CacheWindowLogic.a in every other mode.
 */
package lazy.cachewindow;

import androidx.compose.foundation.lazy.layout.CacheWindowLogic;
import androidx.compose.foundation.lazy.layout.CacheWindowScope;

import kotlin.jvm.functions.Function2;

public final class CacheWindowFunction implements Function2 {

    public final CacheWindowLogic logic;
    public final CacheWindowScope scope;
    public final int mode;

    public CacheWindowFunction(CacheWindowLogic logic, CacheWindowScope scope, int mode) {
        this.mode = mode;
        this.logic = logic;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        // Both arguments are unboxed before the switch, so a null or non-Integer argument fails in
        // every mode before either call is made.
        int firstValue = (Integer) first;
        int secondValue = (Integer) second;
        switch (mode) {
            case 0:
                return CacheWindowLogic.b(logic, scope, firstValue, secondValue);
            default:
                return CacheWindowLogic.a(logic, scope, firstValue, secondValue);
        }
    }
}
