/*
 * Gathers the full detail of one consent request: its ids, the information user, purpose, display
 * descriptions, data and consent date ranges, frequency, life period, and optional types and
 * timestamp. fromList reads an eleven-element list by fixed index and hands each nested element to
 * that type's own fromList. toList writes the same order and expands each nested value through its
 * toList. Because both methods use the same indices, fromList applied to x.toList() rebuilds an
 * object equal to x.
 */
package unnamed

data class NativeConsentRequestDetailInfo (
  val consentHandleId: String,
  val consentId: String? = null,
  val financialInformationUser: NativeFinancialInformationEntity,
  val consentPurposeInfo: NativeConsentPurposeInfo,
  val consentDisplayDescriptions: List<String?>,
  val dataDateTimeRange: NativeDateTimeRange,
  val consentDateTimeRange: NativeDateTimeRange,
  val consentDataFrequency: NativeConsentDataFrequency,
  val consentDataLifePeriod: NativeConsentDataLifePeriod,
  val fiTypes: List<String?>? = null,
  val statusLastUpdateTimestamp: String? = null
)
{
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): NativeConsentRequestDetailInfo {
      val consentHandleId = pigeonVar_list[0] as String
      val consentId = pigeonVar_list[1] as String?
      val financialInformationUser = NativeFinancialInformationEntity.fromList(pigeonVar_list[2] as List<Any?>)
      val consentPurposeInfo = NativeConsentPurposeInfo.fromList(pigeonVar_list[3] as List<Any?>)
      // This cast is unchecked, so the types of the list's elements are not verified here.
      val consentDisplayDescriptions = pigeonVar_list[4] as List<String?>
      val dataDateTimeRange = NativeDateTimeRange.fromList(pigeonVar_list[5] as List<Any?>)
      val consentDateTimeRange = NativeDateTimeRange.fromList(pigeonVar_list[6] as List<Any?>)
      val consentDataFrequency = NativeConsentDataFrequency.fromList(pigeonVar_list[7] as List<Any?>)
      val consentDataLifePeriod = NativeConsentDataLifePeriod.fromList(pigeonVar_list[8] as List<Any?>)
      // Unlike the descriptions at index 4, this whole list may be null.
      val fiTypes = pigeonVar_list[9] as List<String?>?
      val statusLastUpdateTimestamp = pigeonVar_list[10] as String?
      return NativeConsentRequestDetailInfo(consentHandleId, consentId, financialInformationUser, consentPurposeInfo, consentDisplayDescriptions, dataDateTimeRange, consentDateTimeRange, consentDataFrequency, consentDataLifePeriod, fiTypes, statusLastUpdateTimestamp)
    }
  }

  fun toList(): List<Any?> {
    return listOf(
      consentHandleId,
      consentId,
      financialInformationUser.toList(),
      consentPurposeInfo.toList(),
      consentDisplayDescriptions,
      dataDateTimeRange.toList(),
      consentDateTimeRange.toList(),
      consentDataFrequency.toList(),
      consentDataLifePeriod.toList(),
      fiTypes,
      statusLastUpdateTimestamp,
    )
  }
}
