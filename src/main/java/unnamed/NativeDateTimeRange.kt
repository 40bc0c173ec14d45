/*
 * Holds a from and to pair of strings as a two-element list; the consent request detail record
 * uses it for both of its ranges.
 */
package unnamed

data class NativeDateTimeRange (
  val from: String,
  val to: String
)
{
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): NativeDateTimeRange {
      val from = pigeonVar_list[0] as String
      val to = pigeonVar_list[1] as String
      return NativeDateTimeRange(from, to)
    }
  }

  fun toList(): List<Any?> {
    return listOf(
      from,
      to,
    )
  }
}
