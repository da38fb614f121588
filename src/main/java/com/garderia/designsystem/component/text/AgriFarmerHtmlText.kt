/*
 * Renders HTML strings in Compose by hosting Android views. AgriFarmerHtmlText parses the markup
 * into styled text and shows it in a TextView. That view's colour, pixel size, font and gravity
 * come from the Compose style and alignment. HtmlContent loads a whole HTML document into a
 * WebView instead. Style values are read from composition locals during composition but applied
 * only inside the view factory, and the update step reapplies just the parsed text.
 */
package com.garderia.designsystem.component.text

import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.garderia.core_design_system.R
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.util.getFixedDisplaySize

@Composable
fun AgriFarmerHtmlText(
    htmlText: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = LocalAgriFarmerTextStyle.current.t4Heading,
) {
    // An unspecified colour falls back to the ambient content colour; copying with its own alpha
    // leaves that colour unchanged.
    val finalColor = if (color == Color.Unspecified) {
        LocalContentColor.current.let { current ->
            current.copy(alpha = current.alpha)
        }
    } else {
        color
    }

    // A style without a font size borrows the ambient text style's size. That size is converted to
    // dp and then to pixels, and the TextView is given pixels so it adds no scaling of its own.
    val fontSize = style.fontSize.takeUnless(TextUnit::isUnspecified) ?: LocalTextStyle.current.fontSize
    val density = LocalDensity.current
    val context = LocalContext.current
    val sizeDp = fontSize.getFixedDisplaySize(context)
    val sizePx = with(density) { sizeDp.toPx() }
    // Only Bold, SemiBold and Medium get their own font files; any other weight, including a null
    // weight, uses the regular font.
    val fontResId = when (style.fontWeight) {
        FontWeight.Bold -> R.font.ibm_plex_sans_thai_bold
        FontWeight.SemiBold -> R.font.ibm_plex_sans_thai_semi_bold
        FontWeight.Medium -> R.font.ibm_plex_sans_thai_medium
        else -> R.font.ibm_plex_sans_thai_regular
    }
    // Alignments other than End and Center, such as Justify or Left, all map to START gravity.
    val gravity = when (textAlign) {
        TextAlign.End -> Gravity.END
        TextAlign.Center -> Gravity.CENTER
        else -> Gravity.START
    }

    // Parsing is keyed on htmlText, so recomposing with the same string reuses the parsed result.
    val spanned = remember(htmlText) { HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY) }

    // Colour, size, gravity and typeface are set once when the view is created; later changes to
    // those arguments do not reach an existing view, because update reassigns only the text.
    AndroidView(
        modifier = modifier,
        factory = { ctx ->
            TextView(ctx).apply {
                // Lets link spans in the parsed HTML respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
                setTextColor(finalColor.toArgb())
                setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx)
                this.gravity = gravity
                typeface = ResourcesCompat.getFont(ctx, fontResId)
                text = spanned
            }
        },
        update = {
            it.text = spanned
        },
    )
}

@Composable
fun HtmlContent(
    htmlContent: String,
    modifier: Modifier = Modifier,
    color: Color = Color.White,
) {
    AndroidView(
        modifier = modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                // A plain WebViewClient keeps link navigation inside this WebView rather than
                // handing it to another app.
                webViewClient = WebViewClient()
                // No base URL and no history URL; the string is loaded as UTF-8 HTML.
                loadDataWithBaseURL(
                    null,
                    htmlContent,
                    "text/html",
                    "UTF-8",
                    null,
                )
                setBackgroundColor(color.toArgb())
            }
        },
    )
}

@Preview(
    name = "Greeting Component",
    showBackground = true,
    backgroundColor = 0xFFFAFAFA,
)
@Composable
fun PreviewHtmlText() {
    AgriFarmTheme {
        // Mixes plain text with a bold span to show inline markup.
        AgriFarmerHtmlText(
            modifier = Modifier,
            htmlText =
                    """
                Agri - Farm ลงทะเบียนเข้าใช้งานครั้งแรก <b>OTP ส่งไปยังเบอร์ 080-xxx-12</b>
                """.trimIndent(),
        )
    }
}

@Preview(
    name = "Greeting Component",
    showBackground = true,
    backgroundColor = 0xFFFAFAFA,
)
@Composable
fun PreviewHtmlTextTextOnly() {
    AgriFarmTheme {
        AgriFarmerHtmlText(
            modifier = Modifier,
            htmlText =
                    """
                Agri - Farm ลงทะเบียนเข้าใช้งาน
                """.trimIndent(),
        )
    }
}
