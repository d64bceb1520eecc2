/*
 * Row for one payment method, keyed by article, city ID and type; the underscored fields are
 * optional and default to an empty string or null.
 */
package ua.com.garralor.valsarex.repo.products.local.entity

data class PaymentMethodEntity(
    val article: String,

    val cityId: Int,

    val type: String,

    val title: String = "",

    val _creditId_: String = "",
    val _defaultMonth_: Int? = null,
    val _minMonth_: Int? = null,
    val _maxMonth_: Int? = null,
    val _firstPayment_: Int? = null,
    val _commission_: Int? = null,
    val _description_: String? = null,
    val _image_: String? = null
)
