/*
 * Maps like states to server string ids; lookup returns null for an unknown or null id.
 */
package ua.com.garralor.valsarex.repo.review

enum class LikeStatus(val id: String) {
    Like("like"),
    Dislike("dislike"),
    NotSelected("notSelected");

    companion object {
        fun getOrNull(id: String?): LikeStatus? = values().firstOrNull { it.id == id }
    }
}
