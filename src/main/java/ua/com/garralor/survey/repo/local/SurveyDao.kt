package ua.com.garralor.survey.repo.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class SurveyDao {

    @Query("SELECT * FROM questions")
    abstract suspend fun getQuestions(): List<QuestionEntity>

    @Query("DELETE FROM questions")
    abstract suspend fun deleteAllQuestions()

    @Insert
    abstract suspend fun insertQuestions(items: List<QuestionEntity>)

    /** Replaces the stored set as a whole. */
    @Transaction
    open suspend fun setQuestions(items: List<QuestionEntity>) {
        deleteAllQuestions()
        insertQuestions(items)
    }
}
