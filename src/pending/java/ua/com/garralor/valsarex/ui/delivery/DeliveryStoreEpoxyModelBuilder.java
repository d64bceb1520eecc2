package ua.com.garralor.valsarex.ui.delivery;

import androidx.annotation.NonNull;

/**
 * A builder interface for {@link com.airbnb.epoxy.EpoxyModel}
 * for an object with properties of type(s) {@link DeliveryStoresUiModel}
 */
public interface DeliveryStoreEpoxyModelBuilder {

  /**
   * Ids from numbers let rows be told apart by a composite key.
   */
  DeliveryStoreEpoxyModelBuilder idsFromNumbers(Number... numbers);

  /**
   * Marks the model as changed, so set it before adding.
   */
  DeliveryStoreEpoxyModelBuilder item(@NonNull DeliveryStoresUiModel item);
}
