/*
 * Immutable description of one financial information provider: required id, supported fi types and
 * enabled flag, plus optional product name, fsr, description and icon URI. Equality, hashing and
 * text cover all seven fields in declaration order.
 */
package com.cysavio.android.publicInterface

class FIPInfo {

    val fipId: String

    val productName: String?

    val fipFiTypes: List<String>

    /**
     * Nullable like productName, productDesc and productIconUri; equals treats a null here as
     * matching only another null.
     */
    val fipFsr: String?

    val productDesc: String?

    val productIconUri: String?

    val enabled: Boolean

    constructor(
        fipId: String,
        productName: String?,
        fipFiTypes: List<String>,
        fipFsr: String?,
        productDesc: String?,
        productIconUri: String?,
        enabled: Boolean
    ) {
        this.fipId = fipId
        this.productName = productName
        this.fipFiTypes = fipFiTypes
        this.fipFsr = fipFsr
        this.productDesc = productDesc
        this.productIconUri = productIconUri
        this.enabled = enabled
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FIPInfo) {
            return false
        }
        if (fipId != other.fipId) {
            return false
        }
        if (if (productName != null) productName != other.productName else other.productName != null) {
            return false
        }
        // List comparison is element-wise and ordered, so ["A","B"] and ["B","A"] make two
        // providers unequal.
        if (fipFiTypes != other.fipFiTypes) {
            return false
        }
        if (if (fipFsr != null) fipFsr != other.fipFsr else other.fipFsr != null) {
            return false
        }
        if (if (productDesc != null) productDesc != other.productDesc else other.productDesc != null) {
            return false
        }
        if (if (productIconUri != null) productIconUri != other.productIconUri else other.productIconUri != null) {
            return false
        }
        // Providers that differ only in the enabled flag are unequal.
        return enabled == other.enabled
    }

    override fun hashCode(): Int {
        var result = fipId.hashCode()
        result = 31 * result + if (productName != null) productName.hashCode() else 0
        result = 31 * result + fipFiTypes.hashCode()
        result = 31 * result + if (fipFsr != null) fipFsr.hashCode() else 0
        result = 31 * result + if (productDesc != null) productDesc.hashCode() else 0
        result = 31 * result + if (productIconUri != null) productIconUri.hashCode() else 0
        // The flag contributes 1 when enabled and 0 otherwise, so two providers differing only in
        // enabled have hashes that differ by exactly 1.
        result = 31 * result + if (enabled) 1 else 0
        return result
    }

    override fun toString(): String {
        return "FIPInfo(fipId=$fipId, productName=$productName, fipFiTypes=$fipFiTypes, fipFsr=$fipFsr, productDesc=$productDesc, productIconUri=$productIconUri, enabled=$enabled)"
    }
}
