/*
 * Maps the form model to the repository Feedback; all three fields must be non-null.
 */
package ua.com.garralor.altanix.ui.feedback

import ua.com.garralor.altanix.repo.Feedback

fun AltaNixModel.toFeedback(): Feedback =
    Feedback(
        name = nameSurname!!,
        email = email!!,
        message = message!!
    )
