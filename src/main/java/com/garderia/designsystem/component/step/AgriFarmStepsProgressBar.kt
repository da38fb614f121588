/*
 * Draws a horizontal step indicator: a row of icon tiles joined by connector lines, with a row of
 * labels beneath them. Each entry in stepList pairs a drawable resource for the tile with a string
 * resource for its label. AgriFarmStepsProgressBar compares each index with currentStep to sort
 * the step into complete, current or pending. StepIconContent then picks the tile colours from the
 * matching ColorSteps, and StepTextContent picks the label colour and weight. Taps on either a
 * tile or a label report that step's index through onItemClick.
 */
package com.garderia.designsystem.component.step

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.garderia.core.R as CoreR
import com.garderia.core_design_system.R as DesignSystemR
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.animationnavigation.utils.noRippleClickable
import com.garderia.designsystem.component.text.AgriFarmerText

/**
 * Indices below currentStep are complete, the index equal to it is current, and higher indices are
 * pending. If currentStep is at or past stepList.size, every step is complete and none is bold.
 * For example, currentStep 3 with three steps gives three complete steps. The default ColorSteps
 * are read from LocalAgriFarmerColor when the call is composed, so the theme must provide it.
 */
@Composable
fun AgriFarmStepsProgressBar(
    modifier: Modifier = Modifier,
    currentStep: Int,
    stepList: List<Pair<Int, Int>>,
    lineColor: Color = Color.White,
    textColor: Color = Color.White,
    dividerColor: Color = Color.White,
    colorComplete: ColorSteps = ColorSteps(
        LocalAgriFarmerColor.current.green300,
        LocalAgriFarmerColor.current.green100,
        LocalAgriFarmerColor.current.white
    ),
    colorCurrent: ColorSteps = ColorSteps(
        LocalAgriFarmerColor.current.green50,
        LocalAgriFarmerColor.current.green300,
        LocalAgriFarmerColor.current.green400
    ),
    colorNone: ColorSteps = ColorSteps(
        LocalAgriFarmerColor.current.base75,
        LocalAgriFarmerColor.current.base75,
        LocalAgriFarmerColor.current.outlineDisableDefault
    ),
    onItemClick: (Int) -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Each icon cell takes weight 1f, so every step gets an equal share of the row width.
            // Only the last cell has isEnd set, so it draws no connector line after its tile.
            for (indexStep in stepList.indices) {
                StepIconContent(
                    modifier = Modifier.weight(1f),
                    iconStep = stepList[indexStep].first,
                    colorComplete = colorComplete,
                    colorCurrent = colorCurrent,
                    colorNone = colorNone,
                    isComplete = indexStep < currentStep,
                    isCurrent = indexStep == currentStep,
                    isEnd = indexStep == (stepList.size - 1)
                ) { onItemClick(indexStep) }
            }
        }
        // The label grid uses one fixed column per step, so each label sits in a column as wide as
        // its icon cell above it. GridCells.Fixed needs a positive count, so stepList must not be
        // empty.
        Spacer(modifier = Modifier.height(4.dp))
        LazyVerticalGrid(
            columns = GridCells.Fixed(stepList.size),
        ) {
            items(stepList.size) { index ->
                StepTextContent(
                    text = stringResource(stepList[index].second),
                    color = when {
                        // The label colour parameters map by state: lineColor for the current
                        // step, textColor for completed steps and dividerColor for pending ones.
                        // With currentStep 1, label 0 uses textColor, label 1 uses lineColor and
                        // label 2 uses dividerColor.
                        index == currentStep -> lineColor
                        index < currentStep -> textColor
                        else -> dividerColor
                    },
                    isBold = index == currentStep,
                ) { onItemClick(index) }
            }
        }
    }
}

/**
 * Draws one step label, centred and limited to a single line. The whole column width is tappable
 * without a ripple.
 */
