/*
 * Bundles a notification's id, channel, basic content, optional styles and actions;
 * createBodyAction derives the body-click action from them.
 */
package notification

data class NotificationVo(
    val id: String,
    val notificationChannelVo: NotificationChannelVo,
    val notificationBasicVo: NotificationBasicVo,
    val bigTextVo: BigTextVo? = null,
    val bigPictureVo: BigPictureVo? = null,
    val inboxStyleVo: InboxStyleVo? = null,
    val actions: List<NotificationActionVo>? = null
) {
    /**
     * Creates the action used when the notification body is clicked.
     */
    fun createBodyAction(): NotificationActionVo {
        // Reuses this notification's id in two argument positions and the basic body text, leaving
        // the other two slots null.
        return NotificationActionVo(id, null, notificationBasicVo.body, null, id, NotificationActionType.BODY)
    }
}
