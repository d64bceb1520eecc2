/*
 * Defines the closed set of screens or steps the loyalty UI can be in, each of which can be
 * written to an Android Parcel so it survives inside a Bundle or Intent. Every variant except
 * ChangePin is a Kotlin object that holds no data. Each of these objects writes one int, reads it
 * back and hands out its single existing instance. ChangePin is a data class that writes and reads
 * its nullable description string. Because the parent is sealed, a `when` over a
 * LoyaltyModuleState can be exhaustive, and a new variant must supply its own CREATOR to be
 * restorable.
 */
package ua.com.garralor.loyalty.ui

import android.os.Parcel
import android.os.Parcelable

// Singleton states parcel only a placeholder int and restore to the same instance.
sealed class LoyaltyModuleState : Parcelable {
    /**
     * Each singleton below repeats this same shape. Parcel finds the CREATOR through the concrete
     * class whose name it wrote, so a new singleton state needs its own CREATOR field and Creator;
     * without one, reading it back throws BadParcelableException.
     */
    object UserNotAuthorized : LoyaltyModuleState() {

        /**
         * Zero means no flags, so this state carries no file descriptors in its parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Flags are ignored, and the output is always one 4-byte int, whatever the state.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<UserNotAuthorized> = Creator()

        /**
         * Built once, when the object is initialized, and shared by every read of this state.
         */
        class Creator : Parcelable.Creator<UserNotAuthorized> {
            override fun createFromParcel(parcel: Parcel): UserNotAuthorized {
                // The value is discarded, but reading it still advances the parcel cursor past the
                // 4 bytes that writeToParcel produced, keeping later reads aligned.
                parcel.readInt()
                // Returns the existing instance instead of constructing one. After a round trip
                // `state === UserNotAuthorized` holds, and `when` branches that match on the
                // object still fire, because objects without a data modifier compare by identity.
                return UserNotAuthorized
            }

            // Parcel uses this for typed arrays. For example, size 3 gives [null, null, null], and
            // the slots are filled afterwards.
            override fun newArray(size: Int): Array<UserNotAuthorized?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same layout as UserNotAuthorized; only the type and the returned instance differ.
     */
    object Finish : LoyaltyModuleState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The 1 is never inspected on read, so the restored state depends only on the class
            // name Parcel stored, not on this value.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Finish> = Creator()

        class Creator : Parcelable.Creator<Finish> {
            override fun createFromParcel(parcel: Parcel): Finish {
                // Suppose this state is written inside a larger parcel followed by an int 7. If
                // this read were dropped, the next reader would see the placeholder 1 instead of
                // 7.
                parcel.readInt()
                // Identity survives the round trip, so `state == Finish` checks keep working after
                // process restore.
                return Finish
            }

            override fun newArray(size: Int): Array<Finish?> {
                return arrayOfNulls(size)
            }
        }
    }

