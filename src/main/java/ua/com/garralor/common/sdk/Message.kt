/*
 * Carries a display text with a severity type, and turns errors and HTTP codes into such messages.
 * Throwable.toMessage takes the error's localized text and picks the type by error kind, handing
 * response errors to the HTTP status mapping. Message parcels the text and the type's enum name,
 * and the Creator restores the type with valueOf, so the Type constant names are part of the
 * parcel format.
 */
package ua.com.garralor.common.sdk

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.common.sdk.datasource.network.getLocalizedMessageOrUnknown

class Message(
    val string: String,
    val type: Type,
) : Parcelable {

    @Keep
    enum class Type {
        INFO,
        SUCCESS,
        ERROR,
        UNAUTHORIZED,
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as Message
        if (string != other.string) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        var result = string.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String = "Message(string=$string, type=$type)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(string)
        dest.writeString(type.name)
    }

    class Creator : Parcelable.Creator<Message> {

        override fun createFromParcel(parcel: Parcel): Message {
            return Message(
                string = parcel.readString()!!,
                type = Type.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Message?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Message> = Creator()
    }
}

fun Throwable.toMessage() = Message(
    string = getLocalizedMessageOrUnknown(),
    type = toMessageType(),
)

/**
 * NoInternet and any other throwable both end in INFO; only response errors and ServiceUnavailable
 * can produce another type.
 */
private fun Throwable.toMessageType(): Message.Type {
    return if (this is ApiError.Response) {
        httpCode.toMessageType()
    } else if (this is ApiError.ServiceUnavailable) {
        Message.Type.ERROR
    } else if (this is ApiError.NoInternet) {
        Message.Type.INFO
    } else {
        Message.Type.INFO
    }
}

/**
 * For example, 401 gives UNAUTHORIZED, 400, 500 and 503 give ERROR, and 404 or 200 give INFO.
 */
fun Int.toMessageType(): Message.Type {
    return when (this) {
        500, 503 -> Message.Type.ERROR
        401 -> Message.Type.UNAUTHORIZED
        400 -> Message.Type.ERROR
        else -> Message.Type.INFO
    }
}
