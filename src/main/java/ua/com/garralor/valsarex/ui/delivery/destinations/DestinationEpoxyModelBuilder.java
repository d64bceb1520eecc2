package ua.com.garralor.valsarex.ui.delivery.destinations;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for {@link com.airbnb.epoxy.EpoxyModel}
 * for an object with properties of type(s) {@link DestinationModel}
 */
public interface DestinationEpoxyModelBuilder {

  /**
   * The id is derived from the given text, so equal texts give equal ids.
   */
  DestinationEpoxyModelBuilder idsFromText(CharSequence text);

  DestinationEpoxyModelBuilder item(@NonNull DestinationModel item);

  /**
   * Only whether a handler is set affects equality, not which one.
   */
  DestinationEpoxyModelBuilder onItemClick(@NonNull Function1<? super DestinationModel, Unit> onItemClick);
}