    object CardNotRegistered : LoyaltyModuleState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        /**
         * Typed to the concrete object, so a caller reading with this creator gets a
         * CardNotRegistered without a cast.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CardNotRegistered> = Creator()

        class Creator : Parcelable.Creator<CardNotRegistered> {
            override fun createFromParcel(parcel: Parcel): CardNotRegistered {
                parcel.readInt()
                return CardNotRegistered
            }

            override fun newArray(size: Int): Array<CardNotRegistered?> {
                return arrayOfNulls(size)
            }
        }
    }

    object CardRegistered : LoyaltyModuleState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the same single int as every other singleton here. The parcel contents alone
            // cannot tell two singletons apart; the class name Parcel records does.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CardRegistered> = Creator()

        class Creator : Parcelable.Creator<CardRegistered> {
            override fun createFromParcel(parcel: Parcel): CardRegistered {
                // Must stay paired with writeToParcel above: one int written, one int read.
                parcel.readInt()
                return CardRegistered
            }

            // Size 0 yields an empty array rather than null.
            override fun newArray(size: Int): Array<CardRegistered?> {
                return arrayOfNulls(size)
            }
        }
    }

    object RegistrationActiveCard : LoyaltyModuleState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationActiveCard> = Creator()

        class Creator : Parcelable.Creator<RegistrationActiveCard> {
            override fun createFromParcel(parcel: Parcel): RegistrationActiveCard {
                parcel.readInt()
                return RegistrationActiveCard
            }

            override fun newArray(size: Int): Array<RegistrationActiveCard?> {
                return arrayOfNulls(size)
            }
        }
    }

    object RegistrationEnterCard : LoyaltyModuleState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationEnterCard> = Creator()

        class Creator : Parcelable.Creator<RegistrationEnterCard> {
            override fun createFromParcel(parcel: Parcel): RegistrationEnterCard {
                parcel.readInt()
                // Hands back the singleton, so any state checks made before parceling still match
                // after it.
                return RegistrationEnterCard
            }

            override fun newArray(size: Int): Array<RegistrationEnterCard?> {
                return arrayOfNulls(size)
            }
        }
    }

    object RegistrationScanCard : LoyaltyModuleState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationScanCard> = Creator()

        class Creator : Parcelable.Creator<RegistrationScanCard> {
            override fun createFromParcel(parcel: Parcel): RegistrationScanCard {
                parcel.readInt()
                return RegistrationScanCard
            }

            override fun newArray(size: Int): Array<RegistrationScanCard?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same parcel layout as the other singletons. No per-screen data is stored, so anything the
     * screen shows must be held elsewhere.
     */
    object RegistrationEnterProfileInfo : LoyaltyModuleState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationEnterProfileInfo> = Creator()

        class Creator : Parcelable.Creator<RegistrationEnterProfileInfo> {
            override fun createFromParcel(parcel: Parcel): RegistrationEnterProfileInfo {
                parcel.readInt()
                return RegistrationEnterProfileInfo
            }

            override fun newArray(size: Int): Array<RegistrationEnterProfileInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    object RegistrationInfo : LoyaltyModuleState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationInfo> = Creator()

        class Creator : Parcelable.Creator<RegistrationInfo> {
            override fun createFromParcel(parcel: Parcel): RegistrationInfo {
                parcel.readInt()
                return RegistrationInfo
            }

            override fun newArray(size: Int): Array<RegistrationInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Restored as the same instance, so a restored state and a fresh reference to
     * RegistrationSuccess are interchangeable.
     */
    object RegistrationSuccess : LoyaltyModuleState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationSuccess> = Creator()

        class Creator : Parcelable.Creator<RegistrationSuccess> {
            override fun createFromParcel(parcel: Parcel): RegistrationSuccess {
                parcel.readInt()
                return RegistrationSuccess
            }

            override fun newArray(size: Int): Array<RegistrationSuccess?> {
                return arrayOfNulls(size)
            }
        }
    }

    object RegistrationPhoneConfirmation : LoyaltyModuleState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationPhoneConfirmation> = Creator()

        class Creator : Parcelable.Creator<RegistrationPhoneConfirmation> {
            override fun createFromParcel(parcel: Parcel): RegistrationPhoneConfirmation {
                parcel.readInt()
                return RegistrationPhoneConfirmation
            }

            override fun newArray(size: Int): Array<RegistrationPhoneConfirmation?> {
                return arrayOfNulls(size)
            }
        }
    }

    object RegistrationChangePin : LoyaltyModuleState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationChangePin> = Creator()

        class Creator : Parcelable.Creator<RegistrationChangePin> {
            override fun createFromParcel(parcel: Parcel): RegistrationChangePin {
                parcel.readInt()
                return RegistrationChangePin
            }

            override fun newArray(size: Int): Array<RegistrationChangePin?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same pattern as the singletons above; it writes one placeholder int and restores to itself.
     */
    object BonusesDetailsWithCard : LoyaltyModuleState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BonusesDetailsWithCard> = Creator()

        class Creator : Parcelable.Creator<BonusesDetailsWithCard> {
            override fun createFromParcel(parcel: Parcel): BonusesDetailsWithCard {
                parcel.readInt()
                return BonusesDetailsWithCard
            }

