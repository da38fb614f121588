/*
 * Converts a domain notification into the design-system item that the list draws. Every missing
 * text becomes an empty string, so the UI item never holds null.
 */
package com.garderia.notificationui.notificationlist.mapper

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.garderia.common.mapper.toReadableDate
import com.garderia.common.mapper.toZoneDateTime
import com.garderia.core.R as CoreViewR
import com.garderia.core_design_system.R
import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.notification.model.NotificationItem as CoreNotificationItem
import com.garderia.designsystem.util.toColor
import com.garderia.notificationdomain.model.NotificationItem

import org.threeten.bp.ZoneId

/**
 * This is Composable because the footer text is resolved through stringResource. The send time is
 * formatted as HH.mm in zoneId, or in the device zone when zoneId is null. The subtitle takes the
 * linked object's address, then fieldCropName, then weatherFollowName, and the first non-null one
 * wins. A null isClick counts as not clicked.
 */
@Composable
fun NotificationItem.toCoreNotificationItem(zoneId: String?, isSelected: Boolean) = CoreNotificationItem(
    image = ImageType.ImageUrl(this.icon ?: ""),
    title = this.title ?: "",
    subTitle = this.objectLink?.customObject?.let { customObject -> customObject.address ?: customObject.fieldCropName ?: customObject.weatherFollowName } ?: "",
    description = this.message ?: "",
    footerText = stringResource(
        id = CoreViewR.string.notification_time,
        this.sendAt?.toZoneDateTime()?.toReadableDate("HH.mm", timezone = zoneId ?: ZoneId.systemDefault().id) ?: ""
    ),
    backgroundColor = this.subGroupBackgroundColor.toColor(),
    iconId = R.drawable.ic_location_outline,
    isClicked = this.isClick ?: false,
    isRevealed = isSelected,
)
