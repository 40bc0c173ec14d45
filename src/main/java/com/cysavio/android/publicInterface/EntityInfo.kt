/*
 * Immutable description of an entity: a required id and name plus three optional image URIs, with
 * value equality over all five fields.
 */
package com.cysavio.android.publicInterface

class EntityInfo {

    val entityId: String

    val entityName: String

    /**
     * The three URI fields may be null independently; equals treats a null as matching only
     * another null.
     */
    val entityIconUri: String?

    val entityLogoUri: String?

    val entityLogoWithNameUri: String?

    constructor(
        entityId: String,
        entityName: String,
        entityIconUri: String?,
        entityLogoUri: String?,
        entityLogoWithNameUri: String?
    ) {
        this.entityId = entityId
        this.entityName = entityName
        this.entityIconUri = entityIconUri
        this.entityLogoUri = entityLogoUri
        this.entityLogoWithNameUri = entityLogoWithNameUri
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EntityInfo) {
            return false
        }
        if (entityId != other.entityId) {
            return false
        }
        if (entityName != other.entityName) {
            return false
        }
        if (if (entityIconUri != null) entityIconUri != other.entityIconUri else other.entityIconUri != null) {
            return false
        }
        if (if (entityLogoUri != null) entityLogoUri != other.entityLogoUri else other.entityLogoUri != null) {
            return false
        }
        // The last field's comparison is returned directly: with this URI null the result is true
        // only if the other's is null too.
        return if (entityLogoWithNameUri != null) entityLogoWithNameUri == other.entityLogoWithNameUri else other.entityLogoWithNameUri == null
    }

    override fun hashCode(): Int {
        var result = entityId.hashCode()
        result = 31 * result + entityName.hashCode()
        // Null URIs add 0, so with all three null the hash is 31 * 31 * 31 * (31 *
        // entityId.hashCode() + entityName.hashCode()).
        result = 31 * result + if (entityIconUri != null) entityIconUri.hashCode() else 0
        result = 31 * result + if (entityLogoUri != null) entityLogoUri.hashCode() else 0
        result = 31 * result + if (entityLogoWithNameUri != null) entityLogoWithNameUri.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "EntityInfo(entityId=$entityId, entityName=$entityName, entityIconUri=$entityIconUri, entityLogoUri=$entityLogoUri, entityLogoWithNameUri=$entityLogoWithNameUri)"
    }
}
