/*
 * Wraps the accounts as the single element of a one-item list.
 */
package unnamed

/**
 * Response containing discovered accounts
 */
data class NativeDiscoveredAccountsResponse(val accounts: List<NativeDiscoveredAccountInfo>) {
    fun toList(): List<Any?> {
        return listOf(accounts)
    }
    
    companion object {
        fun fromList(list: List<Any?>): NativeDiscoveredAccountsResponse {
            // list[0] must already hold account objects; their own fromList is not applied to
            // them.
            return NativeDiscoveredAccountsResponse(accounts = list[0] as List<NativeDiscoveredAccountInfo>)
        }
    }
}
