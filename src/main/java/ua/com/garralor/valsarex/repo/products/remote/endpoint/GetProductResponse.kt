/*
 * Describes, via kotlinx.serialization, the JSON body of a product lookup: an envelope holding a
 * hash, a cache expiry number and an optional product payload that nests categories and simple
 * variants. Each @SerialName string is the JSON key actually read, so the Kotlin property can be
 * renamed freely but editing the annotation changes the wire mapping. Properties with defaults may
 * be missing from the JSON, while properties without one must be present or decoding throws.
 */
package ua.com.garralor.valsarex.repo.products.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All three envelope fields default to null, so an empty JSON object still decodes; expireAfter is
 * taken from the expireCache key.
 */
@Serializable
data class GetProductResponse(
  val hash: String? = null,
  @SerialName("expireCache")
  val expireAfter: Int? = null,
  val data: Data? = null,
) {
  /**
   * Only article, name, qtyDecimal and minSaleQty lack defaults, so a payload missing any of them
   * fails the whole response; similar and accessories come from crosssellProducts and
   * relatedProducts.
   */
  @Serializable
  data class Data(
    @SerialName("sku")
    val article: String,
    val name: String,
    @SerialName("description")
    val desc: String? = null,
    @SerialName("productType")
    val type: String? = null,
    @SerialName("stockStatus")
    val stock: String? = null,
    val specialPrice: Int? = null,
    val regularPrice: Int? = null,
    @SerialName("immediateRebate")
    val rebatePrice: Int? = null,
    @SerialName("wholesale")
    val wholesales: List<WholesaleResponse>? = null,
    @SerialName("isQtyDecimal")
    val qtyDecimal: Boolean,
    val minSaleQty: Float,
    val discount: Int? = null,
    val reviewCount: Int? = null,
    @SerialName("ratingSum")
    val ratingSummary: Float? = null,
    @SerialName("deepLink")
    val deeplink: String? = null,
    val image: String? = null,
    @SerialName("mediaGallery")
    val images: List<ProductImageResponse>? = null,
    val allowNP: Boolean? = null,
    @SerialName("crosssellProducts")
    val similar: List<ProductResponse>? = null,
    @SerialName("relatedProducts")
    val accessories: List<ProductResponse>? = null,
    val categories: List<Category>? = null,
    @SerialName("labels")
    val badges: List<BadgeResponse>? = null,
    @SerialName("cashback_available")
    val hasCashback: Boolean?=null,
    val additionalCashback: String?=null,
    val adult: Boolean? = null,
    val credit: Boolean?=null,
    @SerialName("defaultSimple")
    val defaultSimpleArticle: String? = null,
    @SerialName("simpleProducts")
    val simples: List<Simple>? = null,
    val bundleOptions: List<ProductBundleOptionResponse>? = null,
  ) {
    // The private name is still decoded from JSON but cannot be read outside this class; id and
    // level are required.
    @Serializable
    data class Category(
      val id: Int,
      private val name: String,
      val level: Int,
    )

    // Uses the same wire keys as the matching Data fields, adds attributes and has no nested
    // simples, so a variant cannot itself hold variants.
    @Serializable
    data class Simple(
      @SerialName("sku")
      val article: String,
      val name: String,
      @SerialName("productType")
      val type: String? = null,
      @SerialName("description")
      val desc: String? = null,
      @SerialName("stockStatus")
      val stock: String? = null,
      @SerialName("isQtyDecimal")
      val qtyDecimal: Boolean,
      val minSaleQty: Float,
      val specialPrice: Int? = null,
      val regularPrice: Int? = null,
      @SerialName("immediateRebate")
      val rebatePrice: Int? = null,
      @SerialName("wholesale")
      val wholesales: List<WholesaleResponse>? = null,
      val discount: Int? = null,
      val attributes: List<ProductAttributeResponse>? = null,
      val image: String? = null,
      @SerialName("mediaGallery")
      val images: List<ProductImageResponse>? = null,
      val adult: Boolean? = null,
    )
  }
}
