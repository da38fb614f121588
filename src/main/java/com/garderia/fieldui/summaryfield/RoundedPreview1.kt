package com.garderia.fieldui.summaryfield

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview of a whole phone screen on a white background, the frame the summary previews are
 * drawn in.
 */
@Preview(showBackground = true, showSystemUi = true, backgroundColor = 0xFFFFFFFF)
annotation class RoundedPreview1
