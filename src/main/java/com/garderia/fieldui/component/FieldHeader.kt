/*
 * Renders the header of a field's information screen: the field name, its area, an optional
 * officer notice or edit-name button, and an optional image panel. FieldHeader lays these out top
 * to bottom in one Column and hands the image part to FieldImage, passing the image click callback
 * through. Which middle row appears depends on the FieldCrop's officer check and status together
 * with the FieldInfoType. The previews at the end exercise each of these branches.
 */
package com.garderia.fieldui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.card.AgriFarmerIconTextVerticalCard
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.icon.Icon
import com.garderia.designsystem.image.GlideImage
import com.garderia.designsystem.image.ImageType
import com.garderia.fielddomain.model.field.FieldCrop
import com.garderia.fielddomain.model.field.FieldStatus
import com.garderia.fieldui.fieldinformation.FieldInfoType

import unnamed.AgriFarmTextButtonSize
import unnamed.AgriFarmTextButtonStyle
import unnamed.AgriFarmerTextButton

/**
 * The officer branch is tested first, so an officer-created field never shows the edit button,
 * whatever its status. For example, Used with Normal shows neither the notice nor the button but
 * shows the image. Used with ReCrop shows the button and hides the image.
 */
@Composable
fun FieldHeader(
    modifier: Modifier = Modifier,
    fieldCrop: FieldCrop,
    imageType: ImageType?,
    infoType: FieldInfoType = FieldInfoType.Normal,
    onClickEditName: (String) -> Unit,
    onImageClick: () -> Unit = {}
) {
    // The theme colour, text style and spacing objects are read from composition locals once and
    // shared by every child below.
    val agriFarmerColor = LocalAgriFarmerColor.current
    val agriFarmerTextStyle = LocalAgriFarmerTextStyle.current
    val agriFarmerSpacing = LocalSpacing.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Field name
        AgriFarmerText(
            text = fieldCrop.name.orEmpty(),
            color = agriFarmerColor.textNormal700,
            style = agriFarmerTextStyle.headerH4Bold
        )

        // Field Area
        AgriFarmerText(
            text = stringResource(R.string.field_information_field_area, fieldCrop.areaText.orEmpty()),
            color = agriFarmerColor.textLight500,
            style = agriFarmerTextStyle.bodyB3Medium
        )
        // Officer create field
        if (fieldCrop.checkOfficerField()) {
            // The officer notice gets a medium gap, while the edit button below gets only an
            // extra-small one.
            Spacer(modifier = Modifier.height(agriFarmerSpacing.spaceMedium))
            AgriFarmerIconTextVerticalCard(
                text = stringResource(R.string.field_information_officer_create_this_field),
                iconResId = com.garderia.core_design_system.R.drawable.ic_lock,
                backgroundColor = agriFarmerColor.base300,
                textStyle = agriFarmerTextStyle.bodyB3Medium,
            )
        } else if (fieldCrop.fieldStatus == FieldStatus.New
            || (fieldCrop.fieldStatus == FieldStatus.Used && infoType == FieldInfoType.ReCrop)
        ) {
            // Name can be edited for new fields, or used fields being re-cropped
            Spacer(modifier = Modifier.height(agriFarmerSpacing.spaceExtraSmall))
            // The callback receives the name as currently displayed, and an empty string when the
            // name is null, so the caller can prefill an editor.
            AgriFarmerTextButton(
                text = stringResource(R.string.field_information_field_edit),
                style = AgriFarmTextButtonStyle.Grey,
                size = AgriFarmTextButtonSize.BodyB3Medium,
                iconLeft = Icon.DrawableResourceIcon(com.garderia.core_design_system.R.drawable.ic_pencil_edit),
                onClick = { onClickEditName(fieldCrop.name.orEmpty()) },
            )
        }

        // Image Field
        if (infoType != FieldInfoType.ReCrop) {
            // In ReCrop mode no image panel and no leading spacer are emitted at all.
            FieldImage(imageType = imageType, onClick = onImageClick)
        }
    }
}

/**
 * Draws a field image panel from a nullable ImageType. A URL is loaded through GlideImage, a
 * non-empty bitmap source is drawn directly, and an empty URL shows a placeholder panel.
 */
