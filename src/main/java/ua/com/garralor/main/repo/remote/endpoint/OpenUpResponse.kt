package ua.com.garralor.main.repo.remote.endpoint

import android.net.Uri
import kotlinx.serialization.Serializable
import ua.com.garralor.common.sdk.Link
import ua.com.garralor.main.repo.OpenUp

/**
 * {"image": "https://...", "link": "https://..."}; an empty or missing link opens nothing.
 */
@Serializable
data class OpenUpResponse(
    val image: String,
    val link: String? = null,
) {
    fun toOpenUp() = OpenUp(
        link = link?.takeIf(String::isNotEmpty)?.let { Link(Uri.parse(it)) },
        image = image,
    )
}
