/*
 * Converts an FIP id and name to and from a two-item list, with the id at index 0 and the name at
 * index 1.
 */
package unnamed

/**
 * Reference to an FIP with its name
 */
data class NativeFIPReference(
    val fipId: String,
    val fipName: String
) {
    fun toList(): List<Any?> {
        return listOf(
            fipId,
            fipName
        )
    }
    
    companion object {
        /**
         * Both entries must be non-null strings.
         */
        fun fromList(list: List<Any?>): NativeFIPReference {
            return NativeFIPReference(
                fipId = list[0] as String,
                fipName = list[1] as String
            )
        }
    }
}