@Composable
fun FieldImage(imageType: ImageType?, onClick: () -> Unit = {}) {
    val agriFarmerColor = LocalAgriFarmerColor.current
    val agriFarmerSpacing = LocalSpacing.current
    val agriFarmerTextStyle = LocalAgriFarmerTextStyle.current

    // The spacer is emitted before the image type is checked, so a medium gap still appears when
    // imageType is null or of another kind.
    Spacer(modifier = Modifier.height(agriFarmerSpacing.spaceMedium))

    // One shared modifier gives the loaded image, the bitmap and the placeholder the same full
    // width, 169 dp height and 8 dp rounded corners.
    val imageModifier = Modifier
        .fillMaxWidth()
        .height(169.dp)
        .clip(RoundedCornerShape(8.dp))

    // Only real content is clickable. A non-empty URL or a Bitmap yields true; an empty URL, null
    // or any other subtype yields false.
    val isClickable = when (imageType) {
        is ImageType.ImageUrl -> imageType.url.isNotEmpty()
        is ImageType.Bitmap -> true
        else -> false
    }

    // The click handler is attached to the wrapping Box, so it covers whichever child is drawn
    // inside.
    Box(
        modifier = if (isClickable) {
            Modifier.clickable { onClick() }
        } else {
            Modifier
        },
        contentAlignment = Alignment.TopStart
    ) {
        when (imageType) {
            is ImageType.ImageUrl -> {
                // An empty URL falls back to a grey panel with a map icon and an error caption
                // instead of invoking the loader.
                if (imageType.url.isNotEmpty()) {
                    GlideImage(
                        url = imageType.url,
                        modifier = imageModifier,
                        placeholder = com.garderia.core_design_system.R.drawable.ic_map_outline,
                    )
                } else {
                    Column(
                        modifier = imageModifier.background(agriFarmerColor.base200),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        androidx.compose.material.Icon(
                            painter = painterResource(id = com.garderia.core_design_system.R.drawable.ic_map_outline),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = agriFarmerColor.black,
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        AgriFarmerText(
                            text = stringResource(R.string.field_error_place_holder_image),
                            color = agriFarmerColor.textLight500,
                            style = agriFarmerTextStyle.bodyB3Medium
                        )
                    }
                }
            }

            is ImageType.Bitmap -> {
                // Crop scaling fills the fixed 169 dp frame and trims whatever overflows, keeping
                // the aspect ratio.
                Image(
                    bitmap = imageType.bitmap.asImageBitmap(),
                    modifier = imageModifier,
                    contentScale = ContentScale.Crop,
                    contentDescription = null
                )
            }

            else -> Unit
        }
    }
}

/**
 * Every preview passes an empty URL, so the image area, when shown, renders the placeholder panel.
 * This preview uses status Using, which matches neither edit condition.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun FieldHeaderFieldStatusUsingPreview() {
    FieldHeader(
        fieldCrop = FieldCrop(
            name = "TEST FIELD NAME", areaText = "2 ไร่", fieldStatus = FieldStatus.Using
        ),
        onClickEditName = {},
        imageType = ImageType.ImageUrl("")
    )
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun FieldHeaderFieldStatusNewPreview() {
    // With status New the edit-name button appears, followed by the placeholder image.
    FieldHeader(
        fieldCrop = FieldCrop(
            name = "TEST FIELD NAME", areaText = "2 ไร่", fieldStatus = FieldStatus.New
        ),
        onClickEditName = {},
        imageType = ImageType.ImageUrl("")
    )
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun FieldHeaderOfficerPreview() {
    // This preview sets a farmerToCompanyId and no status, for viewing the officer-notice branch.
    FieldHeader(
        fieldCrop = FieldCrop(
            name = "TEST FIELD NAME",
            areaText = "2 ไร่",
            farmerToCompanyId = "1"
        ),
        onClickEditName = {},
        imageType = ImageType.ImageUrl("")
    )
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun FieldHeaderFieldStatusUsedRecropPreview() {
    // Used with ReCrop shows the edit button and omits the image panel entirely.
    FieldHeader(
        fieldCrop = FieldCrop(
            name = "TEST FIELD NAME", areaText = "2 ไร่", fieldStatus = FieldStatus.Used
        ),
        onClickEditName = {},
        imageType = ImageType.ImageUrl(""),
        infoType = FieldInfoType.ReCrop
    )
}
