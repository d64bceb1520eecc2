/*
 * Parcelable request key: channel name plus extras returned with each result.
 */
package ua.tortevio.core.fragment

import android.os.Bundle
import android.os.Parcelable

sealed interface RequestKey : Parcelable {
	val value: String
	val extras: Bundle
}