@Composable
fun StepTextContent(
    text: String = "",
    color: Color = Color.White,
    isBold: Boolean,
    onClick: () -> Unit = {}
) {
    // fillMaxWidth makes the tap target, and the centring, span the full grid cell rather than
    // just the text width.
    Column(
        Modifier
            .fillMaxWidth()
            .noRippleClickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // isBold chooses bodyB2Bold for the current step and bodyB3Medium for all other steps.
        AgriFarmerText(
            text = text,
            color = color,
            style = if (isBold) LocalAgriFarmerTextStyle.current.bodyB2Bold
            else LocalAgriFarmerTextStyle.current.bodyB3Medium,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

/**
 * Draws one step tile followed by a connector that stretches to the end of the cell. The tile's
 * three colours come from colorCurrent, colorComplete or colorNone, chosen by the state flags.
 */
@Composable
fun StepIconContent(
    modifier: Modifier = Modifier,
    iconStep: Int,
    colorComplete: ColorSteps,
    colorCurrent: ColorSteps,
    colorNone: ColorSteps,
    isComplete: Boolean,
    isCurrent: Boolean,
    isEnd: Boolean,
    onClickItem: () -> Unit = {}
) {
    val uiColors = LocalAgriFarmerColor.current
    // The connector colour depends only on isComplete and comes straight from the theme, not from
    // the ColorSteps arguments. A completed step's line to the next tile uses green100, and every
    // other line uses base200.
    val stepLineColor = if (isComplete) uiColors.green100
    else uiColors.base200

    // isCurrent is checked before isComplete, so a caller passing both true gets the current
    // colours. AgriFarmStepsProgressBar never sets both.
    val iconColor = when {
        isCurrent -> colorCurrent.iconColor
        isComplete -> colorComplete.iconColor
        else -> colorNone.iconColor
    }
    val borderColor = when {
        isCurrent -> colorCurrent.borderColor
        isComplete -> colorComplete.borderColor
        else -> colorNone.borderColor
    }
    val backgroundColor = when {
        isCurrent -> colorCurrent.backgroundColor
        isComplete -> colorComplete.backgroundColor
        else -> colorNone.backgroundColor
    }

    Box(modifier, contentAlignment = Alignment.Center) {
        // Constraints below pin the tile to the start of the cell and let the divider fill
        // whatever width remains after it.
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (icon, divider) = createRefs()
            // Clip, background and border all use the same 16dp rounded shape, so the fill and
            // outline stay inside the rounded corners. Only the tile is clickable; tapping the
            // connector does nothing.
            StepCard(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(backgroundColor)
                    .border(1.dp, SolidColor(borderColor), RoundedCornerShape(16.dp))
                    .constrainAs(icon) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .noRippleClickable { onClickItem() },
                iconRes = iconStep,
                tint = iconColor
            )
            // The divider runs from the tile's end to the parent's end.
            // Dimension.fillToConstraints gives it that full gap as its width, and the top and
            // bottom links centre it vertically on the tile.
            if (!isEnd) Divider(
                modifier = Modifier.constrainAs(divider) {
                    bottom.linkTo(parent.bottom)
                    top.linkTo(parent.top)
                    start.linkTo(icon.end)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
                thickness = 4.dp,
                color = stepLineColor
            )
        }
    }
}

/**
 * Builds a 48dp square with 12dp padding, which leaves a 24dp centred area for the icon. Modifiers
 * supplied by the caller come first in the chain, so their background and border cover the full
 * 48dp square.
 */
@Composable
fun StepCard(modifier: Modifier = Modifier, iconRes: Int? = null, tint: Color = Color.White) {
    Box(
        modifier = modifier
            .height(48.dp)
            .width(48.dp)
            .padding(12.dp),
        contentAlignment = Alignment.Center
    ) {
        // When iconRes is null, the tile is drawn as an empty coloured square.
        iconRes?.let {
            Image(
                painter = painterResource(iconRes),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(tint)
            )
        }
    }
}

@Preview
@Composable
fun PreviewAgriFarmStepsProgressBarStepBegin() {
    // The remembered state is only read, never written, so this preview always shows step 0 as
    // current and the other three steps as pending.
    val stateStep by remember { mutableStateOf(0) }
    AgriFarmStepsProgressBar(
        modifier = Modifier.fillMaxWidth(),
        currentStep = stateStep,
        stepList = listOf(
            Pair(DesignSystemR.drawable.ic_healthy_food, CoreR.string.field_step_selected_product),
            Pair(DesignSystemR.drawable.ic_healthy_food, CoreR.string.field_step_selected_irrigation),
            Pair(DesignSystemR.drawable.ic_healthy_food, CoreR.string.field_step_selected_soil),
            Pair(DesignSystemR.drawable.ic_healthy_food, CoreR.string.field_step_selected_soil),
        ),
    )
}

@Preview
@Composable
fun PreviewAgriFarmStepsProgressBarStepComplete() {
    // currentStep 3 equals the size of the three-item list, so all steps render complete and no
    // label is bold.
    val stateStep by remember { mutableStateOf(3) }
    AgriFarmStepsProgressBar(
        modifier = Modifier.fillMaxWidth(),
        currentStep = stateStep,
        stepList = listOf(
            Pair(DesignSystemR.drawable.ic_healthy_food, CoreR.string.field_step_selected_product),
            Pair(DesignSystemR.drawable.ic_healthy_food, CoreR.string.field_step_selected_irrigation),
            Pair(DesignSystemR.drawable.ic_healthy_food, CoreR.string.field_step_selected_soil),
        ),
    )
}

@Preview
@Composable
fun PreviewAgriFarmStepsProgressBarStep1numberOfSteps3() {
    // Passes the default palette explicitly, along with themed label colours, and uses a distinct
    // icon for each of the three steps.
    AgriFarmStepsProgressBar(
        modifier = Modifier.fillMaxWidth(),
        currentStep = 1,
        stepList = listOf(
            Pair(DesignSystemR.drawable.ic_healthy_food, CoreR.string.field_step_selected_product),
            Pair(DesignSystemR.drawable.ic_search, CoreR.string.field_step_selected_irrigation),
            Pair(DesignSystemR.drawable.ic_calendar, CoreR.string.field_step_selected_soil),
        ),
        lineColor = LocalAgriFarmerColor.current.green700,
        textColor = LocalAgriFarmerColor.current.textNormal700,
        dividerColor = LocalAgriFarmerColor.current.base500,
        colorComplete = ColorSteps(
            LocalAgriFarmerColor.current.green300,
            LocalAgriFarmerColor.current.green100,
            LocalAgriFarmerColor.current.white
        ),
        colorCurrent = ColorSteps(
            LocalAgriFarmerColor.current.green50,
            LocalAgriFarmerColor.current.green300,
            LocalAgriFarmerColor.current.green400
        ),
        colorNone = ColorSteps(
            LocalAgriFarmerColor.current.base75,
            LocalAgriFarmerColor.current.base75,
            LocalAgriFarmerColor.current.outlineDisableDefault
        ),
    )
}

@Preview
@Composable
fun PreviewAgriFarmStepsProgressBarStep1numberOfSteps3ChangeColor() {
    // Same layout as the previous preview but with blue tones, showing how callers can recolour
    // every state.
    AgriFarmStepsProgressBar(
        modifier = Modifier.fillMaxWidth(),
        currentStep = 1,
        stepList = listOf(
            Pair(DesignSystemR.drawable.ic_healthy_food, CoreR.string.field_step_selected_product),
            Pair(DesignSystemR.drawable.ic_search, CoreR.string.field_step_selected_irrigation),
            Pair(DesignSystemR.drawable.ic_calendar, CoreR.string.field_step_selected_soil),
        ),
        lineColor = LocalAgriFarmerColor.current.blue400,
        textColor = LocalAgriFarmerColor.current.textNormal700,
        dividerColor = LocalAgriFarmerColor.current.base500,
        colorComplete = ColorSteps(
            LocalAgriFarmerColor.current.blue300,
            LocalAgriFarmerColor.current.blue100,
            LocalAgriFarmerColor.current.white
        ),
        colorCurrent = ColorSteps(
            LocalAgriFarmerColor.current.blue50,
            LocalAgriFarmerColor.current.blue300,
            LocalAgriFarmerColor.current.blue400
        ),
        colorNone = ColorSteps(
            LocalAgriFarmerColor.current.base75,
            LocalAgriFarmerColor.current.base75,
            LocalAgriFarmerColor.current.outlineDisableDefault
        ),
    )
}

@Preview
@Composable
fun PreviewAgriFarmStepsProgressBarStep2numberOfSteps3() {
    // Step 2 is the last of three, so it shows as current with no connector after it, and the
    // first two steps show as complete.
    val stateStep by remember { mutableStateOf(2) }
    AgriFarmStepsProgressBar(
        modifier = Modifier.fillMaxWidth(),
        currentStep = stateStep,
        stepList = listOf(
            Pair(DesignSystemR.drawable.ic_healthy_food, CoreR.string.field_step_selected_product),
            Pair(DesignSystemR.drawable.ic_healthy_food, CoreR.string.field_step_selected_irrigation),
            Pair(DesignSystemR.drawable.ic_healthy_food, CoreR.string.field_step_selected_soil),
        ),
    )
}

@Preview
@Composable
fun PreviewAgriFarmStepsProgressBarStep2numberOfSteps5() {
    // With five steps and currentStep 2, indices 0 and 1 are complete, 2 is current, and 3 and 4
    // are pending.
    val stateStep by remember { mutableStateOf(2) }
    AgriFarmStepsProgressBar(
        modifier = Modifier.fillMaxWidth(),
        currentStep = stateStep,
        stepList = listOf(
            Pair(DesignSystemR.drawable.ic_healthy_food, CoreR.string.field_step_selected_product),
            Pair(DesignSystemR.drawable.ic_healthy_food, CoreR.string.field_step_selected_irrigation),
            Pair(DesignSystemR.drawable.ic_healthy_food, CoreR.string.field_step_selected_soil),
            Pair(DesignSystemR.drawable.ic_healthy_food, CoreR.string.field_step_selected_soil),
            Pair(DesignSystemR.drawable.ic_healthy_food, CoreR.string.field_step_selected_soil),
        ),
    )
}
