/*
 * Draws the store line as a single Text: a bold lead label, a pin icon, the store name as a
 * tappable link, then a dropdown arrow. The icons are inline-content placeholders, so each key
 * appended to the annotated string must match a key in the inlineContent map. Both icons use the
 * 20sp line height so they fit the text row.
 */
package ua.com.garralor.main.ui.page.home

import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import ua.tortevio.core.ui.compose.InlineTextContent
import ua.tortevio.core.ui.compose.theme.redColor
import ua.tortevio.core.ui.compose.theme.strongColor
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.main.R

@Composable
internal fun StoreField(
    model: StoreFieldModel,
) {
  // Shared by the line height and the size of the inline icons
  val lineHeight = 20.sp

  Text(
      text = buildAnnotatedString {
        withStyle(SpanStyle(color = strongColor, fontWeight = FontWeight.W500)) {
          append(localizeR(R.string.main_page_store_lead))
        }
        // This key must match the "icon" entry of the inlineContent map below.
        appendInlineContent("icon")
        // Only the name inside this link reacts to taps, and pressed text turns red. The listener
        // is remembered per model, so it is rebuilt when a new model arrives with a different
        // onClick.
        withLink(
            LinkAnnotation.Clickable(
                tag = "",
                styles = TextLinkStyles(
                    style = SpanStyle(
                        fontWeight = FontWeight.W900
                    ),
                    pressedStyle = SpanStyle(
                        color = redColor
                    ),
                ),
                linkInteractionListener = remember(model) { LinkInteractionListener { model.onClick() } },
            )
        ) {
          append(model.name)
        }
        // Appended after the link closes, so the arrow sits outside the tappable span.
        appendInlineContent("dropdown")
      },
      fontSize = 16.sp,
      lineHeight = lineHeight,
      inlineContent = mapOf(
          "icon" to InlineTextContent(lineHeight) {
              Icon(
                  painter = painterResource(R.drawable.ic_small_pin),
                  contentDescription = null,
              )
          },
          "dropdown" to InlineTextContent(lineHeight) {
              Icon(
                  painter = painterResource(R.drawable.ic_small_dropdown_arrow),
                  contentDescription = null,
              )
          },
      )
  )

}
