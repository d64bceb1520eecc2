package ua.tortevio.core.serialization

import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Date as unix milliseconds.
 */
object DateSerializer : KSerializer<Date> {
	override val descriptor = PrimitiveSerialDescriptor("java.util.Date", PrimitiveKind.LONG)

	override fun serialize(encoder: Encoder, value: Date) = encoder.encodeLong(value.time)

	override fun deserialize(decoder: Decoder): Date = Date(decoder.decodeLong())
}
