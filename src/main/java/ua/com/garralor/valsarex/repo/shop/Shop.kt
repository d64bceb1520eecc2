package ua.com.garralor.valsarex.repo.shop

import androidx.compose.ui.graphics.Color
import ua.com.garralor.common.di.provider.ShopId

/**
 * A shop of the online shop module: its id, the name shown when switching, and its brand colour.
 */
data class Shop(val id: ShopId, val name: String, val color: Color)

val mainShop = Shop(ShopId.Main, "Valsarex", Color(0xFFE2001A))

val expressShop = Shop(ShopId.Express, "Express", Color(0xFF00A650))

val slotShop = Shop(ShopId.Slot, "Slot", Color(0xFF0072BC))

/**
 * The wishlist is a feature of the main shop only.
 */
fun ShopRepo.isWishlistEnabled(): Boolean = isMainActive
