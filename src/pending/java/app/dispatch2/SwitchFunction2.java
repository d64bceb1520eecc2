/*
 * Packs thirty two-argument functions into one class keyed by an integer kind, so one instance can
 * be handed to any API expecting a Function2 while still reaching a specific target. invoke casts
 * both arguments to the types the chosen target takes and returns its result as Object. The
 * targets fall into three groups: Compose content and dropdown-position helpers, which take a
 * Composer or two IntRect values; Koin definitions, which take a Scope and a ParametersHolder; and
 * text savers, which take a SaverScope and a value to save.
 */
package app.dispatch2;

import androidx.compose.material3.ExposedDropdownMenuPositionProvider;
import androidx.compose.material3.internal.DropdownMenuPositionProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.Hyphens;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.IntRect;

import java.util.List;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ua.com.garralor.valsarex.di.repo.CheckoutDiKt;
import ua.com.garralor.valsarex.di.repo.CommonDiKt;
import ua.com.garralor.valsarex.di.repo.ProductsDiKt;
import ua.com.garralor.valsarex.di.repo.ShopDiKt;
import ua.com.garralor.valsarex.ui.product.details.actions.ComposableSingletons$ProductActionsKt;

// Two-argument function that forwards to one of several targets chosen by kind.
public final class SwitchFunction2 implements Function2 {
    /**
     * Set at construction, kind alone decides both the target and how the untyped arguments are
     * cast.
     */
    public final int kind;

    public SwitchFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Arguments are cast only inside the chosen case, so passing the wrong types for this
        // instance's kind fails with ClassCastException at invoke time. Kinds above 28 or below 0
        // all fall to the Hyphens saver.
        switch(this.kind) {
            // Kinds 0 and 1 pass the Composer and the boxed int to the two composable lambdas held
            // in ComposableSingletons$ProductActionsKt.
            case 0: {
                return ComposableSingletons$ProductActionsKt.firstComposableContent((Composer) arg1, (Integer) arg2);
            }
            case 1: {
                return ComposableSingletons$ProductActionsKt.secondComposableContent((Composer) arg1, (Integer) arg2);
            }
            // Kinds 2 and 16 both take a pair of IntRect values: kind 2 goes to the
            // exposed-dropdown position provider and kind 16 to the internal dropdown menu
            // position provider.
            case 2: {
                return ExposedDropdownMenuPositionProvider.a((IntRect) arg1, (IntRect) arg2);
            }
            // Kinds 3 to 15 are Koin definition callbacks. Koin supplies the resolving Scope and
            // any ParametersHolder, and the returned value becomes the provided instance. They are
            // grouped by module: 3 to 5 checkout, 6 to 9 common, 10 to 13 products, 14 and 15
            // shop.
            case 3: {
                return CheckoutDiKt.checkoutRepoFactory((Scope) arg1, (ParametersHolder) arg2);
            }
            case 4: {
                return CheckoutDiKt.unboundCheckoutRepoFactory((Scope) arg1, (ParametersHolder) arg2);
            }
            case 5: {
                return CheckoutDiKt.checkoutRemoteStorageFactory((Scope) arg1, (ParametersHolder) arg2);
            }
            case 6: {
                return CommonDiKt.localizeFactory((Scope) arg1, (ParametersHolder) arg2);
            }
            case 7: {
                return CommonDiKt.loyaltyProviderFactory((Scope) arg1, (ParametersHolder) arg2);
            }
            case 8: {
                return CommonDiKt.moduleRepoFactory((Scope) arg1, (ParametersHolder) arg2);
            }
            case 9: {
                return CommonDiKt.tutorialStorageFactory((Scope) arg1, (ParametersHolder) arg2);
            }
            case 10: {
                return ProductsDiKt.comparisonRepoFactory((Scope) arg1, (ParametersHolder) arg2);
            }
            case 11: {
                return ProductsDiKt.productRepoFactory((Scope) arg1, (ParametersHolder) arg2);
            }
            case 12: {
                return ProductsDiKt.productsDbSourceFactory((Scope) arg1, (ParametersHolder) arg2);
            }
            case 13: {
                return ProductsDiKt.liveProductRepoFactory((Scope) arg1, (ParametersHolder) arg2);
            }
            case 14: {
                return ShopDiKt.shopRepoFactory((Scope) arg1, (ParametersHolder) arg2);
            }
            case 15: {
                return ShopDiKt.authRetrofiterFactory((Scope) arg1, (ParametersHolder) arg2);
            }
            case 16: {
                return DropdownMenuPositionProvider.a((IntRect) arg1, (IntRect) arg2);
            }
            // Kinds 17 through 28 and the default case call SaversKt with a SaverScope and one
            // text-related value each. This matches the save half of a Compose Saver, whose result
            // is what gets stored.
            case 17: {
                return SaversKt.n((SaverScope) arg1, (AnnotatedString) arg2);
            }
            case 18: {
                return SaversKt.p((SaverScope) arg1, (TextDecoration) arg2);
            }
            case 19: {
                return SaversKt.g((SaverScope) arg1, (TextGeometricTransform) arg2);
            }
            case 20: {
                return SaversKt.e((SaverScope) arg1, (TextIndent) arg2);
            }
            case 21: {
                return SaversKt.W((SaverScope) arg1, (FontWeight) arg2);
            }
            case 22: {
                return SaversKt.Y((SaverScope) arg1, (LinkAnnotation.Url) arg2);
            }
            case 23: {
                return SaversKt.Z((SaverScope) arg1, (BaselineShift) arg2);
            }
            // Kind 24 is the only saver case that takes a raw List, so the element types are not
            // checked here.
            case 24: {
                return SaversKt.g0((SaverScope) arg1, (List) arg2);
            }
            case 25: {
                return SaversKt.X((SaverScope) arg1, (TextRange) arg2);
            }
            case 26: {
                return SaversKt.v((SaverScope) arg1, (Shadow) arg2);
            }
            case 27: {
                return SaversKt.C((SaverScope) arg1, (TextAlign) arg2);
            }
            case 28: {
                return SaversKt.h0((SaverScope) arg1, (TextDirection) arg2);
            }
            default: {
                return SaversKt.c((SaverScope) arg1, (Hyphens) arg2);
            }
        }
    }
}
