/*
 * Defines a fixed set of three shops, each with an identifier, name, styled description and
 * colour; callers map a ShopId to its shop through the companion lookup.
 */
package ua.com.garralor.main.repo

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import ua.com.garralor.common.di.provider.ShopId

/**
 * Because the class is sealed and its constructor private, the three nested objects are its only
 * instances.
 */
sealed class Shop private constructor(
    val id: ShopId,
    val name: String,
    val desc: AnnotatedString,
    val color: Color,
) {
    /**
     * The when has no else branch, so this compiles only while it covers every ShopId; a new id
     * needs a shop here.
     */
    companion object { fun get(shopId: ShopId): Shop = when (shopId) {
        ShopId.Main -> Main
        ShopId.Slot -> Slot
        ShopId.Express -> Express
    } }

    data object Main : Shop(ShopId.Main, "Grocer.example", AnnotatedString("доставка поштою або самовивіз"),  Color(0xFFF1C4C4))
    data object Slot : Shop(
        id = ShopId.Slot,
        name = "Коли зручно",
        desc = slotDescription(),
        color =  Color(0xFFA8D2F0),
    )
    data object Express : Shop(
        id = ShopId.Express,
        name = "Експрес",
        desc = expressDescription(),
        color = Color(0xFFF4E3C7),
    )
}

/**
 * The spaces sit in the plain parts, so only the word itself gets weight 900.
 */
private fun slotDescription(): AnnotatedString = buildAnnotatedString {
    append("доставка ")
    withStyle(style = SpanStyle(fontWeight = FontWeight.W900)) { append("свіжих") }
    append(" продуктів на обраний час")
}

private fun expressDescription(): AnnotatedString = buildAnnotatedString {
    withStyle(style = SpanStyle(fontWeight = FontWeight.W900)) { append("свіжі") }
    append(" продукти у Вас вдома вже за 60хв")
}
