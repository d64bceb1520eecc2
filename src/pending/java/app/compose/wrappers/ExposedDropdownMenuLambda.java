/*
 * Wraps arguments for one of two callers behind a single Function2. The constructor used fixes
 * kind, and invoke casts the shared target field back to the type that constructor stored. Kind 0
 * holds ExposedDropdownMenuDefaults and calls ExposedDropdownMenuDefaults.a; kind 1 holds a
 * Function0 and calls BannersKt.recomposeBanner. Both paths append the Composer and Integer given
 * to invoke after the two stored flag integers.
 */
package app.compose.wrappers;

import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.com.garralor.valsarex.ui.banners.BannersKt;

public final class ExposedDropdownMenuLambda implements Function2 {
    // Selects which of the shared call sites this instance forwards to.
    public final int kind;
    // ExposedDropdownMenuDefaults for kind 0, a Function0 otherwise.
    public final Object target;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Kind is fixed to 0 here, so on this path target is always typed as
     * ExposedDropdownMenuDefaults when invoke casts it.
     */
    public ExposedDropdownMenuLambda(ExposedDropdownMenuDefaults target, boolean enabled, Modifier modifier, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.target = target;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return ExposedDropdownMenuDefaults.a((ExposedDropdownMenuDefaults) this.target, this.enabled, this.modifier, this.changedFlags, this.defaultFlags, (Composer) composer, (Integer) changed);
            default:
                // The banner call takes modifier before enabled and puts target third, while kind
                // 0 passes target first and enabled before modifier.
                return BannersKt.recomposeBanner(this.modifier, this.enabled, (Function0) this.target, this.changedFlags, this.defaultFlags, (Composer) composer, (Integer) changed);
        }
    }

    /**
     * Kind is fixed to 1, so invoke's default branch casts target to Function0.
     */
    public ExposedDropdownMenuLambda(Modifier modifier, boolean enabled, Function0 target, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.target = target;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
