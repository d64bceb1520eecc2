/*
 * Dispatches a two-argument call to one of thirty targets chosen by an integer fixed at
 * construction. Selectors 0 to 4 finish the barcode-scanner definitions begun in KoinModuleBinder,
 * 5 to 19 are discount definitions, 20 to 25 are view-model definitions, and 26 and 27 are cart
 * item composable content. Selector 28 forwards to FiltersFragment and the rest go to
 * Arrangement.a. Unlike KoinModuleBinder, arguments are cast inside each case, so the expected
 * argument types depend on the selector.
 */
package app.di.mixed;

import android.os.Bundle;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ua.com.garralor.barcodescanner.di.DiModuleKt;
import ua.com.garralor.discount.di.ViewModelsDiKt;
import ua.com.garralor.valsarex.ui.cart.split.ComposableSingletons$CartItemKt;
import ua.com.garralor.stores.ui.locator.filters.ui.FiltersFragment;

public final class MixedDiBinder implements Function2 {
    /**
     * Positional like KoinModuleBinder's selector: the constructing code relies on these exact
     * numbers, so moving a case remaps every existing instance.
     */
    public final int selector;

    public MixedDiBinder(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        // Selectors 0 to 25 expect a Scope and a ParametersHolder, 26 and 27 a Composer and an
        // Integer, 28 a Bundle and a String, and all others an Integer and a LayoutDirection; a
        // mismatch throws ClassCastException only when invoked.
        switch (i) {
            case 0:
                return DiModuleKt.sixteenthBarcodeScannerDefinition((Scope) obj, (ParametersHolder) obj2);
            case 1:
                return DiModuleKt.seventeenthBarcodeScannerDefinition((Scope) obj, (ParametersHolder) obj2);
            case 2:
                return DiModuleKt.eighteenthBarcodeScannerDefinition((Scope) obj, (ParametersHolder) obj2);
            case 3:
                return DiModuleKt.nineteenthBarcodeScannerDefinition((Scope) obj, (ParametersHolder) obj2);
            case 4:
                return DiModuleKt.twentiethBarcodeScannerDefinition((Scope) obj, (ParametersHolder) obj2);
            case 5:
                return ua.com.garralor.discount.di.DiModuleKt.firstDiscountDefinition((Scope) obj, (ParametersHolder) obj2);
            case 6:
                return ua.com.garralor.discount.di.DiModuleKt.secondDiscountDefinition((Scope) obj, (ParametersHolder) obj2);
            case 7:
                return ua.com.garralor.discount.di.DiModuleKt.thirdDiscountDefinition((Scope) obj, (ParametersHolder) obj2);
            case 8:
                return ua.com.garralor.discount.di.DiModuleKt.fourthDiscountDefinition((Scope) obj, (ParametersHolder) obj2);
            case 9:
                return ua.com.garralor.discount.di.DiModuleKt.fifthDiscountDefinition((Scope) obj, (ParametersHolder) obj2);
            case 10:
                return ua.com.garralor.discount.di.DiModuleKt.sixthDiscountDefinition((Scope) obj, (ParametersHolder) obj2);
            case 11:
                return ua.com.garralor.discount.di.DiModuleKt.seventhDiscountDefinition((Scope) obj, (ParametersHolder) obj2);
            case 12:
                return ua.com.garralor.discount.di.DiModuleKt.eighthDiscountDefinition((Scope) obj, (ParametersHolder) obj2);
            case 13:
                return ua.com.garralor.discount.di.DiModuleKt.ninthDiscountDefinition((Scope) obj, (ParametersHolder) obj2);
            case 14:
                return ua.com.garralor.discount.di.DiModuleKt.tenthDiscountDefinition((Scope) obj, (ParametersHolder) obj2);
            case 15:
                return ua.com.garralor.discount.di.DiModuleKt.eleventhDiscountDefinition((Scope) obj, (ParametersHolder) obj2);
            case 16:
                return ua.com.garralor.discount.di.DiModuleKt.twelfthDiscountDefinition((Scope) obj, (ParametersHolder) obj2);
            case 17:
                return ua.com.garralor.discount.di.DiModuleKt.thirteenthDiscountDefinition((Scope) obj, (ParametersHolder) obj2);
            case 18:
                return ua.com.garralor.discount.di.DiModuleKt.fourteenthDiscountDefinition((Scope) obj, (ParametersHolder) obj2);
            case 19:
                return ua.com.garralor.discount.di.DiModuleKt.fifteenthDiscountDefinition((Scope) obj, (ParametersHolder) obj2);
            case 20:
                return ViewModelsDiKt.firstViewModelDefinition((Scope) obj, (ParametersHolder) obj2);
            case 21:
                return ViewModelsDiKt.secondViewModelDefinition((Scope) obj, (ParametersHolder) obj2);
            case 22:
                return ViewModelsDiKt.thirdViewModelDefinition((Scope) obj, (ParametersHolder) obj2);
            case 23:
                return ViewModelsDiKt.fourthViewModelDefinition((Scope) obj, (ParametersHolder) obj2);
            case 24:
                return ViewModelsDiKt.fifthViewModelDefinition((Scope) obj, (ParametersHolder) obj2);
            case 25:
                return ViewModelsDiKt.sixthViewModelDefinition((Scope) obj, (ParametersHolder) obj2);
            case 26:
                // The Integer is passed boxed rather than unboxed, so a null value reaches the
                // cart item function instead of failing here.
                return ComposableSingletons$CartItemKt.firstCartItemContent((Composer) obj, (Integer) obj2);
            case 27:
                return ComposableSingletons$CartItemKt.secondCartItemContent((Composer) obj, (Integer) obj2);
            case 28:
                // The Bundle arrives as the first argument and the String as the second, so a
                // caller must pass them in that order.
                return FiltersFragment.onFiltersResult((Bundle) obj, (String) obj2);
            default:
                // Reached by 29 and by every selector outside 0 to 28.
                return Arrangement.a((Integer) obj, (LayoutDirection) obj2);
        }
    }
}
