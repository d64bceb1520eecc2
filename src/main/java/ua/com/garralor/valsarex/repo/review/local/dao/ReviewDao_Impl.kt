package ua.com.garralor.valsarex.repo.review.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import ua.com.garralor.valsarex.repo.review.local.entity.ReviewEntity

/** Room's implementation of ReviewDao (the reviews table), in the form Room generates. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ReviewDao_Impl(
  __db: RoomDatabase,
) : ReviewDao {
  private val __db: RoomDatabase = __db

  private val __insertAdapterOfReviewEntity: EntityInsertAdapter<ReviewEntity> = object : EntityInsertAdapter<ReviewEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `reviews` (`id`,`product_article`,`rating`,`review`,`created_at`,`user_name`,`like_count`,`dislike_count`,`status`) VALUES (?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: ReviewEntity) {
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.productArticle)
      statement.bindLong(3, entity.rating.toLong())
      statement.bindText(4, entity.review)
      val _tmpCreatedAt: Long? = entity.createdAt
      if (_tmpCreatedAt == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, _tmpCreatedAt)
      }
      statement.bindText(6, entity.userName)
      statement.bindLong(7, entity.likeCount.toLong())
      statement.bindLong(8, entity.dislikeCount.toLong())
      statement.bindText(9, entity.status)
    }
  }

  public override suspend fun getReview(reviewId: Long): ReviewEntity? = performSuspending(__db, true, false) { _connection ->
    query(_connection, "SELECT * FROM reviews WHERE id = ?") { it.bindLong(1, reviewId) }.firstOrNull()
  }

  public override suspend fun getReviews(article: String): List<ReviewEntity> = performSuspending(__db, true, false) { _connection ->
    query(_connection, "SELECT * FROM reviews WHERE product_article = ?") { it.bindText(1, article) }
  }

  public override suspend fun clearByArticles(article: String): Unit = performSuspending(__db, false, true) { _connection ->
    execute(_connection, "DELETE FROM reviews WHERE product_article = ?") { it.bindText(1, article) }
  }

  public override suspend fun insertReviews(list: List<ReviewEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfReviewEntity.insert(_connection, list)
  }

  public override suspend fun updateReviewRegard(
    reviewId: Long,
    likes: Int,
    dislikes: Int,
    status: String,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    execute(_connection, "UPDATE reviews SET like_count = ?, dislike_count = ?, status = ? WHERE id = ?") {
      it.bindLong(1, likes.toLong())
      it.bindLong(2, dislikes.toLong())
      it.bindText(3, status)
      it.bindLong(4, reviewId)
    }
  }

  public companion object {
    internal fun execute(_connection: SQLiteConnection, _sql: String, bind: (SQLiteStatement) -> Unit) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        bind(_stmt)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun query(
      _connection: SQLiteConnection,
      _sql: String,
      bind: (SQLiteStatement) -> Unit,
    ): List<ReviewEntity> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        bind(_stmt)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfProductArticle: Int = getColumnIndexOrThrow(_stmt, "product_article")
        val _columnIndexOfRating: Int = getColumnIndexOrThrow(_stmt, "rating")
        val _columnIndexOfReview: Int = getColumnIndexOrThrow(_stmt, "review")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUserName: Int = getColumnIndexOrThrow(_stmt, "user_name")
        val _columnIndexOfLikeCount: Int = getColumnIndexOrThrow(_stmt, "like_count")
        val _columnIndexOfDislikeCount: Int = getColumnIndexOrThrow(_stmt, "dislike_count")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _result: MutableList<ReviewEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(
            ReviewEntity(
              _stmt.getLong(_columnIndexOfId),
              _stmt.getText(_columnIndexOfProductArticle),
              _stmt.getLong(_columnIndexOfRating).toInt(),
              _stmt.getText(_columnIndexOfReview),
              if (_stmt.isNull(_columnIndexOfCreatedAt)) null else _stmt.getLong(_columnIndexOfCreatedAt),
              _stmt.getText(_columnIndexOfUserName),
              _stmt.getLong(_columnIndexOfLikeCount).toInt(),
              _stmt.getLong(_columnIndexOfDislikeCount).toInt(),
              _stmt.getText(_columnIndexOfStatus),
            )
          )
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
