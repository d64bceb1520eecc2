package ua.com.garralor.valsarex.repo.review.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ua.com.garralor.valsarex.repo.review.local.entity.ReviewCommentEntity
import ua.com.garralor.valsarex.repo.review.local.entity.ReviewEntity

@Dao
interface ReviewDao {
    @Query("SELECT * FROM reviews WHERE id = :reviewId")
    suspend fun getReview(reviewId: Long): ReviewEntity?

    @Query("SELECT * FROM reviews WHERE product_article = :article")
    suspend fun getReviews(article: String): List<ReviewEntity>

    @Query("DELETE FROM reviews WHERE product_article = :article")
    suspend fun clearByArticles(article: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReviews(list: List<ReviewEntity>)

    @Query("UPDATE reviews SET like_count = :likes, dislike_count = :dislikes, status = :status WHERE id = :reviewId")
    suspend fun updateReviewRegard(reviewId: Long, likes: Int, dislikes: Int, status: String)
}

@Dao
interface ReviewCommentsDao {
    @Query("SELECT * FROM review_comments WHERE review_id = :reviewId")
    suspend fun getReviewComments(reviewId: Long): List<ReviewCommentEntity>

    @Query("DELETE FROM review_comments WHERE review_id = :reviewId")
    suspend fun clear(reviewId: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveReviewsComments(list: List<ReviewCommentEntity>)
}
