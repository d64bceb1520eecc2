/*
 * Wraps a value and tracks whether it was ever changed. Equality and hashing use only the value.
 */
package ua.com.garralor.planner.repo

class Modifiable<T>(
    value: T,
    modified: Boolean = false,
) {
    var value = value
        set(value) {
            // The flag becomes true on the first assignment of an unequal value and stays true
            // afterwards; it is never reset.
            modified = field != value || modified
            field = value
        }
    var modified = modified
        private set

    override fun equals(other: Any?): Boolean {
        return if (other is Modifiable<*>) {
            value?.equals(other.value) ?: false
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }
}
