package ua.com.garralor.beacons.ui.offers.tab.received;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


/**
 * Fluent builder for OfferEpoxyModel; each setter returns the builder so calls can be chained.
 */
public interface OfferEpoxyModelBuilder {
  OfferEpoxyModelBuilder id(long id);

  OfferEpoxyModelBuilder id(@Nullable Number... ids);

  OfferEpoxyModelBuilder item(@NonNull ReceivedOfferUiModel item);

  OfferEpoxyModelBuilder listener(@NonNull ReceivedOfferClickListener listener);

  OfferEpoxyModelBuilder controller(@NonNull ReceivedOffersController controller);
}
