/*
 * Builds sample composable lambdas for a topic content view and then combines them in one sample
 * call. The body text is Thai-language text. It reads LocalAgriFarmerColor.current and
 * LocalAgriFarmerTextStyle.current, so the lambdas only work when invoked inside a composition
 * that provides those locals. The leading icon is a 32dp drawable clipped to 4dp rounded corners,
 * drawn with Color.Unspecified so its own colors show, followed by a 12dp gap.
 */
package com.garderia.designsystem.component.contentview

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.core_design_system.R

// Sample body text shown inside the topic content.
internal val topicContentDescriptionText: @Composable () -> Unit =
    {
        AgriFarmerText(
            text = "โรคราน้ำค้างของข้าวโพดหรือที่ชาวบ้านเรียกกันว่าโรคใบลายเป็นโรคที่ทำความเสียหายทางเศรษฐกิจอย่างร้ายแรงให้แก่แหล่งที่ปลูกข้าวโพดในหลายประเทศ เช่น อินเดีย อินโดนีเซีย ฟิลิปปินส์ ไต้หวันเวียดนาม และประเทศไทยโรคนี้ระบาดไปทุกแหล่งที่มีการปลูกข้าวโพด",
            color = LocalAgriFarmerColor.current.textNormal700,
            textAlign = TextAlign.Start,
            style = LocalAgriFarmerTextStyle.current.bodyB3Medium,
        )
    }

// Rounded icon followed by a gap, placed before the topic title.
internal val topicContentLeadingIcon: @Composable () -> Unit =
    {
        Icon(
            painter = painterResource(id = R.drawable.day_hot_background),
            tint = Color.Unspecified,
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .clip(RoundedCornerShape(4.dp))
        )
        Spacer(modifier = Modifier.width(12.dp))
    }

/**
 * Passes a Thai title string, then the text and icon lambdas, positionally to
 * AgriFarmerTopicContent, so reordering that function's parameters would change which slot each
 * lambda fills.
 */
internal val agriFarmerTopicContentSample: @Composable () -> Unit =
    {
        AgriFarmerTopicContent(
            "ข้อมูลโรค",
            topicContentDescriptionText,
            topicContentLeadingIcon,
        )
    }
