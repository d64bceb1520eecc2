package ua.com.garralor.valsarex.repo.review

// Orders reviews by their creation time.
public class ReviewsRepoImplGetMyReviewsZyo9kscLambdaInlinedSortedByClosure1x1<T> : Comparator<T> {
    /**
     * Casts both items to MyReview, so any other element type throws; null times compare as
     * smallest.
     */
    override fun compare(a: T, b: T): Int =
        compareValues((a as MyReview).createdAt, (b as MyReview).createdAt)
}
