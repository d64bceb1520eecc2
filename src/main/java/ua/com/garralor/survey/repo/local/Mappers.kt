package ua.com.garralor.survey.repo.local

import ua.com.garralor.common.sdk.Hashed
import ua.com.garralor.survey.repo.Question

/** An empty table gives a null hash, so the server sends the whole set. */
internal fun List<QuestionEntity>.toQuestionsEntities(): Hashed<List<Question>> =
    Hashed(firstOrNull()?.hash, map { Question(it.id, it.text, it.frequency) })

internal fun Hashed<List<Question>>.toQuestionsEntities(): List<QuestionEntity> =
    data.map { QuestionEntity(it.id, it.text, it.frequency, hash) }
