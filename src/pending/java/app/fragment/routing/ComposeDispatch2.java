/*
 * Packs many unrelated two-argument callbacks into one Function2 type: the index passed to the
 * constructor picks which target invoke calls, and invoke casts its two untyped arguments to the
 * types that target takes. Indices 1 to 7 produce composable content from a Composer and an int,
 * and most of 8 to 28 build objects from a Koin Scope and ParametersHolder. Index 0 reads from a
 * Bundle, and 16 works on a text field scroller position. Each instance holds only its index, so
 * one object always calls the same target.
 */
package app.fragment.routing;

import android.os.Bundle;

import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ua.tortevio.core.fragment.FragmentResultKt;
import ua.tortevio.core.ui.compose.ComposableSingletons$OutlinedTextFieldKt;
import ua.tortevio.core.ui.compose.ComposableSingletons$ScaffoldKt;
import ua.tortevio.core.ui.compose.ComposableSingletons$TopAppBarKt;
import ua.com.garralor.common.client.geo.ComposableSingletons$MyLocationKt;
import ua.com.garralor.common.di.DiManagerKt;
import ua.com.garralor.common.di.SystemServicesDiKt;
import ua.com.garralor.main.DiModuleKt;

// Two-argument function whose body is selected by index.
public final class ComposeDispatch2 implements Function2 {
  /**
   * Fixed at construction and never changed, it selects the branch of invoke. For example, an
   * instance built with 9 calls createMainRouter on every invocation.
   */
  public final int index;

  public ComposeDispatch2(int index) {
    this.index = index;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    // A wrong argument type throws ClassCastException at the cast, and a null second argument in
    // cases 1 to 7 throws NullPointerException when it is unboxed to int.
    switch (index) {
      case 0:
        return FragmentResultKt.getIgnored((Bundle) p0, (String) p1);
      case 1:
        return ComposableSingletons$MyLocationKt.myLocationIcon((Composer) p0, ((Integer) p1).intValue());
      case 2:
        return ComposableSingletons$OutlinedTextFieldKt.labelContent((Composer) p0, ((Integer) p1).intValue());
      case 3:
        return ComposableSingletons$OutlinedTextFieldKt.placeholderContent((Composer) p0, ((Integer) p1).intValue());
      case 4:
        return ComposableSingletons$OutlinedTextFieldKt.trailingIconContent((Composer) p0, ((Integer) p1).intValue());
      case 5:
        return ComposableSingletons$ScaffoldKt.topBarContent((Composer) p0, ((Integer) p1).intValue());
      case 6:
        return ComposableSingletons$ScaffoldKt.bottomBarContent((Composer) p0, ((Integer) p1).intValue());
      case 7:
        return ComposableSingletons$TopAppBarKt.titleContent((Composer) p0, ((Integer) p1).intValue());
      case 8:
        return DiModuleKt.createMainViewModel((Scope) p0, (ParametersHolder) p1);
      case 9:
        return DiModuleKt.createMainRouter((Scope) p0, (ParametersHolder) p1);
      case 10:
        return DiModuleKt.createLaunchViewModel((Scope) p0, (ParametersHolder) p1);
      case 11:
        return DiModuleKt.createDeepLinkResolver((Scope) p0, (ParametersHolder) p1);
      case 12:
        return DiModuleKt.createTabNavigator((Scope) p0, (ParametersHolder) p1);
      case 13:
        return DiModuleKt.createUpdateChecker((Scope) p0, (ParametersHolder) p1);
      case 14:
        return DiModuleKt.createLifecycleObserver((Scope) p0, (ParametersHolder) p1);
      case 15:
        return DiModuleKt.createPushHandler((Scope) p0, (ParametersHolder) p1);
      case 16:
        // Takes a SaverScope and the position to save, the pair that a Compose Saver's save step
        // receives.
        return TextFieldScrollerPosition.a((SaverScope) p0, (TextFieldScrollerPosition) p1);
      case 17:
        return DiManagerKt.createExceptionHandler((Scope) p0, (ParametersHolder) p1);
      case 18:
        return DiManagerKt.createApiResultResolver((Scope) p0, (ParametersHolder) p1);
      case 19:
        return DiManagerKt.createTutorialManager((Scope) p0, (ParametersHolder) p1);
      case 20:
        return DiManagerKt.createSharedPreferences((Scope) p0, (ParametersHolder) p1);
      case 21:
        return SystemServicesDiKt.createConnectivityManager((Scope) p0, (ParametersHolder) p1);
      case 22:
        return SystemServicesDiKt.createLocationManager((Scope) p0, (ParametersHolder) p1);
      case 23:
        return SystemServicesDiKt.createNotificationManager((Scope) p0, (ParametersHolder) p1);
      case 24:
        return SystemServicesDiKt.createClipboardManager((Scope) p0, (ParametersHolder) p1);
      case 25:
        return SystemServicesDiKt.createInputMethodManager((Scope) p0, (ParametersHolder) p1);
      case 26:
        return SystemServicesDiKt.createTelephonyManager((Scope) p0, (ParametersHolder) p1);
      case 27:
        return SystemServicesDiKt.createVibrator((Scope) p0, (ParametersHolder) p1);
      case 28:
        return SystemServicesDiKt.createAlarmManager((Scope) p0, (ParametersHolder) p1);
      // Reached by 29 and by every index outside 0 to 28, negatives included, so any out-of-range
      // index also calls createWindowManager.
      default:
        return SystemServicesDiKt.createWindowManager((Scope) p0, (ParametersHolder) p1);
    }
  }
}
