/*
 * Stores survey state on the device. Initial and last-survey timestamps go to private shared
 * preferences as decimal strings. Questions with their hash go to the database DAO after
 * conversion to entities. A timestamp read gives null when the key is missing or the text is not a
 * valid number.
 */
package ua.com.garralor.survey.repo.local

import android.content.Context
import android.content.SharedPreferences
import ua.com.garralor.common.sdk.Hashed
import ua.com.garralor.survey.repo.Question

class SurveyLocalStorage(context: Context, private val db: SurveyDatabase) {

  private val preferences: SharedPreferences =
      context.getSharedPreferences("SurveySharedPreferences", Context.MODE_PRIVATE)

  suspend fun getInitialTime(): Long? = preferences.getStringAsync(KEY_INITIAL_TIME)?.toLongOrNull()

  suspend fun getLastSurveyTime(): Long? =
      preferences.getStringAsync(KEY_LAST_SURVEY_TIME)?.toLongOrNull()

  suspend fun getQuestions(): Hashed<List<Question>> = db.dao.getQuestions().toQuestionsEntities()

  suspend fun setInitialTime(timestamp: Long) {
    with(preferences.edit()) {
      putString(KEY_INITIAL_TIME, timestamp.toString())
      // apply() updates the in-memory preferences at once and writes to disk in the background, so
      // this returns without waiting for the write.
      apply()
    }
  }

  suspend fun setLastSurveyTime(timestamp: Long) {
    with(preferences.edit()) {
      putString(KEY_LAST_SURVEY_TIME, timestamp.toString())
      apply()
    }
  }

  suspend fun setQuestions(items: Hashed<List<Question>>) {
    db.dao.setQuestions(items.toQuestionsEntities())
  }

  companion object {
    private const val KEY_INITIAL_TIME = "initialTime"
    private const val KEY_LAST_SURVEY_TIME = "lastSurveyTime"
  }
}
