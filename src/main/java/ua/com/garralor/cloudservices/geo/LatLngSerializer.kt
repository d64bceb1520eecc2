/*
 * Converts a Google Maps LatLng to and from a structure of two doubles for kotlinx.serialization.
 * The descriptor's element indices, 0 for "lat" and 1 for "lng", are what tie the encode calls to
 * the decode loop.
 */
package ua.com.garralor.cloudservices.geo

import com.google.android.gms.maps.model.LatLng
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Writes latitude and longitude as the two elements "lat" and "lng" of one structure.
 */
object LatLngSerializer : KSerializer<LatLng> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("LatLng") {
        element<Double>("lat")
        element<Double>("lng")
    }
    override fun serialize(encoder: Encoder, value: LatLng) = encoder.encodeStructure(descriptor) {
        // Indices 0 and 1 must match the order of the elements declared in the descriptor.
        encodeDoubleElement(descriptor, 0, value.latitude)
        encodeDoubleElement(descriptor, 1, value.longitude)
    }

    /**
     * Reads the "lat" and "lng" elements in whatever order they come.
     */
    override fun deserialize(decoder: Decoder): LatLng = decoder.decodeStructure(descriptor) {
        // An element absent from the input keeps 0.0, so input holding only lat 5 decodes to
        // LatLng(5.0, 0.0).
        var lat = 0.0
        var lng = 0.0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> lat = decodeDoubleElement(descriptor, 0)
                1 -> lng = decodeDoubleElement(descriptor, 1)
                // DECODE_DONE ends the loop; any other unknown index throws IllegalStateException
                // through error.
                CompositeDecoder.DECODE_DONE -> break
                else -> error("Unexpected index: $index")
            }
        }
        // LatLng clamps latitude to -90..90 and wraps longitude into -180..180.
        LatLng(lat, lng)
    }
}
