/*
 * Renders an answer block with a black-tinted document icon beside a bold topic title, and the
 * detail text below it in a muted color, taking colors and text styles from the current
 * composition locals.
 */
package com.garderia.designsystem.component.answer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.core_design_system.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText

@Composable
fun AnswerTypeTopicDetail(
    modifier: Modifier = Modifier,
    topic: String,
    detail: String,
) {

    // Theme values come from composition locals, so the block follows whatever theme encloses it;
    // the icon tint and the topic text share color.black.
    val textStyle = LocalAgriFarmerTextStyle.current
    val color = LocalAgriFarmerColor.current

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ){
            // A null contentDescription leaves the icon decorative for accessibility, so the topic
            // text carries the meaning.
            Image(
                painter = painterResource(id = R.drawable.ic_task_document),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    color = color.black
                )
            )

            // The Spacer has no size of its own, so 6.dp of padding on each side makes a 12.dp gap
            // between the icon and the topic.
            Spacer(modifier = Modifier.padding(horizontal = 6.dp))

            AgriFarmerText(
                text = topic,
                color = color.black,
                style = textStyle.bodyB2Bold
            )
        }


        // 8.dp of padding above and below gives a 16.dp gap between the topic row and the detail.
        Spacer(modifier = Modifier.padding(vertical = 8.dp))

        AgriFarmerText(
            text = detail,
            color = color.base400,
            style = textStyle.bodyB3Medium
        )
    }
}

@Preview(showBackground = true)
@Composable
fun AnswerTypeTopicDetailPreview() {
    AnswerTypeTopicDetail(
        topic = "Topic",
        detail = "Detail"
    )

}
