/*
 * Captures three content functions, a TextStyle, two long values and changedFlags. On invoke it
 * passes them, with the Composer and boxed Integer, to SnackbarKt.c when classId is 0 or to
 * SnackbarKt.b otherwise. Both targets receive the same arguments in the same order, so only
 * classId decides the branch.
 */
package app.compose.wrappers;

import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class SnackbarLambda implements Function2 {
    // Selects which call invoke() makes.
    public final int classId;
    public final long firstValue;
    public final long secondValue;
    public final Function2 firstContent;
    public final Function2 secondContent;
    public final Function2 thirdContent;
    public final int changedFlags;
    public final TextStyle textStyle;

    /**
     * classId is the last constructor argument, after changedFlags, and any value other than 0
     * selects SnackbarKt.b.
     */
    public SnackbarLambda(Function2 function2, Function2 function22, Function2 function23, TextStyle textStyle, long j, long j2, int i, int i2) {
        this.classId = i2;
        this.firstContent = function2;
        this.secondContent = function22;
        this.thirdContent = function23;
        this.textStyle = textStyle;
        this.firstValue = j;
        this.secondValue = j2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        TextStyle textStyle = this.textStyle;
        Function2 function2 = this.thirdContent;
        Function2 function22 = this.secondContent;
        Function2 function23 = this.firstContent;
        long j = this.secondValue;
        int i2 = this.changedFlags;
        // firstValue is passed before secondValue, matching the constructor's j then j2 order even
        // though the local names are swapped.
        long j2 = this.firstValue;
        switch (i) {
            case 0:
                return SnackbarKt.c(function23, function22, function2, textStyle, j2, j, i2, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SnackbarKt.b(function23, function22, function2, textStyle, j2, j, i2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
