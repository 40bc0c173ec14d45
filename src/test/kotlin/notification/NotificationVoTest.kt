/*
 * Checks that a notification's body action puts the notification's id in both id slots, the basic
 * text as its body and the BODY type, with the two other fields null.
 */
package notification

import org.junit.Assert.assertEquals
import org.junit.Test

class NotificationVoTest {
    @Test
    fun bodyActionCarriesTheNotificationIdAndBody() {
        val channel = NotificationChannelVo(
            "alerts", "Alerts", "Price alerts", true,
            ChannelLockScreenVisibility.PRIVATE, ChannelImportance.HIGH, null
        )
        val notification = NotificationVo("n-1", channel, NotificationBasicVo("Your order is placed"))

        val action = notification.createBodyAction()

        assertEquals(NotificationActionVo("n-1", null, "Your order is placed", null, "n-1", NotificationActionType.BODY), action)
    }
}
