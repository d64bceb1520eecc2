/*
 * Gives Epoxy model collectors a myReview builder that configures a MyReviewEpoxyModel_ and adds
 * it.
 */
package ua.com.garralor.valsarex.ui.review.my

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.myReview(modelInitializer: MyReviewEpoxyModelBuilder.() -> Unit) {
  add(MyReviewEpoxyModel_().apply(modelInitializer))
}
