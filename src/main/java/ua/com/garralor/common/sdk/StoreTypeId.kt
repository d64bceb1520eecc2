/*
 * Integer-coded store types, with Hypermarket as the default.
 */
package ua.com.garralor.common.sdk

enum class StoreTypeId(val value: Int) {
    Hypermarket(0),
    Supermarket(1);

    companion object {

        val Default = Hypermarket

        /**
         * Unknown or null codes fall back to Default, so 5 or null yields Hypermarket.
         */
        fun valueOf(value: Int?): StoreTypeId = when (value) {
            Hypermarket.value -> Hypermarket
            Supermarket.value -> Supermarket
            else -> Default
        }

    }
}
