/*
 * Pairs a unit string with a numeric value and converts it to and from a two-element positional
 * list.
 */
package unnamed

data class NativeConsentDataFrequency (
  val unit: String,
  val value: Double
)
{
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): NativeConsentDataFrequency {
      val unit = pigeonVar_list[0] as String
      // Needs a boxed Double; an integer element fails this cast.
      val value = pigeonVar_list[1] as Double
      return NativeConsentDataFrequency(unit, value)
    }
  }

  fun toList(): List<Any?> {
    return listOf(
      unit,
      value,
    )
  }
}
