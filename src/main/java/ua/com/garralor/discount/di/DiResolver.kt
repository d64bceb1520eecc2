package ua.com.garralor.discount.di

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import org.koin.core.Koin
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.discount.repo.discount.DiscountRepo
import ua.com.garralor.discount.ui.discounts.DiscountsTextProvider

/**
 * Tells the discount screens where their discounts, texts and localization come from: the store's
 * automatic discounts (DiscountsDiResolver) or one catalog's (CatalogDiscountsDiResolver). It
 * travels to each screen in its intent or arguments under "di_resolver".
 */
interface DiResolver : Parcelable {
    fun getDiscountRepo(koin: Koin): DiscountRepo
    fun getDiscountTextProvider(koin: Koin): DiscountsTextProvider
    fun getLocalize(koin: Koin): Localize
}

/** The resolver a screen was started with; a screen started without one fails here. */
fun Bundle.getDiResolver(): DiResolver =
    checkNotNull(BundleCompat.getParcelable(this, "di_resolver", DiResolver::class.java))

val Bundle.diResolver: DiResolver
    @JvmName("diResolver") get() = getDiResolver()
