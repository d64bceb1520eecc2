/*
 * Acts as a single-argument callback whose only state is an integer selector, so two instances
 * with the same selector behave identically. On invoke, it casts the argument to the type the
 * selected case needs, such as a SQLiteConnection, Context, View, String, builder or
 * TextLayoutResult. It then returns whatever the chosen static or companion function returns,
 * without further processing. A selector paired with an argument of the wrong class fails with
 * ClassCastException at invoke time.
 */
package app.compose.bridge;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.AnimBuilder;
import androidx.navigation.NavController;
import androidx.navigation.NavControllerViewModelKt;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.Navigation;
import androidx.navigation.Navigator;
import androidx.navigation.PopUpToBuilder;
import androidx.sqlite.SQLiteConnection;
import androidx.window.layout.WindowMetricsCalculator;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import ua.tortevio.core.ui.compose.ComposableSingletons$OutlinedTextFieldKt;
import ua.tortevio.core.ui.compose.DropdownFieldKt;
import ua.com.garralor.main.DiModuleKt;
import ua.com.garralor.valsarex.repo.promo.Promo;
import ua.com.garralor.valsarex.repo.promo.PromoRepo;
import ua.com.garralor.valsarex.repo.promo.local.dao.PopularPromoDao_Impl;
import ua.com.garralor.valsarex.repo.promo.local.dao.PromoDao_Impl;
import ua.com.garralor.valsarex.ui.checkout.loyalty.bonuses.CheckoutBonusesModel;
import ua.com.garralor.survey.repo.local.SurveyDao_Impl;

public final class ResultDispatcher implements Function1 {
    /**
     * Values 0 to 28 select their own case, and any other value falls through to the default
     * branch.
     */
    public final int selector;

    public ResultDispatcher(int i) {
        this.selector = i;
    }

    // The selector picks which single-argument lambda this instance stands for.
    @Override
    public final Object invoke(Object obj) {
        // No other state is consulted, so the result depends only on the selector and the
        // argument.
        switch (this.selector) {
            case 0:
                return PagerMeasureKt.a((Placeable.PlacementScope) obj);
            case 1:
                return WindowMetricsCalculator.Companion.a((WindowMetricsCalculator) obj);
            case 2:
                return PromoRepo.extractPromoKey((Promo) obj);
            case 3:
                return PromoRepo.extractPromoId((Promo) obj);
            case 4:
                // Cases 4, 5, 23, 24 and 25 all take the database connection as their only input
                // and return the target's result directly.
                return SurveyDao_Impl.queryAllQuestions((SQLiteConnection) obj);
            case 5:
                return SurveyDao_Impl.deleteAllQuestions((SQLiteConnection) obj);
            case 6:
                return ActivityNavigator.c((Context) obj);
            case 7:
                return NavController.a((Context) obj);
            case 8:
                return NavController.f((AnimBuilder) obj);
            case 9:
                return NavController.d((PopUpToBuilder) obj);
            case 10:
                return NavControllerViewModelKt.a((CreationExtras) obj);
            case 11:
                return NavDeepLinkBuilder.b((Context) obj);
            case 12:
                return NavDeepLinkBuilder.a((Context) obj);
            case 13:
                return ((NavDestination.Companion) null).a((NavDestination) obj);
            case 14:
                return ((NavGraph.Companion) null).a((NavDestination) obj);
            case 15:
                return Navigation.a((View) obj);
            case 16:
                return Navigation.b((View) obj);
            case 17:
                return Navigator.a((NavOptionsBuilder) obj);
            case 18:
                return SerialDescriptorsKt.a((ClassSerialDescriptorBuilder) obj);
            case 19:
                // Cases 19, 20, 21 and 26 all expect a String, so callers receiving text input can
                // share this class by choosing one of these selectors.
                return ComposableSingletons$OutlinedTextFieldKt.onTextChange((String) obj);
            case 20:
                return ComposableSingletons$OutlinedTextFieldKt.onTextInput((String) obj);
            case 21:
                return DropdownFieldKt.onDropdownTextChange((String) obj);
            case 22:
                // The fully qualified name picks the dependency-injection library's Module type,
                // since no import for it is present.
                return DiModuleKt.declareModule((org.koin.core.module.Module) obj);
            case 23:
                return PopularPromoDao_Impl.clearPopularPromotions((SQLiteConnection) obj);
            case 24:
                return PopularPromoDao_Impl.queryPopularPromotions((SQLiteConnection) obj);
            case 25:
                return PromoDao_Impl.executeDeleteAll((SQLiteConnection) obj);
            case 26:
                return CheckoutBonusesModel.ignoreInput((String) obj);
            case 27:
                return BasicTextFieldKt.g((TextLayoutResult) obj);
            case 28:
                return BasicTextFieldKt.c((TextLayoutResult) obj);
            default:
                // Handles selector 29 and any unrecognised value, so an out-of-range selector
                // still runs this text-layout target with the given argument.
                return CoreTextFieldKt.u((TextLayoutResult) obj);
        }
    }
}
