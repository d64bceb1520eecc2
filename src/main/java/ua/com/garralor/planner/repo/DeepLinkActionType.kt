/*
 * Maps the deep-link action strings "share" and "join" to constants; valueFor returns null for
 * null or any other string.
 */
package ua.com.garralor.planner.repo

enum class DeepLinkActionType(val value: String) {
    SHARE("share"),
    JOIN("join");

    companion object {

        fun valueFor(value: String?) =
            when (value) {
                "share" -> SHARE
                "join" -> JOIN
                else -> null
            }

    }
}
