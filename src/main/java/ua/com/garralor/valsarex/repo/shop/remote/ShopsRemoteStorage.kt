package ua.com.garralor.valsarex.repo.shop.remote

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import ua.com.garralor.common.di.provider.ShopId
import ua.com.garralor.common.sdk.datasource.local.ModuleRemoteConfig

internal val ShopJson =
    Json {
        // Fields the server adds beyond the DTO are skipped instead of failing the whole decode.
        ignoreUnknownKeys = true
    }

/**
 * The shops the online shop offers, as the module's remote config lists them under "shops"
 * (a JSON list of [ShopDto]); unknown ids are left out, and with no list only the main shop is
 * offered.
 */
class ShopsRemoteStorage(private val config: ModuleRemoteConfig) {

    fun getShopIds(): List<ShopId> {
        val json = config.getString("shops") ?: return listOf(ShopId.Main)
        val dtos = runCatching { ShopJson.decodeFromString(ListSerializer(ShopDto.serializer()), json) }
            .getOrElse { return listOf(ShopId.Main) }
        return dtos.mapNotNull { ShopId.getOrNull(it.id) }.ifEmpty { listOf(ShopId.Main) }
    }
}
