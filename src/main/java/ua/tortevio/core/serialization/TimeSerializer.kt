package ua.tortevio.core.serialization

import korlibs.time.Time
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Time of day as "HH:mm" (seconds, when sent as "HH:mm:ss", are kept).
 */
object TimeSerializer : KSerializer<Time> {
	override val descriptor = PrimitiveSerialDescriptor("korlibs.time.Time", PrimitiveKind.STRING)

	override fun serialize(encoder: Encoder, value: Time) =
		encoder.encodeString("%02d:%02d".format(value.hour, value.minute))

	override fun deserialize(decoder: Decoder): Time {
		val text = decoder.decodeString()
		val parts = text.split(':').map { it.toIntOrNull() ?: throw SerializationException("Bad time: $text") }
		if (parts.size !in 2..3) throw SerializationException("Bad time: $text")
		return Time(parts[0], parts[1], parts.getOrElse(2) { 0 })
	}
}
