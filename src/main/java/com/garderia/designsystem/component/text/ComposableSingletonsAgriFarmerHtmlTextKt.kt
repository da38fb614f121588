package com.garderia.designsystem.component.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.garderia.designsystem.LocalAgriFarmerTextStyle

/**
 * These two lambdas render the same sentence, once wrapped in an inline-styled span with HTML
 * entities and once as plain text with literal quotes. Comparing them shows how markup and escapes
 * are handled.
 */
// Named after its file: the Compose compiler itself generates ComposableSingletons$AgriFarmerHtmlTextKt
// for the lambdas of that file.
internal object ComposableSingletonsAgriFarmerHtmlTextKt {
    internal val lambda_1: Function2<Composer, kotlin.Int, Unit> =
        composableLambdaInstance(
            -1970450601,
            false,
            @Composable {
                // The style attribute sets a white colour on a dark background, which may
                // compete with the h2Heading style passed alongside it.
                AgriFarmerHtmlText(
                    htmlText = "<span style='caret-color: rgb(255, 255, 255); color: rgb(255, 255, 255); font-family: \"Roboto Mono\"; font-size: 11px; font-style: normal; font-variant-caps: normal; font-weight: 400; letter-spacing: 0.05px; orphans: auto; text-align: start; text-indent: 0px; text-transform: none; white-space: normal; widows: auto; word-spacing: 0px; -webkit-text-stroke-width: 0px; background-color: rgb(56, 56, 56); text-decoration: none; display: inline !important; float: none;'>1. ข้อกำหนดและเงื่อนไขนี้ใช้สำหรับการให้บริการ ระบบฟาร์มวัน (&ldquo;บริการ&rdquo;) ของบริษัท ตัวอย่างการเกษตร จำกัด (&quot;ผู้ให้บริการ&quot;) กับผู้ใช้บริการระบบฟาร์มวัน (&quot;ผู้ใช้บริการ&quot;)</span>",
                    style = LocalAgriFarmerTextStyle.current.h2Heading,
                )
            },
        ) as Function2<Composer, kotlin.Int, Unit>

    /**
     * This is the plain-text counterpart of the first lambda. Entities appear here as literal
     * curly and straight quotes.
     */
    internal val lambda_2: Function2<Composer, kotlin.Int, Unit> =
        composableLambdaInstance(
            1094200734,
            false,
            @Composable {
                AgriFarmerHtmlText(
                    htmlText = "1. ข้อกำหนดและเงื่อนไขนี้ใช้สำหรับการให้บริการ ระบบฟาร์มวัน (“บริการ”) ของบริษัท ตัวอย่างการเกษตร จำกัด (\"ผู้ให้บริการ\") กับผู้ใช้บริการระบบฟาร์มวัน (\"ผู้ใช้บริการ\")",
                    style = LocalAgriFarmerTextStyle.current.h2Heading,
                )
            },
        ) as Function2<Composer, kotlin.Int, Unit>
}
