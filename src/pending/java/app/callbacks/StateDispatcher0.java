/*
 * Turns a captured MutableState into a no-argument callback. invoke hands the state to one of
 * thirteen static targets, chosen by caseIndex, and returns its result. Cases 0 to 11 each have a
 * target, and any other value goes to NavMenuButtonKt.b.
 */
package app.callbacks;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.TooltipKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import ua.tortevio.core.ui.compose.DropdownFieldKt;
import ua.com.garralor.valsarex.common.filters.FiltersKt;
import ua.com.garralor.valsarex.ui.checkout.loyalty.bonuses.CheckoutBonusesKt;
import ua.com.garralor.valsarex.ui.checkout.shared.CollapsibleKt;
import ua.com.garralor.valsarex.ui.custom.navmenu.NavMenuButtonKt;

@SuppressWarnings("rawtypes")
public final class StateDispatcher0 implements Function0 {
    public final int caseIndex;
    /**
     * Shared by every branch, and the only data the targets receive, since invoke takes no
     * arguments.
     */
    public final MutableState state;

    /**
     * The case number arrives as newCase and is stored unchanged. It is not range-checked, so
     * out-of-range values reach the default branch.
     */
    public StateDispatcher0(MutableState state, int newCase) {
        this.caseIndex = newCase;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return DropdownFieldKt.a(state);
            case 1:
                return CheckoutBonusesKt.d(state);
            case 2:
                return BasicTextKt.i(state);
            case 3:
                return AndroidTextContextMenuToolbarProvider_androidKt.a(state);
            case 4:
                return PlatformDefaultTextContextMenuProviders_androidKt.c(state);
            case 5:
                return CollapsibleKt.a(state);
            case 6:
                return BasicTextContextMenuProviderKt.d(state);
            // FiltersKt appears twice, under cases 7 and 8, as does NavMenuButtonKt under case 11
            // and the default. Swapping these numbers would silently change which call runs.
            case 7:
                return FiltersKt.f(state);
            case 8:
                return FiltersKt.b(state);
            case 9:
                return ExposedDropdownMenuBoxScope.a(state);
            case 10:
                return TooltipKt.f(state);
            case 11:
                return NavMenuButtonKt.c(state);
            default:
                return NavMenuButtonKt.b(state);
        }
    }
}
