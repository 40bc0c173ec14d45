/*
 * Request payload that names an entity by id and type, with equality and hashing over both
 * constructor values.
 */
package com.cysavio.android.models.entityInfo

import com.cysavio.android.types.CysavioRequestPayload

internal class GetEntityInfoRequest(private val entityId: String, private val entityType: String) : CysavioRequestPayload {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is GetEntityInfoRequest) return false

        if (entityId != other.entityId) return false
        if (entityType != other.entityType) return false

        return true
    }

    /**
     * Worked form: result = 31 * entityId.hashCode() + entityType.hashCode(), so swapping id and
     * type between two requests usually changes the hash.
     */
    override fun hashCode(): Int {
        var result = entityId.hashCode()
        result = 31 * result + entityType.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetEntityInfoRequest(entityId=$entityId, entityType=$entityType)"
    }
}
