package unnamed

/**
 * One identifier an FIP asks for, by category and type
 */
data class NativeTypeIdentifier(
    val category: String,
    val type: String
)
