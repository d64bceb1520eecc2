package ua.com.garralor.survey.repo.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("CanBeVal", "LocalVariableName", "MayBeConstant", "RedundantVisibilityModifier", "SpellCheckingInspection")
public class SurveyDao_Impl(
  private val __db: RoomDatabase,
) : SurveyDao() {
  private val __insertAdapterOfQuestionEntity: EntityInsertAdapter<QuestionEntity> = object :
      EntityInsertAdapter<QuestionEntity>() {
    protected override fun createQuery(): String =
        "INSERT INTO `questions` (`id`,`text`,`frequency`,`hash`) VALUES (?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: QuestionEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindText(2, entity.text)
      statement.bindLong(3, entity.frequency.toLong())
      val _tmpHash: String? = entity.hash
      if (_tmpHash == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpHash)
      }
    }
  }

  public override suspend fun insertQuestions(items: List<QuestionEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfQuestionEntity.insert(_connection, items)
  }

  public override suspend fun setQuestions(items: List<QuestionEntity>): Unit =
      performInTransactionSuspending(__db) {
    super.setQuestions(items)
  }

  public override suspend fun getQuestions(): List<QuestionEntity> =
      performSuspending(__db, true, false) { _connection -> queryAllQuestions(_connection) }

  public override suspend fun deleteAllQuestions(): Unit =
      performSuspending(__db, false, true) { _connection -> deleteAllQuestions(_connection) }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    @JvmStatic
    public fun queryAllQuestions(_connection: SQLiteConnection): List<QuestionEntity> {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM questions")
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfFrequency: Int = getColumnIndexOrThrow(_stmt, "frequency")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _result: MutableList<QuestionEntity> = mutableListOf()
        while (_stmt.step()) {
          val _tmpHash: String? = if (_stmt.isNull(_columnIndexOfHash)) null else _stmt.getText(_columnIndexOfHash)
          _result.add(QuestionEntity(_stmt.getLong(_columnIndexOfId).toInt(), _stmt.getText(_columnIndexOfText),
              _stmt.getLong(_columnIndexOfFrequency).toInt(), _tmpHash))
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun deleteAllQuestions(_connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM questions")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
}
