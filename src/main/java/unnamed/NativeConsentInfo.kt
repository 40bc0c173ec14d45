/*
 * Links a consent id to an optional fip id, read from and written to a two-element list.
 */
package unnamed

data class NativeConsentInfo (
  val consentId: String,
  val fipId: String? = null
)
{
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): NativeConsentInfo {
      val consentId = pigeonVar_list[0] as String
      // Null is allowed here, but index 1 must still exist in the list.
      val fipId = pigeonVar_list[1] as String?
      return NativeConsentInfo(consentId, fipId)
    }
  }

  fun toList(): List<Any?> {
    return listOf(
      consentId,
      fipId,
    )
  }
}
