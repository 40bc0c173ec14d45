/*
 * Checks that a consent request detail info survives its list encoding, with nested values
 * flattened into lists of their own and fromList rebuilding an equal object.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class PigeonMessagesTest {
    @Test
    fun consentRequestDetailInfoSurvivesToListAndFromList() {
        val info = NativeConsentRequestDetailInfo(
            consentHandleId = "handle-1",
            financialInformationUser = NativeFinancialInformationEntity("fiu-1", "Lender"),
            consentPurposeInfo = NativeConsentPurposeInfo("101", "Wealth management"),
            consentDisplayDescriptions = listOf("Profile", null),
            dataDateTimeRange = NativeDateTimeRange("2026-01-01", "2026-06-30"),
            consentDateTimeRange = NativeDateTimeRange("2026-07-01", "2027-07-01"),
            consentDataFrequency = NativeConsentDataFrequency("MONTH", 3.0),
            consentDataLifePeriod = NativeConsentDataLifePeriod("YEAR", 1.0),
            fiTypes = listOf("DEPOSIT")
        )

        val list = info.toList()

        // The third slot holds the financial information user, flattened to its id and name in
        // declared order.
        assertEquals(listOf("fiu-1", "Lender"), list[2])
        // For this to pass, the null entry in the descriptions list has to survive the round trip.
        assertEquals(info, NativeConsentRequestDetailInfo.fromList(list))
    }
}
