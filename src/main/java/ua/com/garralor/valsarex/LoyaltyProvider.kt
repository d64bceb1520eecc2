/*
 * Extends the shared common LoyaltyProvider: every interface member is delegated to the wrapped
 * baseLoyaltyProvider. This class adds only loyaltyArticle, which it reads from the module remote
 * config.
 */
package ua.com.garralor.valsarex

import ua.com.garralor.common.extension.takeIfNotEmpty
import ua.com.garralor.common.sdk.datasource.local.ModuleRemoteConfig

private const val KEY_IS_VALSAREX_LOYALTY_SKU: String = "LOYALTY_SKU"

public class LoyaltyProvider(
  private val baseLoyaltyProvider: ua.com.garralor.common.di.provider.LoyaltyProvider,
  private val moduleRemoteConfig: ModuleRemoteConfig,
) : ua.com.garralor.common.di.provider.LoyaltyProvider by baseLoyaltyProvider {
  /**
   * Read on every access, with no caching; null when the config returns null for LOYALTY_SKU,
   * otherwise whatever takeIfNotEmpty yields for the string.
   */
  public val loyaltyArticle: String?
    get() = moduleRemoteConfig.getString(KEY_IS_VALSAREX_LOYALTY_SKU)?.takeIfNotEmpty()
}
