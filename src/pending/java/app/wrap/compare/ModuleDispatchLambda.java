/*
 * Holds no state besides classId and routes one untyped argument to one of thirty branches, each
 * casting the argument to the type its target takes. Targets take SQLite connections and
 * statements, Koin modules, zip entries, map entries, cart item states, JSON builders, semantics
 * receivers, keyframe configs, text layout results, views and strings. A wrong argument type for
 * the chosen branch fails with a ClassCastException at the cast, before the target runs.
 */
package app.wrap.compare;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.room.TransactorKt;
import androidx.room.TriggerBasedInvalidationTracker;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

import okio.internal.ResourceFileSystem;
import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;

import ua.com.garralor.ciamfeedback.ui.contactus.ContactUsFragment;
import ua.com.garralor.common.util.SpanParserKt;
import ua.com.garralor.valsarex.repo.comparison.local.ProductCompareDao_Impl;
import ua.com.garralor.valsarex.repo.dodo.DodoSlot;
import ua.com.garralor.valsarex.repo.dodo.ModelsKt;
import ua.com.garralor.valsarex.service.cart.CartItemState;
import ua.com.garralor.valsarex.service.cart.CartService;
import ua.com.garralor.valsarex.ui.product.details.ProductViewModel;
import ua.com.garralor.profile.ui.edit.mail.confirm.ConfirmEditEmailActivity;
import ua.com.garralor.stores.di.DiModuleKt;
import ua.com.garralor.stores.repo.local.LocalStorage;

public final class ModuleDispatchLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int classId;

    /**
     * The instance carries only this selector and captures no argument, so one instance per
     * classId value covers every use.
     */
    public ModuleDispatchLambda(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return ProductCompareDao_Impl.countProductsInComparison((SQLiteConnection) obj);
            case 1:
                return ProductViewModel.mapCartItemState((CartItemState) obj);
            case 2:
                // Cases 2 and 5 both take a Koin Module, one forwarding to the stores DiModuleKt
                // and the other to the commerce one; the fully qualified name in case 5 keeps the
                // two same-named classes apart.
                return DiModuleKt.defineStoresModule((org.koin.core.module.Module) obj);
            case 3:
                return ResourceFileSystem.b((ZipEntry) obj);
            case 4:
                return ZipFilesKt.a((ZipEntry) obj);
            case 5:
                return ua.com.garralor.valsarex.di.DiModuleKt.defineCommerceModule((org.koin.core.module.Module) obj);
            case 6:
                // ModelsKt here is the dodo package's class, taking a Map.Entry in case 6 and a
                // DodoSlot in case 7.
                return ModelsKt.funToStringPairsLambda((Map.Entry) obj);
            case 7:
                return ModelsKt.funToPairsLambda((DodoSlot) obj);
            case 8:
                // Cases 8 and 9 both reach CartService, one with a single CartItemState and one
                // with a whole Map.
                return CartService.cartItemStatesByProductStateLambda((CartItemState) obj);
            case 9:
                return CartService.toItemStatesListLambda((Map) obj);
            case 10:
                return ConfirmEditEmailActivity.skipStepLambda((ActionBar) obj);
            case 11:
                return LocalStorage.localJsonLambda((JsonBuilder) obj);
            case 12:
                return ((ProcessCameraProvider.Companion) null).b((Void) obj);
            case 13:
                // Cases 13 to 17 each cast to SemanticsPropertyReceiver and cases 18 to 23 to
                // KeyframesSpecConfig, matching their targets' parameter types.
                return AppBarKt.i((SemanticsPropertyReceiver) obj);
            case 14:
                return AppBarKt.e((SemanticsPropertyReceiver) obj);
            case 15:
                return ButtonKt.d((SemanticsPropertyReceiver) obj);
            case 16:
                return DefaultSingleRowTopAppBarOverride.c((SemanticsPropertyReceiver) obj);
            case 17:
                return FloatingActionButtonKt.c((SemanticsPropertyReceiver) obj);
            case 18:
                return ProgressIndicatorKt.f((KeyframesSpec.KeyframesSpecConfig) obj);
            case 19:
                return ProgressIndicatorKt.j((KeyframesSpec.KeyframesSpecConfig) obj);
            case 20:
                return ProgressIndicatorKt.a((KeyframesSpec.KeyframesSpecConfig) obj);
            case 21:
                return ProgressIndicatorKt.c((KeyframesSpec.KeyframesSpecConfig) obj);
            case 22:
                return ProgressIndicatorKt.i((KeyframesSpec.KeyframesSpecConfig) obj);
            case 23:
                return ProgressIndicatorKt.g((KeyframesSpec.KeyframesSpecConfig) obj);
            case 24:
                return TextKt.f((TextLayoutResult) obj);
            case 25:
                return TransactorKt.a((SQLiteStatement) obj);
            case 26:
                return TriggerBasedInvalidationTracker.a((SQLiteStatement) obj);
            case 27:
                return ContactUsFragment.onViewClick((View) obj);
            case 28:
                return SpanParserKt.stringWithLinkLambda((String) obj);
            default:
                // Every classId not matched above, negatives and values above 28 included, reaches
                // stringWithLinksLambda, so an out-of-range selector calls it rather than
                // throwing.
                return SpanParserKt.stringWithLinksLambda((String) obj);
        }
    }
}
