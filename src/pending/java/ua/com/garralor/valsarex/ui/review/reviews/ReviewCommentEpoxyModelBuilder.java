/*
 * Fluent setup interface for a review comment row, covering a text-based id, the comment item and
 * an answer click callback taking a Long.
 */
package ua.com.garralor.valsarex.ui.review.reviews;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.valsarex.ui.review.ReviewCommentUiModel;

public interface ReviewCommentEpoxyModelBuilder {

  ReviewCommentEpoxyModelBuilder withTextId(CharSequence textId);

  ReviewCommentEpoxyModelBuilder item(@NonNull ReviewCommentUiModel item);

  ReviewCommentEpoxyModelBuilder onAnswerClick(
      Function1<? super Long, Unit> onAnswerClick);
}
