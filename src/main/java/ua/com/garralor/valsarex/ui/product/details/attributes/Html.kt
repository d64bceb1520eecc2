/*
 * Prepares product HTML for a WebView. Text that is already a full html document gets a font style
 * injected into its head. Any other text is wrapped in a template that also limits image width.
 */
package ua.com.garralor.valsarex.ui.product.details.attributes

import android.webkit.WebView
import kotlin.text.RegexOption.DOT_MATCHES_ALL
import kotlin.text.RegexOption.IGNORE_CASE

private val HtmlRegex = "(?i)<html\\b[^>]*>.*?</html>".toRegex(DOT_MATCHES_ALL)
private val HeadRegex = "(?i)(?<=<head>)(.*?)(?=</head>)".toRegex(DOT_MATCHES_ALL)
private val BodyRegex = "(?i)<body[^>]*>(.*?)</body>".toRegex(DOT_MATCHES_ALL)
private val ImgRegex = "<img\\b[^>]*>".toRegex(IGNORE_CASE)

private fun HtmlHeadStyle() =
    """<style type="text/css">
    @font-face {
      font-family: "alt";
      src: url("file:///android_res/font/alt_book.ttf");
    }
    body { font-family: "alt"; }
</style>"""

private fun Html(body: String): String = """
    <html>
    <head>
        <style>img { max-width: 100%; }</style>       
        ${HtmlHeadStyle()}
    </head>
    <body>$body</body>
    </html>
"""

private fun appendHeadStyle(result: MatchResult): CharSequence =
    result.value + "\n" + HtmlHeadStyle() + "\n"

/**
 * For a full document, only the first body's inner content is kept, and the result is empty when
 * no body matches; fragments are used whole. All img tags are then removed.
 */
fun getHtmlBodyWithoutImageTags(html: String): String =
    (if (html.contains(HtmlRegex)) BodyRegex.find(html)?.groups?.get(1)?.value
    else html.toString())
        ?.replace(ImgRegex, "")
        .orEmpty()

fun makeHtml(content: String): String = content.run {
    // The style is appended after the head content, so a head tag with attributes, or a missing
    // one, gets no style.
    if (contains(HtmlRegex)) replace(HeadRegex, ::appendHeadStyle)
    else Html(this)
}

fun WebView.setContent(content: String): WebView = apply {
    loadDataWithBaseURL(
        null, makeHtml(content), "text/html", "UTF-8", null
    )
}
