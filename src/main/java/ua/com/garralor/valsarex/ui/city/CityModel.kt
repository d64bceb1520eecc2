/*
 * Holds one city entry for display: id, name, optional region, a selected flag and a City value.
 */
package ua.com.garralor.valsarex.ui.city

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ua.com.garralor.valsarex.repo.city.City

@Parcelize
@Keep
data class CityModel(val id: Int, val name: String, val region: String?, val selected: Boolean, val data: City) : Parcelable
