package ua.tortevio.core.ui.compose.theme

import androidx.compose.ui.text.font.FontWeight

// The screens read the palette under these names.
val redColor get() = RedColor
val greenColor get() = GreenColor
val blueColor get() = BlueColor
val extraSoftColor get() = ExtraSoftColor
val semilightColor get() = SemilightColor
val softColor get() = SoftColor
val mediumColor get() = MediumColor
val strongColor get() = StrongColor
val darkColor get() = DarkColor
val primaryColor get() = PrimaryColor
val contentColor get() = ContentColor
val warningColor get() = WarningColor
val FontWeight.Companion.book: FontWeight get() = Book
