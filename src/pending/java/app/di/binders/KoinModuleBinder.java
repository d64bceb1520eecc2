/*
 * Maps an integer selector to one of thirty Koin definition functions, so one class can act as the
 * factory lambda for many definitions. Each instance gets a fixed selector, and when Koin invokes
 * it with a Scope and a ParametersHolder, the matching definition function builds and returns the
 * instance. Selectors 0 to 6 go to the products module, 7 to 14 to remote config, and 15 and above
 * to the barcode scanner.
 */
package app.di.binders;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ua.com.garralor.products.di.DiModuleKt;

public final class KoinModuleBinder implements Function2 {
    /**
     * The only state, set once in the constructor and final, so two instances with the same
     * selector always call the same definition.
     */
    public final int selector;

    public KoinModuleBinder(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        // Both arguments are cast before the switch, so a wrongly typed argument throws
        // ClassCastException whatever the selector; a null argument passes the cast and reaches
        // the definition function.
        Scope scope = (Scope) obj;
        ParametersHolder holder = (ParametersHolder) obj2;
        // Selector numbers are positional: the code that constructs this binder depends on these
        // exact values, so reordering or inserting cases changes which definition every existing
        // instance produces.
        switch (i) {
            case 0:
                return DiModuleKt.firstProductsDefinition(scope, holder);
            case 1:
                return DiModuleKt.secondProductsDefinition(scope, holder);
            case 2:
                return DiModuleKt.thirdProductsDefinition(scope, holder);
            case 3:
                return DiModuleKt.fourthProductsDefinition(scope, holder);
            case 4:
                return DiModuleKt.fifthProductsDefinition(scope, holder);
            case 5:
                return DiModuleKt.sixthProductsDefinition(scope, holder);
            case 6:
                return DiModuleKt.seventhProductsDefinition(scope, holder);
            case 7:
                // The remote-config and barcode-scanner modules each have a class with the same
                // simple name DiModuleKt as the imported products one, so those calls use the
                // fully qualified name.
                return ua.com.garralor.remoteconfig.di.DiModuleKt.firstRemoteConfigDefinition(scope, holder);
            case 8:
                return ua.com.garralor.remoteconfig.di.DiModuleKt.secondRemoteConfigDefinition(scope, holder);
            case 9:
                return ua.com.garralor.remoteconfig.di.DiModuleKt.thirdRemoteConfigDefinition(scope, holder);
            case 10:
                return ua.com.garralor.remoteconfig.di.DiModuleKt.fourthRemoteConfigDefinition(scope, holder);
            case 11:
                return ua.com.garralor.remoteconfig.di.DiModuleKt.fifthRemoteConfigDefinition(scope, holder);
            case 12:
                return ua.com.garralor.remoteconfig.di.DiModuleKt.sixthRemoteConfigDefinition(scope, holder);
            case 13:
                return ua.com.garralor.remoteconfig.di.DiModuleKt.seventhRemoteConfigDefinition(scope, holder);
            case 14:
                return ua.com.garralor.remoteconfig.di.DiModuleKt.eighthRemoteConfigDefinition(scope, holder);
            case 15:
                // The barcode-scanner definitions continue in MixedDiBinder, where selectors 0 to
                // 4 call the sixteenth to twentieth ones.
                return ua.com.garralor.barcodescanner.di.DiModuleKt.firstBarcodeScannerDefinition(scope, holder);
            case 16:
                return ua.com.garralor.barcodescanner.di.DiModuleKt.secondBarcodeScannerDefinition(scope, holder);
            case 17:
                return ua.com.garralor.barcodescanner.di.DiModuleKt.thirdBarcodeScannerDefinition(scope, holder);
            case 18:
                return ua.com.garralor.barcodescanner.di.DiModuleKt.fourthBarcodeScannerDefinition(scope, holder);
            case 19:
                return ua.com.garralor.barcodescanner.di.DiModuleKt.fifthBarcodeScannerDefinition(scope, holder);
            case 20:
                return ua.com.garralor.barcodescanner.di.DiModuleKt.sixthBarcodeScannerDefinition(scope, holder);
            case 21:
                return ua.com.garralor.barcodescanner.di.DiModuleKt.seventhBarcodeScannerDefinition(scope, holder);
            case 22:
                return ua.com.garralor.barcodescanner.di.DiModuleKt.eighthBarcodeScannerDefinition(scope, holder);
            case 23:
                return ua.com.garralor.barcodescanner.di.DiModuleKt.ninthBarcodeScannerDefinition(scope, holder);
            case 24:
                return ua.com.garralor.barcodescanner.di.DiModuleKt.tenthBarcodeScannerDefinition(scope, holder);
            case 25:
                return ua.com.garralor.barcodescanner.di.DiModuleKt.eleventhBarcodeScannerDefinition(scope, holder);
            case 26:
                return ua.com.garralor.barcodescanner.di.DiModuleKt.twelfthBarcodeScannerDefinition(scope, holder);
            case 27:
                return ua.com.garralor.barcodescanner.di.DiModuleKt.thirteenthBarcodeScannerDefinition(scope, holder);
            case 28:
                return ua.com.garralor.barcodescanner.di.DiModuleKt.fourteenthBarcodeScannerDefinition(scope, holder);
            // default catches 29 as well as any other value, negatives included, so every selector
            // outside 0 to 28 resolves to the fifteenth barcode-scanner definition.
            default:
                return ua.com.garralor.barcodescanner.di.DiModuleKt.fifteenthBarcodeScannerDefinition(scope, holder);
        }
    }
}
