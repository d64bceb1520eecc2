/*
 * Title and value pair shown as one row of the attributes list.
 */
package ua.com.garralor.valsarex.ui.product.details.attributes

data class ProductAttributeModel(val title: String, val value: String)
