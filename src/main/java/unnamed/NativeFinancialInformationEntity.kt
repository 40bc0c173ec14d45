package unnamed

/**
 * Financial information entity data class for native communication
 */
data class NativeFinancialInformationEntity(
    val id: String,
    val name: String
) {
    // Serialization to List<Any?>
    fun toList(): List<Any?> = listOf(id, name)
    
    companion object {
        // Deserialization from List<Any?>
        fun fromList(list: List<Any?>): NativeFinancialInformationEntity {
            // Index 0 is id and 1 is name, matching toList; swapping either side silently
            // exchanges them.
            return NativeFinancialInformationEntity(
                id = list[0] as String,
                name = list[1] as String
            )
        }
    }
}
