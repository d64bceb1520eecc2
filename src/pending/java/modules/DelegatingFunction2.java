/*
 * Folds thirty two-argument calls into one Function2 chosen by kind. Most take a Koin Scope and
 * ParametersHolder, or a Composer and an Integer. Kind 27 alone takes a SaverScope and a
 * DrawerState. The argument types differ per kind, so each kind must be paired with matching
 * arguments; a mismatch throws ClassCastException at the cast, before the target runs. Three
 * classes share the simple name DiModuleKt, so two are written with full package names.
 */
package modules;

import androidx.compose.material.ComposableSingletons$ScaffoldKt;
import androidx.compose.material.DrawerState;
import androidx.compose.material.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ua.com.garralor.welvinix.di.DiModuleKt;
import ua.com.garralor.valsarex.ui.checkout.shipment.methods.ComposableSingletons$CheckoutShipmentMethodsKt;
import ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints.ComposableSingletons$CheckoutShipmentServicePointsKt;
import ua.com.garralor.valsarex.ui.shared.ComposableSingletons$OrderCashbackKt;
import ua.com.garralor.valsarex.ui.shared.ComposableSingletons$TopScrollerKt;

import ui.openup.ComposableSingletons$OpenUpKt;

public final class DelegatingFunction2 implements Function2 {
    // Selects which lambda body this instance runs.
    public final int kind;

    /**
     * No range check is made; kinds outside 0 to 28, such as 29 or -1, reach the auth module call
     * in the default branch.
     */
    public DelegatingFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        switch (this.kind) {
            // Kinds 0 to 3 use the imported welvinix DiModuleKt.
            case 0: return DiModuleKt.r((Scope)p, (ParametersHolder)p2);
            case 1: return DiModuleKt.b((Scope)p, (ParametersHolder)p2);
            case 2: return DiModuleKt.s((Scope)p, (ParametersHolder)p2);
            case 3: return DiModuleKt.G((Scope)p, (ParametersHolder)p2);
            // Kinds 4 to 11 take a Composer and an Integer, cast here and passed on in the same
            // order.
            case 4: return ComposableSingletons$CheckoutShipmentMethodsKt.c((Composer)p, (Integer)p2);
            case 5: return ComposableSingletons$OrderCashbackKt.c((Composer)p, (Integer)p2);
            case 6: return ComposableSingletons$OrderCashbackKt.b((Composer)p, (Integer)p2);
            case 7: return ComposableSingletons$TopScrollerKt.a((Composer)p, (Integer)p2);
            case 8: return ComposableSingletons$CheckoutShipmentServicePointsKt.e((Composer)p, (Integer)p2);
            case 9: return ComposableSingletons$CheckoutShipmentServicePointsKt.f((Composer)p, (Integer)p2);
            case 10: return ComposableSingletons$CheckoutShipmentServicePointsKt.i((Composer)p, (Integer)p2);
            case 11: return ComposableSingletons$CheckoutShipmentServicePointsKt.k((Composer)p, (Integer)p2);
            // Kinds 12 to 19 use the altanix DiModuleKt, written in full because the import
            // already claims the simple name.
            case 12: return ua.com.garralor.altanix.di.DiModuleKt.i((Scope)p, (ParametersHolder)p2);
            case 13: return ua.com.garralor.altanix.di.DiModuleKt.g((Scope)p, (ParametersHolder)p2);
            case 14: return ua.com.garralor.altanix.di.DiModuleKt.j((Scope)p, (ParametersHolder)p2);
            case 15: return ua.com.garralor.altanix.di.DiModuleKt.e((Scope)p, (ParametersHolder)p2);
            case 16: return ua.com.garralor.altanix.di.DiModuleKt.f((Scope)p, (ParametersHolder)p2);
            case 17: return ua.com.garralor.altanix.di.DiModuleKt.a((Scope)p, (ParametersHolder)p2);
            case 18: return ua.com.garralor.altanix.di.DiModuleKt.c((Scope)p, (ParametersHolder)p2);
            case 19: return ua.com.garralor.altanix.di.DiModuleKt.b((Scope)p, (ParametersHolder)p2);
            // Kinds 20 to 26 go to the OpenUp and Material Scaffold holders, with the same
            // Composer and Integer casts.
            case 20: return ComposableSingletons$OpenUpKt.a((Composer)p, (Integer)p2);
            case 21: return ComposableSingletons$ScaffoldKt.d((Composer)p, (Integer)p2);
            case 22: return ComposableSingletons$ScaffoldKt.f((Composer)p, (Integer)p2);
            case 23: return ComposableSingletons$ScaffoldKt.a((Composer)p, (Integer)p2);
            case 24: return ComposableSingletons$ScaffoldKt.e((Composer)p, (Integer)p2);
            case 25: return ComposableSingletons$ScaffoldKt.h((Composer)p, (Integer)p2);
            case 26: return ComposableSingletons$ScaffoldKt.g((Composer)p, (Integer)p2);
            // The only branch whose arguments are a SaverScope and a DrawerState.
            case 27: return DrawerState.Companion.b((SaverScope)p, (DrawerState)p2);
            // Kind 28 forwards a Composer and an Integer to SnackbarKt.k.
            case 28: return SnackbarKt.k((Composer)p, (Integer)p2);
            // Every unlisted kind is treated as a Scope and ParametersHolder call to the auth
            // module's DiModuleKt.h, so non-Koin arguments fail here with ClassCastException.
            default: return ua.com.garralor.auth.di.DiModuleKt.h((Scope)p, (ParametersHolder)p2);
        }
    }
}
