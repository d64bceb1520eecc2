/*
 * Parcelable sealed input for an ID document: a card number string, or a passport series with an
 * integer number.
 */
package ua.com.garralor.valsarex.ui.credit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class IdDocInput : Parcelable {
    @Parcelize
    data class Card(val number: String) : IdDocInput()

    @Parcelize
    data class Passport(val series: String, val number: Int) : IdDocInput()
}
