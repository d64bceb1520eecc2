/*
 * Gives Epoxy model collectors rating, review and reviewComment builders. Each one creates the
 * generated model, runs the caller's initializer on it and then adds it, so attributes are set
 * before the collector receives the model.
 */
package ua.com.garralor.valsarex.ui.review.reviews

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.rating(modelInitializer: RatingEpoxyModelBuilder.() -> Unit) {
  add(RatingEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.review(modelInitializer: ReviewEpoxyModelBuilder.() -> Unit) {
  add(ReviewEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.reviewComment(modelInitializer: ReviewCommentEpoxyModelBuilder.() -> Unit) {
  add(ReviewCommentEpoxyModel_().apply(modelInitializer))
}
