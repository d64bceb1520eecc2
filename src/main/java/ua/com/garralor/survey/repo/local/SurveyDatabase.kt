package ua.com.garralor.survey.repo.local

import androidx.room.Database
import androidx.room.RoomDatabase

@Database([QuestionEntity::class], version = 1)
abstract class SurveyDatabase : RoomDatabase() {
    abstract val dao: SurveyDao
}
