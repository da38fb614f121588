/*
 * Wraps a caller-supplied button slot in a Box stretched to full width, and adds a preview of it.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun FooterCardButton(
    modifier: Modifier = Modifier,
    buttonCompose: @Composable () -> Unit
) {
    /*
    * Box that wraps the button
    */
    Box(modifier = modifier.fillMaxWidth()) {
        // The caller's modifier is applied first and fillMaxWidth is appended after it, so the
        // caller's padding still applies.
        buttonCompose()
    }
}


@Preview(showBackground = true)
@Composable
private fun PreviewFooterCardButton() {
    // This preview uses an empty slot, so it shows only the padded, full-width box.
    FooterCardButton(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        buttonCompose = {},
    )
}
