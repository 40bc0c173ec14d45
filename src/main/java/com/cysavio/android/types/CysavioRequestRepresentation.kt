/*
 * Bundles a request header with an isInternal flag and a completion object of any type. Equality
 * and hashing cover all three fields, so two representations match only when the header, the flag
 * and the completion all compare equal.
 */
package com.cysavio.android.types

internal class CysavioRequestRepresentation {
    val requestHeader: CysavioWebsocketConnectionHeader
    val isInternal: Boolean
    /**
     * Typed as Any, so equality rests on the completion object's own equals. For objects that
     * don't override equals, that means identity.
     */
    val completion: Any

    constructor(requestHeader: CysavioWebsocketConnectionHeader, isInternal: Boolean, completion: Any) {
        this.requestHeader = requestHeader
        this.isInternal = isInternal
        this.completion = completion
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CysavioRequestRepresentation) return false
        if (requestHeader != other.requestHeader) return false
        if (isInternal != other.isInternal) return false
        if (completion != other.completion) return false
        return true
    }

    override fun hashCode(): Int {
        var result = requestHeader.hashCode()
        // The Boolean adds 1 or 0 to the hash, the same way the header's dup flag is hashed.
        result = 31 * result + (if (isInternal) 1 else 0)
        result = 31 * result + completion.hashCode()
        return result
    }

    override fun toString(): String {
        return "CysavioRequestRepresentation(requestHeader=$requestHeader, isInternal=$isInternal, completion=$completion)"
    }
}
