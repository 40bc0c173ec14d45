/*
 * Orders a notification channel's importance levels from NONE up to MAX.
 */
package notification

/**
 * The importance of a notification channel.
 */
enum class ChannelImportance {
    NONE,
    MIN,
    LOW,
    DEFAULT,
    HIGH,
    MAX
}
