/*
 * Formats a raw digit string for display as "+38 (XXX) XXX XX XX" and maps cursor offsets both
 * ways between the typed text and the shown text. The filter appends the fixed prefix and then
 * each input character with its separators, recording where each input offset lands. It then
 * inverts that record into a table from shown offsets to input offsets. Both lookups clamp their
 * offset into range, so offsets past either end settle on the last entry.
 */
package compose.visualtransformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

object PhoneVisualTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val source = text.text
        val sourceLength = source.length

        // The prefix is five characters long, so input offset 0 maps to shown offset 5, just after
        // "(".
        val builder = StringBuilder("+38 (")

        // Entry k holds the shown offset after k input characters, so the list has sourceLength +
        // 1 entries; for "0671234567" it reads 5, 6, 7, 10, 11, 12, 14, 15, 17, 18, 19.
        val originalToTransformed = mutableListOf(builder.length)

        source.forEachIndexed { index, char ->
            builder.append(char)

            // Separators follow input indexes 2, 5 and 7, giving 3-3-2-2 groups; input past index
            // 7 is appended with no more separators.
            when (index) {
                2 -> builder.append(") ")
                5,
                7 -> builder.append(" ")
            }

            val transformedIndex = builder.length
            originalToTransformed.add(transformedIndex)
        }

        val transformedText = builder.toString()
        // Each shown offset from originalToTransformed[k] up to the next entry maps back to k, so
        // separator offsets fall to the character before them, e.g. shown 7, 8 and 9 all map to
        // input 2.
        val tmpTransformedToOriginal = arrayListOf<Int>()

        // Positions of the prefix are never overwritten and stay mapped to offset 0
        tmpTransformedToOriginal += List(transformedText.length + 1) { 0 }

        originalToTransformed.forEachIndexed { inputIndex, outputIndex ->
            val endOutputIndex = when {
                // The last input offset has no following entry, so it covers every shown offset
                // through the end of the text.
                inputIndex < sourceLength -> originalToTransformed[inputIndex + 1]
                else -> transformedText.length + 1
            }
            for (i in outputIndex until endOutputIndex) {
                tmpTransformedToOriginal[i] = inputIndex
            }
        }
        val transformedToOriginal = tmpTransformedToOriginal

        return TransformedText(
            text = AnnotatedString(transformedText),
            offsetMapping = object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int {
                    return originalToTransformed[offset.coerceIn(0, originalToTransformed.lastIndex)]
                }

                override fun transformedToOriginal(offset: Int): Int {
                    return transformedToOriginal[offset.coerceIn(0, transformedToOriginal.lastIndex)]
                }
            }
        )
    }
}
