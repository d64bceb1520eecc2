/*
 * Groups the payment and delivery options available for a product.
 */
package ua.com.garralor.valsarex.repo.checkout

data class ProductMethods(
    val payments: List<Payment>,
    val deliveries: List<Delivery>)
