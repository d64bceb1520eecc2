package ua.com.garralor.cloudservices.geo

import com.google.android.gms.maps.model.LatLng
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes latitude then longitude as two bare doubles; deserialize reads them back in that same
 * order, so the two must change together.
 */
object LatLngSerializer : KSerializer<LatLng> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("LatLng") {
        element<String>("lat")
        element<String>("lng")
    }
    override fun serialize(encoder: Encoder, value: LatLng) {
        encoder.encodeDouble(value.latitude)
        encoder.encodeDouble(value.longitude)
    }

    /**
     * The first decoded double is latitude and the second is longitude, matching the order
     * serialize writes.
     */
    override fun deserialize(decoder: Decoder): LatLng {
        return LatLng(
            decoder.decodeDouble(),
            decoder.decodeDouble()
        )
    }
}
