package notification

/**
 * Valid notification's importance/priority level.
 */
enum class NotificationPriority {
    /**
     * Declaration order is not priority order, so ordinals don't rank importance.
     */
    HIGH,
    LOW,
    MAX,
    MIN,
    DEFAULT
}
