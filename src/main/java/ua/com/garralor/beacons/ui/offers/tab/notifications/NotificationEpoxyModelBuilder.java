package ua.com.garralor.beacons.ui.offers.tab.notifications;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fluent builder for NotificationEpoxyModel; each setter returns the builder so calls can be chained.
 */
public interface NotificationEpoxyModelBuilder {
  NotificationEpoxyModelBuilder id(long id);

  NotificationEpoxyModelBuilder id(@Nullable Number... ids);

  NotificationEpoxyModelBuilder item(@NonNull NotificationUiModel item);

  NotificationEpoxyModelBuilder onItemClick(@NonNull Function1<? super NotificationUiModel, Unit> onItemClick);
}
