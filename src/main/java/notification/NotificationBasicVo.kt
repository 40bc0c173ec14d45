package notification

/**
 * The basic content of a notification.
 */
data class NotificationBasicVo(
    val body: String
)
