/*
 * Turns a captured int into a Compose (Composer, Int) function for eleven different composables.
 * invoke casts the first argument to Composer and passes the second as the boxed changed flags. It
 * forwards both, after the captured int, to the static method picked by the id.
 */
package app.compose.scoped;

import androidx.compose.runtime.Composer;

import com.google.maps.android.compose.MapClickListenersKt;

import kotlin.jvm.functions.Function2;

import ua.tortevio.core.ui.compose.PrimaryButtonKt;
import ua.com.garralor.valsarex.ui.checkout.profile.CheckoutProfileKt;
import ua.com.garralor.valsarex.ui.checkout.split.CheckoutSplitKt;
import ua.com.garralor.valsarex.ui.home.PromotionsKt;
import ua.com.garralor.valsarex.ui.home.productofday.ProductOfDayKt;
import ua.com.garralor.valsarex.ui.order.shared.OrderStatusTrackKt;
import ua.com.garralor.valsarex.ui.product.list.composable.ControlPanelKt;
import ua.com.garralor.valsarex.ui.shared.LazyVerticalGridKt;
import ua.com.garralor.valsarex.ui.shared.RevealSwipeKt;
import ua.com.garralor.survey.ui.prompt.PromptKt;

// Shared (Composer, changed) lambda; $id selects which composable to recompose with the captured int.
public final class ComposerLambda2 implements Function2 {

  /**
   * Final, fixed at construction; 0 to 9 pick a listed case and any other value picks the
   * promotions one.
   */
  public final int $id;
  /**
   * Passed unchanged as the first argument to every target; what it means depends on the target
   * method, not on this field's name.
   */
  public final int $owner;

  public ComposerLambda2(int owner, int id) {
    $id = id;
    $owner = owner;
  }

  /**
   * Each branch casts p1 before forwarding, so a first argument that is not a Composer throws
   * ClassCastException whatever the id.
   */
  @Override public final Object invoke(Object p1, Object p2) {
    switch ($id) {
      case 0: {
        Composer composer = (Composer) p1;
        return ProductOfDayKt.updatePod($owner, composer, (Integer)p2);
      }
      case 1: {
        Composer composer = (Composer) p1;
        return PrimaryButtonKt.recomposePrimaryButton($owner, composer,(Integer) p2);
      }
      case 2: {
       Composer composer = (Composer) p1;
        return CheckoutProfileKt.labelText($owner, composer, (Integer)p2);
      }
      case 3: {
        Composer composer1 = (Composer) p1;
        return PromptKt.recomposePrompt($owner, composer1, (Integer)p2);
      }
      case 4: {
        Composer composer = (Composer) p1;
        return OrderStatusTrackKt.renderOrderStatusDivider($owner, composer, (Integer)p2) ;
      }
      case 5: {
        Composer composer = (Composer) p1;
        // Library target named by one letter; it gets the same int, Composer and flags as the app
        // targets.
        return MapClickListenersKt.a($owner, composer, (Integer)p2);
      }
      case 6: {
        Composer composer = (Composer) p1;
        return LazyVerticalGridKt.appendingIndicatorContent($owner, composer, (Integer)p2) ;
      }
      case 7: {
        Composer composer = (Composer) p1;
        return RevealSwipeKt.revealIcon($owner, composer, (Integer)p2) ;
      }
      case 8: {
        Composer composer = (Composer) p1;
        return CheckoutSplitKt.invokeCheckoutSplitsInfo($owner, composer, (Integer)p2) ;
      }
      case 9: {
        Composer composer = (Composer) p1;
        return ControlPanelKt.recomposeControlPanel($owner, composer, (Integer)p2) ;
      }
    }

    // Default branch: id 10 and any id outside 0 to 9, such as -1, recompose the promotions.
    Composer composer = (Composer) p1;
    return PromotionsKt.recomposePromotions($owner, composer, (Integer)p2);
  }
}
