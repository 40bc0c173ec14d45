/*
 * The three lock-screen visibility levels a notification channel can take.
 */
package notification

/**
 * How much of a channel's notifications shows on a locked screen.
 */
enum class ChannelLockScreenVisibility {
    PUBLIC,
    PRIVATE,
    SECRET
}
