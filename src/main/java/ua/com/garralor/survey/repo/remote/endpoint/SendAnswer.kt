/*
 * Builds the answer-sending request body: each Answer becomes an AnswerRequest, and the contact
 * fields come from the optional profile.
 */
package ua.com.garralor.survey.repo.remote.endpoint

import ua.com.garralor.common.sdk.Profile
import ua.com.garralor.survey.repo.Answer

private fun Answer.toAnswerRequest(): AnswerRequest = AnswerRequest(questionId, mark, text)

/**
 * A null profile leaves every contact field null; lastName fills secondName, and birthday is sent
 * as its time value.
 */
fun List<Answer>.toAnswersRequest(profile: Profile?): SendAnswersRequest =
    SendAnswersRequest(
        map { it.toAnswerRequest() },
        firstName = profile?.firstName,
        secondName = profile?.lastName,
        email = profile?.email,
        phone = profile?.phone,
        birthday = profile?.birthday?.time,
        // a gender id of 0 is sent as absent
        gender = profile?.gender?.run { if (id != 0) id else null },
        platform = "android"
    )
