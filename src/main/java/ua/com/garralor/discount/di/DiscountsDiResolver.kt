/*
 * Resolves the discount feature's dependencies from a Koin container passed to each call, and can
 * itself travel through a Parcel. Every call looks its dependency up again; nothing is cached.
 * Parceling writes one marker int, and unparceling reads it back and returns the same singleton,
 * so the resolver keeps its identity.
 */
package ua.com.garralor.discount.di

import android.os.Parcel
import android.os.Parcelable
import org.koin.core.Koin
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.discount.repo.discount.DiscountRepo
import ua.com.garralor.discount.repo.discount.ModuleRepo
import ua.com.garralor.discount.ui.discounts.DiscountsTextProvider
import ua.com.garralor.discount.ui.discounts.DiscountsTextProviderImpl

object DiscountsDiResolver: DiResolver {

    override fun getDiscountRepo(koin: Koin): DiscountRepo {
        // The ModuleRepo binding is handed out as the DiscountRepo, so the repository must be
        // registered in Koin under ModuleRepo.
        return koin.get<ModuleRepo>()
    }

    override fun getDiscountTextProvider(koin: Koin): DiscountsTextProvider {
        // The text provider is built anew on every call, with the localization coming from
        // getLocalize.
        return DiscountsTextProviderImpl(
            koin.get<ModuleRepo>(), koin.get<StoreProvider>(), getLocalize(koin))
    }

    override fun getLocalize(koin: Koin): Localize {
        return koin.get<Localize>(LOCALIZE)
    }

    override fun describeContents(): Int {
        return 0
    }

    // The object carries no state; only a marker is written.
    @Suppress("UNUSED_PARAMETER")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DiscountsDiResolver> = Creator()

    class Creator : Parcelable.Creator<DiscountsDiResolver> {
        override fun createFromParcel(source: Parcel): DiscountsDiResolver {
            // Reads the marker so the parcel position matches what writeToParcel wrote.
            source.readInt()
            return DiscountsDiResolver
        }

        override fun newArray(size: Int): Array<DiscountsDiResolver?> = arrayOfNulls(size)
    }
}
