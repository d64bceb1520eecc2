/*
 * Holds a page number and size that are compared by value, so equal pairs give equal hashes.
 */
package ua.com.garralor.valsarex.repo.products.remote

class PageParams(val number: Int, val size: Int) {
    override fun toString(): String = "PageParams(number=$number, size=$size)"
    override fun hashCode(): Int {
        // For example, number 2 and size 20 hash to 31*2+20 = 82.
        var result = number
        result = 31 * result + size
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PageParams) return false

        if (number != other.number) return false
        if (size != other.size) return false

        return true
    }
}
