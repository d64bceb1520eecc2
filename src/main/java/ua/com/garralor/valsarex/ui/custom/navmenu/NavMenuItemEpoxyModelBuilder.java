package ua.com.garralor.valsarex.ui.custom.navmenu;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface for {@link com.airbnb.epoxy.EpoxyModel}
 * for an object with properties of type(s) {@link NavMenuItem}
 */
public interface NavMenuItemEpoxyModelBuilder {

  /**
   * Ids from numbers let rows be told apart by a composite key.
   */
  NavMenuItemEpoxyModelBuilder idsFromNumbers(Number... numbers);

  NavMenuItemEpoxyModelBuilder item(@NonNull NavMenuItem item);

  NavMenuItemEpoxyModelBuilder label(@NonNull String label);

  NavMenuItemEpoxyModelBuilder enabled(boolean enabled);

  /**
   * Only whether a click handler is set affects equality, not which one.
   */
  NavMenuItemEpoxyModelBuilder onClick(@NonNull Function0<Unit> onClick);
}
