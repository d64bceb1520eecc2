package ua.com.garralor.loyalty.ui.coupon.list

// Content type provider that assigns no content type to any item
object CouponsFragmentViewLambdaInlinedItemsDefaultClosure2x0x0x0x1 : (Any?) -> Nothing? {
    /**
     * Returning null for every item gives all rows the same content type.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: Any?): Nothing? = null
}
