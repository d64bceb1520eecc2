/*
 * Adapts twelve different rendering calls to the two-argument Function2 shape that Compose uses
 * for content lambdas, each call receiving the captured object and index plus the Composer and
 * Integer passed to invoke(). The object is stored as a plain Object and cast per kind, so the
 * kind chosen at construction must match the type of model given, or invoke() throws
 * ClassCastException.
 */
package app.ui.adapters;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ua.com.garralor.valsarex.ui.category.subs.SubCategoriesFragment;
import ua.com.garralor.valsarex.ui.checkout.CheckoutFragment;
import ua.com.garralor.valsarex.ui.dodo.slots.DodoBlockModel;
import ua.com.garralor.valsarex.ui.dodo.slots.DodoSlotsKt;
import ua.com.garralor.valsarex.ui.dodo.slots.set.DodoSlotsFragment;
import ua.com.garralor.valsarex.ui.home.LocationModel;
import ua.com.garralor.valsarex.ui.home.TopAppBarKt;
import ua.com.garralor.valsarex.ui.product.shared.QtyFieldButtonModel;
import ua.com.garralor.valsarex.ui.product.shared.QtyFieldKt;
import ua.com.garralor.valsarex.ui.product.stores.SyreLinFragment;
import ua.com.garralor.stores.ui.StoreModel;
import ua.com.garralor.stores.ui.select.CitiesKt;
import ua.com.garralor.stores.ui.select.CityModel;
import ua.com.garralor.stores.ui.select.StoresKt;
import ua.com.garralor.survey.SurveyProviderImpl;

// Composable content lambda: stores one captured object and an int and forwards
// invoke() to the @Composable method selected by kind.
public final class ScreenSlotComposer implements Function2 {
    public final int kind;
    public final int index;
    public final Object model;

    /**
     * General constructor; its argument order (model, index, kind) differs from the second
     * constructor's.
     */
    public ScreenSlotComposer(Object model, int index, int kind) {
        this.kind = kind;
        this.model = model;
        this.index = index;
    }

    /**
     * Fixes kind at 4, so invoke() reaches QtyFieldKt.circleButtonContent with this index and
     * button model.
     */
    public ScreenSlotComposer(int index, QtyFieldButtonModel model) {
        this.kind = 4;
        this.index = index;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return DodoSlotsKt.renderDodoBlock((DodoBlockModel) this.model, index, (Composer) obj, (Integer) obj2);
            case 1:
                // Kind 1 passes index before the model, unlike most cases where the model comes
                // first, and expects model to hold a Modifier.
                return BoxKt.a(index, (Modifier) this.model, (Composer) obj, (Integer) obj2);
            case 2:
                return SubCategoriesFragment.renderContent((SubCategoriesFragment) this.model, index, (Composer) obj, (Integer) obj2);
            case 3:
                return DodoSlotsFragment.renderContent((DodoSlotsFragment) this.model, index, (Composer) obj, (Integer) obj2);
            case 4:
                // As with kind 1, index precedes the model in this call.
                return QtyFieldKt.circleButtonContent(index, (QtyFieldButtonModel) this.model, (Composer) obj, (Integer) obj2);
            case 5:
                return CitiesKt.updateCity((CityModel) this.model, index, (Composer) obj, (Integer) obj2);
            case 6:
                return StoresKt.invokeStoreUpdate((StoreModel) this.model, index, (Composer) obj, (Integer) obj2);
            case 7:
                return CheckoutFragment.renderView((CheckoutFragment) this.model, index, (Composer) obj, (Integer) obj2);
            case 8:
                return SurveyProviderImpl.updatePrompt((SurveyProviderImpl) this.model, index, (Composer) obj, (Integer) obj2);
            case 9:
                // Kind 9 expects model to hold a Function3.
                return LazySaveableStateHolderKt.c((Function3) this.model, index, (Composer) obj, (Integer) obj2);
            case 10:
                return TopAppBarKt.invokeLocation((LocationModel) this.model, index, (Composer) obj, (Integer) obj2);
            // Any kind outside 0 to 10 renders through SyreLinFragment.renderScreen, so an unknown
            // kind fails with ClassCastException unless model is a SyreLinFragment.
            default:
                return SyreLinFragment.renderScreen((SyreLinFragment) this.model, index, (Composer) obj, (Integer) obj2);
        }
    }
}
