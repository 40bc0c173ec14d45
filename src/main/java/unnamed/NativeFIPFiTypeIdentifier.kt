/*
 * Flattens an FI type and its identifiers into a two-item list; fromList reads index 0 as the type
 * and index 1 as the identifier list.
 */
package unnamed

/**
 * Pairs an FI type with its identifiers
 */
data class NativeFIPFiTypeIdentifier(
    val fiType: String,
    val identifiers: List<NativeTypeIdentifier>
) {
    fun toList(): List<Any?> {
        return listOf(
            fiType,
            identifiers
        )
    }
    
    companion object {
        fun fromList(list: List<Any?>): NativeFIPFiTypeIdentifier {
            return NativeFIPFiTypeIdentifier(
                fiType = list[0] as String,
                identifiers = list[1] as List<NativeTypeIdentifier>
            )
        }
    }
}
