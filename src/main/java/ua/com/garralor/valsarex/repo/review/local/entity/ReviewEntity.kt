package ua.com.garralor.valsarex.repo.review.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of reviews: a product's review with its votes; createdAt in Unix milliseconds. */
@Entity(tableName = "reviews")
data class ReviewEntity(
    @PrimaryKey val id: Long,
    @ColumnInfo(name = "product_article") val productArticle: String,
    val rating: Int,
    val review: String,
    @ColumnInfo(name = "created_at") val createdAt: Long?,
    @ColumnInfo(name = "user_name") val userName: String,
    @ColumnInfo(name = "like_count") val likeCount: Int,
    @ColumnInfo(name = "dislike_count") val dislikeCount: Int,
    val status: String,
)

/** A row of review_comments: an answer to a review; createdAt in Unix milliseconds. */
@Entity(tableName = "review_comments", primaryKeys = ["review_id", "comment", "created_at", "user_name"])
data class ReviewCommentEntity(
    @ColumnInfo(name = "review_id") val reviewId: Long,
    val comment: String,
    @ColumnInfo(name = "created_at") val createdAt: Long,
    @ColumnInfo(name = "user_name") val userName: String,
)
