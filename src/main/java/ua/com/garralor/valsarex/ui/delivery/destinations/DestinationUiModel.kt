/*
 * An immutable, parcelable destination: its id, display texts, optional coordinates, a selection
 * flag and an arbitrary Parcelable payload.
 */
package ua.com.garralor.valsarex.ui.delivery.destinations

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

@Parcelize
data class DestinationUiModel(
  val id: String,
  val name: String,
  val address: String,
  val label: String,
  val latLng: LatLng?,
  val isSelected: Boolean,
  val data: Parcelable,
) : Parcelable
