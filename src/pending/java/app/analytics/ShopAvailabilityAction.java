/*
 * Pairs an untyped target with a boolean flag and routes each one-argument call to one of three
 * unrelated static helpers picked by kind. The target's real type depends on kind, so kind and
 * target must be supplied together consistently.
 */
package app.analytics;

import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.common.analytics.AnalyticsWrapper;
import ua.com.garralor.common.di.provider.ShopId;
import ua.com.garralor.valsarex.analytic.ModuleAnalytics;
import ua.com.garralor.valsarex.repo.dodo.DodoRepo;
import ua.com.garralor.valsarex.repo.dodo.DodoStore;
import ua.com.garralor.valsarex.repo.dodo.DodoStoreWorkTime;

public final class ShopAvailabilityAction implements Function1 {
    /**
     * Must be a ShopId for kind 0, a DodoStoreWorkTime for kind 1 and a SliderState for any other
     * kind. Otherwise the cast in invoke throws ClassCastException.
     */
    public final Object target;
    public final boolean enabled;
    public final int kind;

    public ShopAvailabilityAction(Object target, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    /**
     * Fixes kind at 2, so slider-built instances always take the default branch.
     */
    public ShopAvailabilityAction(SliderState state, boolean enabled) {
        this(state, enabled, 2);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                return ModuleAnalytics.setShopParams((ShopId)target, enabled, (AnalyticsWrapper.Companion.Params)obj);
            }
            case 1: {
                // Here the argument must be a DodoStore, not Params.
                return DodoRepo.copyWithWorkTime((DodoStoreWorkTime)target, enabled, (DodoStore)obj);
            }
            default: {
                SliderState slider = (SliderState)target;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)obj;
                // The argument order here is enabled, slider, receiver, unlike the other branches,
                // which place the target first.
                return SliderKt.a(enabled, slider, receiver);
            }
        }
    }
}
