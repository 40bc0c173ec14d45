package notification

/**
 * An optional style of a notification.
 */
class BigPictureVo
