/*
 * Flattens one FIP's fields into a seven-item list in constructor order, and fromList rebuilds it
 * from the same indices, so reordering a field means editing both.
 */
package unnamed

/**
 * Represents an FIP
 */
data class NativeFIPInfo(
    val fipId: String,
    val productName: String?,
    val fipFitypes: List<String>,
    val fipFsr: String?,
    val productDesc: String?,
    val productIconUri: String?,
    val enabled: Boolean
) {
    fun toList(): List<Any?> {
        return listOf(
            fipId,
            productName,
            fipFitypes,
            fipFsr,
            productDesc,
            productIconUri,
            enabled
        )
    }
    
    companion object {
        /**
         * Indices 1, 3, 4 and 5 may be null; a null at 0, 2 or 6 fails the cast.
         */
        fun fromList(list: List<Any?>): NativeFIPInfo {
            return NativeFIPInfo(
                fipId = list[0] as String,
                productName = list[1] as String?,
                fipFitypes = list[2] as List<String>,
                fipFsr = list[3] as String?,
                productDesc = list[4] as String?,
                productIconUri = list[5] as String?,
                enabled = list[6] as Boolean
            )
        }
    }
}
