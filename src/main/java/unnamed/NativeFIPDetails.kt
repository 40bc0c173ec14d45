/*
 * Pairs an FIP id with its per-FI-type identifier groups, flattened into a two-item list whose
 * second item stays a list of objects.
 */
package unnamed

/**
 * Contains detailed information about a specific FIP
 */
data class NativeFIPDetails(
    val fipId: String,
    val typeIdentifiers: List<NativeFIPFiTypeIdentifier>
) {
    fun toList(): List<Any?> {
        return listOf(
            fipId,
            typeIdentifiers
        )
    }
    
    companion object {
        fun fromList(list: List<Any?>): NativeFIPDetails {
            // Nested identifier groups are cast, not converted.
            return NativeFIPDetails(
                fipId = list[0] as String,
                typeIdentifiers = list[1] as List<NativeFIPFiTypeIdentifier>
            )
        }
    }
}
