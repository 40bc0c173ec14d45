/*
 * Holds one notification channel's settings; only channelSound is nullable, every other field is
 * required.
 */
package notification

data class NotificationChannelVo(
    val id: String,
    val name: String,
    val description: String,
    val showBadge: Boolean,
    val channelLockScreenVisibility: ChannelLockScreenVisibility,
    val channelImportance: ChannelImportance,
    val channelSound: String?
)
