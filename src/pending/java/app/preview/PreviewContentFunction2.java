/*
 * Holds a preview's group, name and argument array. When called with a Composer and flags, it
 * passes them to one of two PreviewActivity static methods.
 */
package app.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.tooling.PreviewActivity;

import kotlin.jvm.functions.Function2;

public final class PreviewContentFunction2 implements Function2 {
    public final int mode;
    public final String group;
    public final String name;
    public final Object[] args;

    /**
     * The group-first overload sets mode 1, so invoke calls r.
     */
    public PreviewContentFunction2(String str, String str2, Object[] objArr) {
        this.mode = 1;
        this.group = str;
        this.name = str2;
        this.args = objArr;
    }

    /**
     * The array-first overload sets mode 0, so invoke calls n; only the argument order tells the
     * two overloads apart.
     */
    public PreviewContentFunction2(Object[] objArr, String str, String str2) {
        this.mode = 0;
        this.args = objArr;
        this.group = str;
        this.name = str2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        // The casts run before the switch, so a wrong argument type fails the same way in both
        // modes.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return PreviewActivity.n(this.group, this.name, this.args, composer, intValue);
            default:
                return PreviewActivity.r(this.group, this.name, this.args, composer, intValue);
        }
    }
}
