/*
 * Summarizes one user consent: its id, the intent entity, the list of consent ids, the update
 * time, the purpose text and an optional status. fromList reads seven positional elements, and
 * toList writes them back in the same order, so the two methods round-trip.
 */
package unnamed

data class NativeUserConsentInfoDetails (
  val consentId: String,
  val consentIntentEntityId: String? = null,
  val consentIntentEntityName: String,
  val consentIdList: List<String?>,
  val consentIntentUpdateTimestamp: String,
  val consentPurposeText: String,
  val status: String? = null
)
{
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): NativeUserConsentInfoDetails {
      val consentId = pigeonVar_list[0] as String
      // Indices 1 and 6 may hold null; every other element must be present and have its declared
      // type.
      val consentIntentEntityId = pigeonVar_list[1] as String?
      val consentIntentEntityName = pigeonVar_list[2] as String
      val consentIdList = pigeonVar_list[3] as List<String?>
      val consentIntentUpdateTimestamp = pigeonVar_list[4] as String
      val consentPurposeText = pigeonVar_list[5] as String
      val status = pigeonVar_list[6] as String?
      return NativeUserConsentInfoDetails(consentId, consentIntentEntityId, consentIntentEntityName, consentIdList, consentIntentUpdateTimestamp, consentPurposeText, status)
    }
  }

  fun toList(): List<Any?> {
    return listOf(
      consentId,
      consentIntentEntityId,
      consentIntentEntityName,
      consentIdList,
      consentIntentUpdateTimestamp,
      consentPurposeText,
      status,
    )
  }
}
