/*
 * Small helpers around model types that turn optional values into string resource ids, with null
 * always mapping to the shared not-defined text. They also build default or derived values from
 * plain strings.
 */
package ua.com.garralor.common.sdk

import android.net.Uri

import androidx.annotation.StringRes

import ua.com.garralor.common.R
import ua.com.garralor.common.util.validate.extractRawPhone

fun Category(
    id: String,
): Category {
    return Category(
        id,
        "",
        "",
        "#CD4A48",
    )
}

@StringRes
fun getMarriedTextId(
    married: Boolean?,
): Int {
    return when (married) {
        true -> R.string.family_status_married
        false -> R.string.family_status_not_married
        null -> R.string.gender_or_family_status_not_defined
    }
}

fun Profile.getRawPhone(): String = phone.extractRawPhone()

val Gender?.textId: Int
    @StringRes
    get() = this?.let {
        when (it) {
            Gender.Male -> R.string.gender_male
            Gender.Female -> R.string.gender_female
        }
    } ?: R.string.gender_or_family_status_not_defined

/**
 * An empty string gives null, and any other text, even text that is not a well-formed URI, is
 * parsed into a Link.
 */
fun String.toLinkOrNull(): Link? {
    return if (isEmpty()) null else Link(uri = Uri.parse(this))
}
