/*
 * Stores up to four objects and a kind, and replays them as a no-argument Function0 that calls one
 * of nine functions with the objects cast to the types that kind expects. The general constructor
 * leaves slot order entirely to the caller. The navigation-menu constructor fixes kind 6 and
 * places its four values in the slots that branch reads. Kinds 0 to 7 have dedicated branches, and
 * every other value reaches the quantity-field commit.
 */
package app.ui.handlers;

import android.content.Context;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.changelist.ChangeList;
import androidx.compose.ui.focus.FocusManager;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavigatorState;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.work.ForegroundInfo;
import androidx.work.impl.utils.WorkForegroundUpdater;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import ua.com.garralor.common.client.barcode.CameraHelper;
import ua.com.garralor.common.di.provider.MainProvider;
import ua.com.garralor.valsarex.analytic.Screen;
import ua.com.garralor.valsarex.repo.checkout.PaymentMethod;
import ua.com.garralor.valsarex.repo.products.ProductQtyMeta;
import ua.com.garralor.valsarex.ui.checkout.payment.payparts.CheckoutPayPartsFragment;
import ua.com.garralor.valsarex.ui.custom.navmenu.NavMenuItem;
import ua.com.garralor.valsarex.ui.custom.navmenu.NavMenuItemKt;
import ua.com.garralor.valsarex.ui.product.shared.QtyFieldKt;
import ua.com.garralor.valsarex.ui.product.shared.QtyFieldModel;

public final class DeferredInvocation implements Function0 {
    // selects which call invoke() dispatches to
    public final int kind;

    /**
     * Slot meanings change with kind; for kind 7, first is a Job, second an ImageAnalysis, third a
     * ProcessCameraProvider and fourth a CameraHelper.
     */
    public final Object first;

    public final Object second;
    public final Object third;

    public final Object fourth;

    /**
     * Callers must place the objects in first to fourth in the exact order the chosen branch casts
     * them; a wrong type fails only when invoke() runs, with ClassCastException.
     */
    public DeferredInvocation(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Stores the fragment in fourth and the provider and screen in second and third, which differs
     * from the parameter order. Branch 6 reads them back as first, fourth, second, third,
     * restoring the order navMenuItem, fragment, mainProvider, screen.
     */
    public DeferredInvocation(NavMenuItem navMenuItem, Fragment fragment, MainProvider mainProvider, Screen screen) {
        this.kind = 6;
        this.first = navMenuItem;
        this.fourth = fragment;
        this.second = mainProvider;
        this.third = screen;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FragmentNavigator.j((NavBackStackEntry) this.first, (NavigatorState) this.second, (FragmentNavigator) this.third, (Fragment) this.fourth);
            case 1:
                return CheckoutPayPartsFragment.onSaveClick((PaymentMethod.PayParts) this.first, (CheckoutPayPartsFragment) this.second, (MutableState) this.third, (MutableState) this.fourth);
            case 2:
                return WorkForegroundUpdater.a((WorkForegroundUpdater) this.first, (UUID) this.second, (ForegroundInfo) this.third, (Context) this.fourth);
            case 3:
                return BasicTooltipKt.a((Function0) this.first, (TooltipState) this.second, (CoroutineScope) this.third, (MutableState) this.fourth);
            case 4:
                return ComposerImpl.c((ComposerImpl) this.first, (ChangeList) this.second, (SlotReader) this.third, (MovableContentStateReference) this.fourth);
            case 5:
                // Kind 5 forwards first and third without casts, so those slots may hold any type
                // the animation call accepts.
                return InfiniteTransitionKt.a(this.first, (InfiniteTransition.TransitionAnimationState) this.second, this.third, (InfiniteRepeatableSpec) this.fourth);
            case 6:
                return NavMenuItemKt.navigate((NavMenuItem) this.first, (Fragment) this.fourth, (MainProvider) this.second, (Screen) this.third);
            case 7:
                return CameraHelper.teardownCamera((Job) this.first, (ImageAnalysis) this.second, (ProcessCameraProvider) this.third, (CameraHelper) this.fourth);
            // Reached for kind 8 and any unmatched value; it commits a quantity using the focus
            // manager, state, model and meta held in first to fourth.
            default:
                return QtyFieldKt.commitQtyValue((FocusManager) this.first, (MutableState) this.second, (QtyFieldModel) this.third, (ProductQtyMeta) this.fourth);
        }
    }
}
