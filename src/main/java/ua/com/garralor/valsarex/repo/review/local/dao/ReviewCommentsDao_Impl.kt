package ua.com.garralor.valsarex.repo.review.local.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import ua.com.garralor.valsarex.repo.review.local.entity.ReviewCommentEntity

/** Room's implementation of ReviewCommentsDao (the review_comments table), in the form Room generates. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ReviewCommentsDao_Impl(
  __db: RoomDatabase,
) : ReviewCommentsDao {
  private val __db: RoomDatabase = __db

  private val __insertAdapterOfReviewCommentEntity: EntityInsertAdapter<ReviewCommentEntity> = object : EntityInsertAdapter<ReviewCommentEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `review_comments` (`review_id`,`comment`,`created_at`,`user_name`) VALUES (?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: ReviewCommentEntity) {
      statement.bindLong(1, entity.reviewId)
      statement.bindText(2, entity.comment)
      statement.bindLong(3, entity.createdAt)
      statement.bindText(4, entity.userName)
    }
  }

  public override suspend fun getReviewComments(reviewId: Long): List<ReviewCommentEntity> = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM review_comments WHERE review_id = ?")
    try {
      _stmt.bindLong(1, reviewId)
      val _columnIndexOfReviewId: Int = getColumnIndexOrThrow(_stmt, "review_id")
      val _columnIndexOfComment: Int = getColumnIndexOrThrow(_stmt, "comment")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
      val _columnIndexOfUserName: Int = getColumnIndexOrThrow(_stmt, "user_name")
      val _result: MutableList<ReviewCommentEntity> = mutableListOf()
      while (_stmt.step()) {
        _result.add(
          ReviewCommentEntity(
            _stmt.getLong(_columnIndexOfReviewId),
            _stmt.getText(_columnIndexOfComment),
            _stmt.getLong(_columnIndexOfCreatedAt),
            _stmt.getText(_columnIndexOfUserName),
          )
        )
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun clear(reviewId: Long): Unit = performSuspending(__db, false, true) { _connection ->
    ReviewDao_Impl.execute(_connection, "DELETE FROM review_comments WHERE review_id = ?") { it.bindLong(1, reviewId) }
  }

  public override suspend fun saveReviewsComments(list: List<ReviewCommentEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfReviewCommentEntity.insert(_connection, list)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
