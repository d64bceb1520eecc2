package ua.com.garralor.valsarex.repo.review

// No-op callback that ignores its argument.
public object ReviewsRepoImplUpdateReviewsClosure2x1 : (Any?) -> Unit? {
    /**
     * Always returns null whatever it receives.
     */
    override fun invoke(value: Any?): Unit? = null
}
