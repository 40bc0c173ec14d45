/*
 * Enumerates the click and dismiss interactions, and defines the key strings flow_name and
 * flow_payload in the companion.
 */
package notification

enum class NotificationEvent {
    /**
     * User opened/clicked notification.
     */
    NOTIFICATION_CLICKED,

    /**
     * User dismissed notification.
     */
    NOTIFICATION_DISMISS;

    companion object {
        const val FLOW_NAME: String = "flow_name"
        const val FLOW_PAYLOAD: String = "flow_payload"
    }
}
