package notification

/**
 * An action of a notification: a button, or the click on its body.
 */
data class NotificationActionVo(
    val id: String,
    val title: String?,
    val body: String?,
    val icon: String?,
    val notificationId: String,
    val type: NotificationActionType
)
