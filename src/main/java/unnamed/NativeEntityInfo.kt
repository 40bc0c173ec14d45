package unnamed

/**
 * Identity and image URIs of an entity
 */
data class NativeEntityInfo(
    val entityId: String,            // Required - always present
    val entityName: String,          // Required - always present
    val entityIconUri: String?,      // Optional - can be null
    val entityLogoUri: String?,      // Optional - can be null
    val entityLogoWithNameUri: String?  // Optional - can be null
) {
    /**
     * Nulls stay in place, so the list always has five entries.
     */
    fun toList(): List<Any?> {
        return listOf(
            entityId,
            entityName,
            entityIconUri,
            entityLogoUri,
            entityLogoWithNameUri
        )
    }
    
    companion object {
        /**
         * Indices 0-1 must be non-null Strings or this throws; 2-4 may be null.
         */
        fun fromList(list: List<Any?>): NativeEntityInfo {
            return NativeEntityInfo(
                entityId = list[0] as String,
                entityName = list[1] as String,
                entityIconUri = list[2] as String?,
                entityLogoUri = list[3] as String?,
                entityLogoWithNameUri = list[4] as String?
            )
        }
    }
}
