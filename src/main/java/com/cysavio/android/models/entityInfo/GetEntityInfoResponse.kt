/*
 * Holds an entity-info reply. Status, message and logo URI are required lateinit strings, while
 * id, name, icon URI and logo-with-name URI may be null. Every property can be read publicly but
 * set only inside the class, and equals and hashCode cover all seven.
 */
package com.cysavio.android.models.entityInfo

internal class GetEntityInfoResponse {

    lateinit var status: String
        private set
    lateinit var message: String
        private set

    var entityId: String? = null
        private set
    var entityName: String? = null
        private set
    var entityIconUri: String? = null
        private set
    /**
     * Unlike the other URIs, this one is lateinit, so reading it or calling equals, hashCode or
     * toString before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var entityLogoUri: String
        private set
    var entityLogoWithNameUri: String? = null
        private set
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is GetEntityInfoResponse) return false

        if (status != other.status) return false
        if (message != other.message) return false
        if (entityId != other.entityId) return false
        if (entityName != other.entityName) return false
        if (entityIconUri != other.entityIconUri) return false
        if (entityLogoUri != other.entityLogoUri) return false
        if (entityLogoWithNameUri != other.entityLogoWithNameUri) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + message.hashCode()
        // Nullable properties contribute 0 when null. If all four optional values are null, only
        // status, message and entityLogoUri shape the hash.
        result = 31 * result + (entityId?.hashCode() ?: 0)
        result = 31 * result + (entityName?.hashCode() ?: 0)
        result = 31 * result + (entityIconUri?.hashCode() ?: 0)
        result = 31 * result + entityLogoUri.hashCode()
        result = 31 * result + (entityLogoWithNameUri?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GetEntityInfoResponse(status=$status, message=$message, entityId=$entityId, entityName=$entityName, entityIconUri=$entityIconUri, entityLogoUri=$entityLogoUri, entityLogoWithNameUri=$entityLogoWithNameUri)"
    }
}
