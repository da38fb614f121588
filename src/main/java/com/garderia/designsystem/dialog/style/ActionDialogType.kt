/*
 * Maps each permission-request kind to the picture and three texts that its dialog shows. The enum
 * constant picks the branch. The composable getStyle then resolves string resources and wraps a
 * drawable in an Image lambda, and the style property just forwards to it. Resources are read
 * inside composition, so both must be called from a composable, and the texts follow the current
 * configuration.
 */
package com.garderia.designsystem.dialog.style

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.garderia.core.R
import com.garderia.core_design_system.R as DesignR

enum class ActionDialogType {
    LocationPermission,
    CameraPermission,
    GalleryPermission,
    NotificationPermission;

    /** The image and texts of this kind, as the permission dialog reads them. */
    @get:JvmName("styleValue")
    val style: ActionDialogTypeStyle
        /**
         * The JvmName rename is needed because this getter would otherwise compile to getStyle,
         * which has the same JVM signature as the function below.
         */
        @Composable get() = getStyle()

    @Composable
    fun getStyle(): ActionDialogTypeStyle {
        // The when has no else branch, so adding a constant fails to compile until it gets its own
        // style here.
        return when (this) {
            // contentDescription is null in every branch, so the picture is treated as decorative
            // and the topic and detail texts carry the meaning. otherCompose stays at its null
            // default.
            ActionDialogType.LocationPermission -> ActionDialogTypeStyle(
                image = {
                    Image(
                        painter = painterResource(id = DesignR.drawable.ic_request_permission_location),
                        contentDescription = null
                    )
                },
                textTopic = stringResource(id = R.string.permission_topic_location),
                textDetail = stringResource(id = R.string.permission_detail_location),
                textCheckBox = stringResource(id = R.string.permission_checkbox_location)
            )

            // Camera and gallery reuse the same file drawable; only their texts differ.
            ActionDialogType.CameraPermission -> ActionDialogTypeStyle(
                image = {
                    Image(
                        painter = painterResource(id = DesignR.drawable.ic_request_permission_file),
                        contentDescription = null
                    )
                },
                textTopic = stringResource(id = R.string.permission_topic_camera),
                textDetail = stringResource(id = R.string.permission_detail_camera),
                textCheckBox = stringResource(id = R.string.permission_checkbox_camera)
            )

            ActionDialogType.GalleryPermission -> ActionDialogTypeStyle(
                image = {
                    Image(
                        painter = painterResource(id = DesignR.drawable.ic_request_permission_file),
                        contentDescription = null
                    )
                },
                textTopic = stringResource(id = R.string.permission_topic_gallery),
                textDetail = stringResource(id = R.string.permission_detail_gallery),
                textCheckBox = stringResource(id = R.string.permission_checkbox_gallery)
            )

            ActionDialogType.NotificationPermission -> ActionDialogTypeStyle(
                image = {
                    Image(
                        painter = painterResource(id = DesignR.drawable.ic_request_permission_notification),
                        contentDescription = null
                    )
                },
                textTopic = stringResource(id = R.string.permission_topic_notification),
                textDetail = stringResource(id = R.string.permission_detail_notification),
                textCheckBox = stringResource(id = R.string.permission_checkbox_notification)
            )
        }
    }
}
