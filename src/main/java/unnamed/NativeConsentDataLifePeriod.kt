/*
 * Pairs a unit with a numeric amount, read from and written to a list ordered unit then value.
 */
package unnamed

data class NativeConsentDataLifePeriod (
  val unit: String,
  val value: Double
)
{
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): NativeConsentDataLifePeriod {
      val unit = pigeonVar_list[0] as String
      val value = pigeonVar_list[1] as Double
      return NativeConsentDataLifePeriod(unit, value)
    }
  }

  /**
   * This index order must match fromList so that the output reads back as an equal object.
   */
  fun toList(): List<Any?> {
    return listOf(
      unit,
      value,
    )
  }
}
