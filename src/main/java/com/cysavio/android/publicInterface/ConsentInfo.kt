/*
 * Immutable pair of an optional fip id and a required consent id, with equality and hashing over
 * both.
 */
package com.cysavio.android.publicInterface

class ConsentInfo {

    val fipId: String?

    val consentId: String

    constructor(fipId: String?, consentId: String) {
        this.fipId = fipId
        this.consentId = consentId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ConsentInfo) {
            return false
        }
        if (if (fipId != null) fipId != other.fipId else other.fipId != null) {
            return false
        }
        return consentId == other.consentId
    }

    override fun hashCode(): Int {
        // A null fipId contributes 0, so for fipId null and consentId "c" the hash is 31 * 0 +
        // "c".hashCode(), which is just the consent id's hash.
        var result = if (fipId != null) fipId.hashCode() else 0
        result = 31 * result + consentId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConsentInfo(fipId=$fipId, consentId=$consentId)"
    }
}
