/*
 * Represents a survey question with an id, text and frequency, and implements Parcelable by hand
 * so it can be passed through Android bundles and intents.
 */
package ua.com.garralor.survey.repo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Question(
    val id: Int,
    val text: String,
    val frequency: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(text)
        dest.writeInt(frequency)
    }

    class Creator : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            // Reads the fields in the order writeToParcel wrote them: id, text, frequency. A null
            // text makes this throw.
            return Question(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Question> = Creator()
    }
}
