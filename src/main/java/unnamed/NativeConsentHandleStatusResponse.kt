/*
 * Wraps one status string, carried in and out as a single-element list.
 */
package unnamed

data class NativeConsentHandleStatusResponse (
  val status: String
)
{
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): NativeConsentHandleStatusResponse {
      // A missing or null first element makes this cast fail.
      val status = pigeonVar_list[0] as String
      return NativeConsentHandleStatusResponse(status)
    }
  }

  fun toList(): List<Any?> {
    return listOf(
      status,
    )
  }
}
