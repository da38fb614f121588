/*
 * Renders the photo picker dialog body as an object that is called like a composable lambda, using
 * state, an event sink, theme values and a dismiss callback supplied at construction. The back
 * arrow reports null through onDismiss. The camera and gallery cards send OnClickTakePhoto and
 * OnClickSelectImageFromGallery to event. Both cards stop taking clicks while state.checkLaunching
 * is true. No state is owned here; checkLaunching is read each time the content is composed.
 */
package com.garderia.core_ui_components.photopicker

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garderia.core.R
import com.garderia.core_design_system.R as DesignR
import com.garderia.designsystem.AgriFarmerColor
import com.garderia.designsystem.AgriFarmerTextStyle
import com.garderia.designsystem.Dimensions
import com.garderia.designsystem.component.text.AgriFarmerText

// Content of the photo picker dialog: a header with a back arrow and title,
// followed by the camera and gallery cards.
internal class PhotoPickerDialogContentLambda(
    private val state: PhotoPickerState,
    private val event: (PhotoPickerEvent) -> Unit,
    private val color: AgriFarmerColor,
    private val dimensions: Dimensions,
    private val onDismiss: (Uri?) -> Unit,
    private val style: AgriFarmerTextStyle
) {
    @Composable
    operator fun invoke() {
        // Children start at Alignment.Start, but both cards override this with
        // align(CenterHorizontally) from the Column scope.
        androidx.compose.foundation.layout.Column (
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The arrow sits at CenterStart and the title at Center, so the title stays centred
            // across the full padded width whatever the arrow's width.
            Box(
                modifier = Modifier.fillMaxWidth().padding(19.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Dismissing through the arrow passes a null Uri, so the caller receives no image
                // from this path.
                Image(
                    painter = painterResource(id = DesignR.drawable.ic_arrow_back),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .clickable { onDismiss(null) }
                )

                // The title is aligned inside the Box scope, so it is drawn in the same row as the
                // arrow rather than stacked below it.
                AgriFarmerText(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(R.string.dialog_upload_image),
                    color = color.textNormal700,
                    style = style.headerH6Bold
                )
            }

            //Camera Button
            androidx.compose.material.Card(
                modifier = Modifier
                    .size(152.dp, 140.dp)
                    .align(Alignment.CenterHorizontally)
                    .clickable(enabled = !state.checkLaunching) { event(PhotoPickerEvent.OnClickTakePhoto) },
                shape = RoundedCornerShape(24.dp),
                backgroundColor = color.green25,
                elevation = 0.dp,
            ) {
                // Fills the card's fixed 152 by 140 dp area and centres the icon and label on both
                // axes.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The tint recolours the camera drawable to green500 whatever colours the
                    // drawable holds.
                    Image(
                        painter = painterResource(id = R.drawable.ic_icon_camera),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        colorFilter = ColorFilter.tint(color = color.green500),


                        )
                    // The gap between icon and label uses dimensions.spaceMedium, the same token
                    // used for the gallery card's vertical padding.
                    Spacer(modifier = Modifier.height(dimensions.spaceMedium))
                    // The camera label uses textNormal800, one step from the header's
                    // textNormal700.
                    AgriFarmerText(
                        text = stringResource(R.string.camera),
                        style = style.subTitle14Bold,
                        color = color.textNormal800,

                        )
                }
            }

            //Gallery Button
            androidx.compose.material.Card(
                modifier = Modifier
                    .padding(
                        top = dimensions.spaceMedium,
                        bottom = dimensions.spaceMedium
                    )
                    .size(152.dp, 140.dp)
                    .align(Alignment.CenterHorizontally)
                    .clickable(enabled = !state.checkLaunching) { event(PhotoPickerEvent.OnClickSelectImageFromGallery) },
                shape = RoundedCornerShape(24.dp),
                backgroundColor = color.green25,
                elevation = 0.dp
            ) {
                // Padding comes before size in the gallery card's modifier, so the card stays 152
                // by 140 dp and the spaceMedium gaps fall outside it. This separates it from the
                // camera card above and from the dialog's bottom.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The folder icon shares the camera icon's 24 dp size and green500 tint, so
                    // the two cards look alike apart from icon and label.
                    Image(
                        painter = painterResource(id = R.drawable.ic_icon_folder),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        colorFilter = ColorFilter.tint(color = color.green500),

                        )
                    // This spacing matches the camera card so both labels sit at the same height.
                    Spacer(modifier = Modifier.height(dimensions.spaceMedium))
                    // The gallery label uses the same style and colour as the camera label.
                    AgriFarmerText(
                        text = stringResource(R.string.gallery),
                        style = style.subTitle14Bold,
                        color = color.textNormal800,

                        )
                }
            }


        }
    }
}
