/*
 * Keeps like and dislike counts with the currently selected status, and apply returns an updated
 * copy rather than changing this one.
 */
package ua.com.garralor.valsarex.repo.review

data class ReviewRegard(
        val likes: Int,
        val dislikes: Int,
        val status: LikeStatus
) {
    /**
     * Try to apply new like status
     * @param newStatus new status to apply
     * @return Updated review regard
     */
    fun apply(newStatus: LikeStatus): ReviewRegard {
        // Picking the status that is already selected clears it to NotSelected.
        val status = if (newStatus == status) LikeStatus.NotSelected else newStatus
        // For example, likes 5, dislikes 2 and status Like: apply(Dislike) gives 4, 3, Dislike,
        // while apply(Like) gives 4, 2, NotSelected.
        val newLikes =
                likes + if (status != this.status) {
                    when {
                        status == LikeStatus.Like -> 1
                        this.status == LikeStatus.Like -> -1
                        else -> 0
                    }
                } else {
                    0
                }
        val newDislikes =
                dislikes + if (status != this.status) {
                    when {
                        status == LikeStatus.Dislike -> 1
                        this.status == LikeStatus.Dislike -> -1
                        else -> 0
                    }
                } else {
                    0
                }
        return ReviewRegard(newLikes, newDislikes, status)
    }
}
