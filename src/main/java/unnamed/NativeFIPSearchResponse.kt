/*
 * Wraps FIP search results as the single element of a one-item list.
 */
package unnamed

/**
 * Response containing FIP search results
 */
data class NativeFIPSearchResponse(val searchOptions: List<NativeFIPInfo>) {
    fun toList(): List<Any?> {
        return listOf(searchOptions)
    }
    
    companion object {
        fun fromList(list: List<Any?>): NativeFIPSearchResponse {
            // list[0] must already hold NativeFIPInfo objects.
            return NativeFIPSearchResponse(searchOptions = list[0] as List<NativeFIPInfo>)
        }
    }
}
