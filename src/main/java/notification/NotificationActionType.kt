/*
 * Tells which kind of user action produced a notification action.
 */
package notification

enum class NotificationActionType {
    /**
     * The notification's body was clicked.
     */
    BODY
}
