package ua.tortevio.core.ui.compose

import androidx.compose.ui.text.font.FontWeight

// The screens read the palette under these names.
val redColor get() = RedColor
val orangeColor get() = OrangeColor
val greenColor get() = GreenColor
val mediumColor get() = MediumColor
val strongColor get() = StrongColor
val semilightColor get() = SemilightColor
val extraSoftColor get() = ExtraSoftColor
val contentColor get() = ContentColor
val immediateRebateColor get() = ImmediateRebateColor
val FontWeight.Companion.book: FontWeight get() = Book
