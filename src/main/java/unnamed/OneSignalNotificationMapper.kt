/*
 * Converts between the stored notification entity and the domain receive item in both directions,
 * copying the same three fields one-to-one.
 */
package unnamed

import com.garderia.database.entity.notification.OneSignalNotificationEntity
import com.garderia.notificationdomain.model.OneSignalNotificationLocalReceiveItem

/**
 * Named arguments keep each field matched by name rather than by constructor position.
 */
internal fun OneSignalNotificationEntity.toOneSignalNotificationLocalReceiveItem() =
	OneSignalNotificationLocalReceiveItem(
		notificationId = notificationId,
		androidNotificationId = androidNotificationId,
		createdDate = createdDate
	)

internal fun OneSignalNotificationLocalReceiveItem.toOneSignalNotificationEntity() =
	OneSignalNotificationEntity(
		notificationId = notificationId,
		androidNotificationId = androidNotificationId,
		createdDate = createdDate
	)
