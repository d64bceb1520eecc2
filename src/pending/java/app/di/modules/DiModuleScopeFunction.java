/*
 * Lets one class stand in for many two-argument factory lambdas. Each instance carries a kind
 * number fixed at construction, and invoke casts its two arguments to the types that kind's target
 * expects and returns that target's result. Most kinds build objects from a Koin Scope and
 * ParametersHolder. Two kinds take a Composer and an Integer, and one merges two Filters values.
 * The instance holds no other state.
 */
package app.di.modules;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ua.com.garralor.common.di.SystemServicesDiKt;
import ua.com.garralor.common.di.ValidatorsDiKt;
import ua.com.garralor.discount.ui.discounts.ComposableSingletons$DiscountsKt;
import ua.com.garralor.loyalty.di.DiModuleKt;
import ua.com.garralor.valsarex.repo.filters.Filters;
import ua.com.garralor.valsarex.ui.promo.list.ComposableSingletons$PromotionsFragmentKt;
import ua.com.garralor.valsarex.ui.promo.list.PromotionsViewModel;

/** Two-argument callback that dispatches on kind to Koin definitions and composable lambdas. */
public final class DiModuleScopeFunction implements Function2 {
  /**
   * Values 0 to 28 have their own case in invoke, and every other int reaches the default branch.
   */
  public final int kind;

  /**
   * The kind is not range-checked here, so an out-of-range kind silently behaves like the default
   * target.
   */
  public DiModuleScopeFunction(final int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(final Object first, final Object second) {
    // The casts happen inside each case, so arguments of the wrong types for this kind throw
    // ClassCastException before the target is reached.
    switch (this.kind) {
      case 0:
        return SystemServicesDiKt.provideFirstSystemService((Scope) first, (ParametersHolder) second);
      case 1:
        return SystemServicesDiKt.provideSecondSystemService((Scope) first, (ParametersHolder) second);
      case 2:
        return SystemServicesDiKt.provideThirdSystemService((Scope) first, (ParametersHolder) second);
      case 3:
        return SystemServicesDiKt.provideFourthSystemService((Scope) first, (ParametersHolder) second);
      case 4:
        return ValidatorsDiKt.createFirstValidator((Scope) first, (ParametersHolder) second);
      case 5:
        return ValidatorsDiKt.createSecondValidator((Scope) first, (ParametersHolder) second);
      // Kinds 6 and 8 are composable calls: the first argument must be a Composer and the second a
      // boxed Integer.
      case 6:
        return ComposableSingletons$PromotionsFragmentKt.noPromotions(
            (Composer) first, (Integer) second);
      // Kind 7 is not a DI definition; it takes two Filters values and returns whatever
      // combineFilters produces from them.
      case 7:
        return PromotionsViewModel.combineFilters((Filters) first, (Filters) second);
      case 8:
        return ComposableSingletons$DiscountsKt.discountsPreview(
            (Composer) first, (Integer) second);
      case 9:
        return DiModuleKt.createKeyValueSource((Scope) first, (ParametersHolder) second);
      case 10:
        return DiModuleKt.createShowLoyaltyCardService((Scope) first, (ParametersHolder) second);
      case 11:
        return DiModuleKt.provideSensorManager((Scope) first, (ParametersHolder) second);
      case 12:
        return DiModuleKt.createLoyaltyService((Scope) first, (ParametersHolder) second);
      case 13:
        return DiModuleKt.createNotificationHelper((Scope) first, (ParametersHolder) second);
      case 14:
        return DiModuleKt.createEnterCardNumberViewModel((Scope) first, (ParametersHolder) second);
      case 15:
        return DiModuleKt.createProfileValidator((Scope) first, (ParametersHolder) second);
      case 16:
        return DiModuleKt.createTransactionSourceFactory((Scope) first, (ParametersHolder) second);
      case 17:
        return DiModuleKt.provideClipboardManager((Scope) first, (ParametersHolder) second);
      case 18:
        return DiModuleKt.createLoyaltyAnalytics((Scope) first, (ParametersHolder) second);
      case 19:
        return DiModuleKt.createLocalize((Scope) first, (ParametersHolder) second);
      case 20:
        return DiModuleKt.createBonusesScreenAnalytics((Scope) first, (ParametersHolder) second);
      case 21:
        return DiModuleKt.createCardBarcodeScreenAnalytics(
            (Scope) first, (ParametersHolder) second);
      case 22:
        return DiModuleKt.createEnterProfileViewModel((Scope) first, (ParametersHolder) second);
      case 23:
        return DiModuleKt.createExtendedLoyaltyInfoRegisteredViewModel(
            (Scope) first, (ParametersHolder) second);
      case 24:
        return DiModuleKt.createSetPinViewModel((Scope) first, (ParametersHolder) second);
      case 25:
        return DiModuleKt.createCardViewModel((Scope) first, (ParametersHolder) second);
      case 26:
        return DiModuleKt.createTransactionsViewModel((Scope) first, (ParametersHolder) second);
      case 27:
        return DiModuleKt.createConfirmPhoneViewModel((Scope) first, (ParametersHolder) second);
      case 28:
        return DiModuleKt.createLoyaltySettingsWidgetViewModel(
            (Scope) first, (ParametersHolder) second);
      // Kind 29 lands here, as does any value outside 0 to 28, including negatives; kind 40, for
      // example, still builds the loyalty card barcode view model.
      default:
        return DiModuleKt.createLoyaltyCardBarcodeViewModel((Scope) first, (ParametersHolder) second);
    }
  }
}
