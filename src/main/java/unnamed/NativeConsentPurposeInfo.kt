/*
 * Holds a purpose code and its text, read from and written to a two-element list in that order.
 */
package unnamed

data class NativeConsentPurposeInfo (
  val code: String,
  val text: String
)
{
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): NativeConsentPurposeInfo {
      val code = pigeonVar_list[0] as String
      // Both elements must be non-null strings, or the cast fails.
      val text = pigeonVar_list[1] as String
      return NativeConsentPurposeInfo(code, text)
    }
  }

  fun toList(): List<Any?> {
    return listOf(
      code,
      text,
    )
  }
}
