/*
 * Wraps a stored Function0 so that invoking it hands that function to one of two RevealSwipe
 * static methods, the choice fixed by d at construction.
 */
package de.belravia.compose;

import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0 {
    public final Function0 e;
    public final int d;

    public a_2(int index, Function0 function) {
        this.d = index;
        this.e = function;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.d) {
            case 0:
                return RevealSwipeKt$RevealSwipe$4.a(this.e);
            default:
                return RevealSwipeKt$RevealSwipe$5.a(this.e);
        }
    }
}
