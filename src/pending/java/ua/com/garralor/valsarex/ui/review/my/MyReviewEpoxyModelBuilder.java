/*
 * Fluent setup interface for the user's review row, covering the id, the review item and the
 * product click handler, each returning the builder.
 */
package ua.com.garralor.valsarex.ui.review.my;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MyReviewEpoxyModelBuilder {

  MyReviewEpoxyModelBuilder id(long id);

  MyReviewEpoxyModelBuilder item(@NonNull MyReviewUiModel item);

  MyReviewEpoxyModelBuilder onProductClick(@NonNull Function1<? super String, Unit> onProductClick);
}
