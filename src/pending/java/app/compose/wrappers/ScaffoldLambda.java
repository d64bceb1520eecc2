/*
 * Holds arguments for either a ScaffoldKt call or a ComposableLambdaImpl call and replays them as
 * a Function2. For classId 0, invoke() treats its two arguments as a SubcomposeMeasureScope and
 * Constraints. For classId 1 it treats them as a Composer and a boxed Integer. The eight stored
 * slots are shared, and each constructor fills them with the types that its branch casts back.
 */
package app.compose.wrappers;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function2;

public final class ScaffoldLambda implements Function2 {
    // Selects which call invoke() makes; the Object fields hold different types per classId.
    public final int classId;
    public final Object fifth;
    /**
     * The int passed after third for classId 0, and the last int before the Composer for classId
     * 1.
     */
    public final int number;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object sixth;

    /**
     * Sets classId 1. The six Object arguments are stored in slot order and passed on to
     * ComposableLambdaImpl.a without casts, in the order first through sixth.
     */
    public ScaffoldLambda(ComposableLambdaImpl composableLambdaImpl, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.classId = 1;
        this.owner = composableLambdaImpl;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.number = i;
    }

    /**
     * Sets classId 0. function25 goes to fifth and contentPadding to sixth, and invoke() passes
     * fourth, sixth, fifth to ScaffoldKt.e, so the constructor's argument order is restored.
     */
    public ScaffoldLambda(WindowInsets windowInsets, Function2 function2, Function2 function22, Function2 function23, int i, Function2 function24, _ScaffoldLayout$contentPadding$1$1_ contentPadding, Function2 function25) {
        this.classId = 0;
        this.owner = windowInsets;
        this.first = function2;
        this.second = function22;
        this.third = function23;
        this.number = i;
        this.fourth = function24;
        this.sixth = contentPadding;
        this.fifth = function25;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        int i2 = this.number;
        Object obj7 = this.sixth;
        Object obj8 = this.fourth;
        Object obj9 = this.fifth;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        Object obj6 = this.owner;
        switch (i) {
            case 0:
                return ScaffoldKt.e((WindowInsets) obj6, (Function2) obj5, (Function2) obj4, (Function2) obj3, i2, (Function2) obj8, (_ScaffoldLayout$contentPadding$1$1_) obj7, (Function2) obj9, (SubcomposeMeasureScope) obj, (Constraints) obj2);
            default:
                return ComposableLambdaImpl.a((ComposableLambdaImpl) obj6, obj5, obj4, obj3, obj8, obj9, obj7, i2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
