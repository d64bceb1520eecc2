package ua.tortevio.core.serialization

import kotlin.math.roundToInt
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import ua.tortevio.core.data.Money

/**
 * Money travels as a number of notes, e.g. 12.5 is 1250 coins.
 */
object MoneySerializer : KSerializer<Money> {
	override val descriptor = PrimitiveSerialDescriptor("ua.tortevio.core.data.Money", PrimitiveKind.DOUBLE)

	override fun serialize(encoder: Encoder, value: Money) = encoder.encodeDouble(value.coins / 100.0)

	override fun deserialize(decoder: Decoder): Money = Money((decoder.decodeDouble() * 100).roundToInt())
}