            override fun newArray(size: Int): Array<BonusesDetailsWithCard?> {
                return arrayOfNulls(size)
            }
        }
    }

    object BonusesDetails : LoyaltyModuleState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BonusesDetails> = Creator()

        class Creator : Parcelable.Creator<BonusesDetails> {
            override fun createFromParcel(parcel: Parcel): BonusesDetails {
                parcel.readInt()
                return BonusesDetails
            }

            override fun newArray(size: Int): Array<BonusesDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    object BonusesTransactions : LoyaltyModuleState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BonusesTransactions> = Creator()

        class Creator : Parcelable.Creator<BonusesTransactions> {
            override fun createFromParcel(parcel: Parcel): BonusesTransactions {
                parcel.readInt()
                return BonusesTransactions
            }

            override fun newArray(size: Int): Array<BonusesTransactions?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Identical parceling to the other singletons. Any details this screen needs are not part of
     * the parceled state.
     */
    object BonusesTransactionDetails : LoyaltyModuleState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BonusesTransactionDetails> = Creator()

        class Creator : Parcelable.Creator<BonusesTransactionDetails> {
            override fun createFromParcel(parcel: Parcel): BonusesTransactionDetails {
                parcel.readInt()
                return BonusesTransactionDetails
            }

            override fun newArray(size: Int): Array<BonusesTransactionDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Coupons : LoyaltyModuleState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Coupons> = Creator()

        class Creator : Parcelable.Creator<Coupons> {
            override fun createFromParcel(parcel: Parcel): Coupons {
                parcel.readInt()
                return Coupons
            }

            override fun newArray(size: Int): Array<Coupons?> {
                return arrayOfNulls(size)
            }
        }
    }

    object CouponsDetails : LoyaltyModuleState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CouponsDetails> = Creator()

        class Creator : Parcelable.Creator<CouponsDetails> {
            override fun createFromParcel(parcel: Parcel): CouponsDetails {
                parcel.readInt()
                return CouponsDetails
            }

            override fun newArray(size: Int): Array<CouponsDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Identical parceling to the singletons above.
     */
    object StatusDetails : LoyaltyModuleState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<StatusDetails> = Creator()

        class Creator : Parcelable.Creator<StatusDetails> {
            override fun createFromParcel(parcel: Parcel): StatusDetails {
                parcel.readInt()
                return StatusDetails
            }

            override fun newArray(size: Int): Array<StatusDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The last singleton. Its CREATOR and Creator follow the same rules as UserNotAuthorized at
     * the top.
     */
    object LoyaltyProgramInfo : LoyaltyModuleState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyProgramInfo> = Creator()

        class Creator : Parcelable.Creator<LoyaltyProgramInfo> {
            override fun createFromParcel(parcel: Parcel): LoyaltyProgramInfo {
                parcel.readInt()
                return LoyaltyProgramInfo
            }

            override fun newArray(size: Int): Array<LoyaltyProgramInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The only variant that carries a value. As a data class it compares by desc, so a restored
     * ChangePin is a new instance equal to the original but not the same reference. Match it by
     * type with `is ChangePin`, not by identity.
     */
    data class ChangePin(val desc: String?) : LoyaltyModuleState() {

        /**
         * No file descriptors, as with the singletons.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Parcel.writeString accepts null and marks it so that readString returns null. desc =
         * null round-trips to null, and "abc" round-trips to "abc".
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(desc)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChangePin> = Creator()
        }

        /**
         * Declared beside the companion rather than inside it, so it is referenced as
         * ChangePin.Creator.
         */
        class Creator : Parcelable.Creator<ChangePin> {
            override fun createFromParcel(parcel: Parcel): ChangePin {
                // Reads exactly what writeToParcel wrote: one string. If a field is added to
                // ChangePin, it must be written and read in the same order, or each read would
                // pick up the wrong value.
                return ChangePin(parcel.readString())
            }

            /**
             * Supports typed ChangePin arrays; the slots start null and are filled by
             * createFromParcel.
             */
            override fun newArray(size: Int): Array<ChangePin?> {
                return arrayOfNulls(size)
            }
        }
    }
}
