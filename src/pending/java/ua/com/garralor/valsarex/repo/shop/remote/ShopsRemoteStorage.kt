package ua.com.garralor.valsarex.repo.shop.remote

import kotlinx.serialization.json.Json

internal val ShopJson =
    Json {
        // Fields the server adds beyond the DTO are skipped instead of failing the whole decode.
        ignoreUnknownKeys = true
    }
