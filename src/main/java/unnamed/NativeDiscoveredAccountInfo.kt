/*
 * Moves one discovered account through a flat positional list: toList writes the four strings in
 * constructor order and fromList reads them back by the same indices, so both must change
 * together.
 */
package unnamed

/**
 * Details about a single discovered account
 */
data class NativeDiscoveredAccountInfo(
    val accountType: String,
    val accountReferenceNumber: String,
    val maskedAccountNumber: String,
    val fiType: String
) {
    fun toList(): List<Any?> {
        return listOf(
            accountType,
            accountReferenceNumber,
            maskedAccountNumber,
            fiType
        )
    }
    
    companion object {
        /**
         * A list shorter than four items, or one holding a non-String, makes the cast fail.
         */
        fun fromList(list: List<Any?>): NativeDiscoveredAccountInfo {
            return NativeDiscoveredAccountInfo(
                accountType = list[0] as String,
                accountReferenceNumber = list[1] as String,
                maskedAccountNumber = list[2] as String,
                fiType = list[3] as String
            )
        }
    }
}
