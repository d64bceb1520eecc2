/*
 * Maps numeric config ids to dialog kinds; getOrNull returns null for unknown ids.
 */
package ua.com.garralor.altanix.repo.external

enum class DialogType(val id: Long) {
    Rating(1),
    Like(2)
    ;

    companion object {
        fun getOrNull(id: Long): DialogType? {
            return entries.firstOrNull { it.id == id }
        }
    }
}
