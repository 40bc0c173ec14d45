/*
 * Wraps one notification id for dismissal and implements Serializable for Java serialization.
 */
package notification

import java.io.Serializable

data class NotificationDismissVo(val notificationId: String) : Serializable
