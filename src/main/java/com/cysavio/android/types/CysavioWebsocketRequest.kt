/*
 * Pairs a header with a payload whose type is bounded by CysavioRequestPayload. The header is
 * public and the payload is private, and equality and hashing combine both.
 */
package com.cysavio.android.types

internal class CysavioWebsocketRequest<T : CysavioRequestPayload> {
    val header: CysavioWebsocketConnectionHeader
    private val payload: T
    constructor(header: CysavioWebsocketConnectionHeader, payload: T) {
        this.header = header
        this.payload = payload
    }

    override fun hashCode(): Int {
        val prime = 31
        var result = header.hashCode()
        result = prime * result + payload.hashCode()
        return result
    }

    /**
     * Compares runtime classes rather than generic type arguments, so requests with different
     * payload types can still be equal when their payloads compare equal. The cast cannot fail
     * after the class check.
     */
    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) return true
        if (`object` == null) return false
        if (javaClass != `object`.javaClass) return false
        val other: CysavioWebsocketRequest<*> = `object` as CysavioWebsocketRequest<*>
        if (header != other.header) return false
        if (payload != other.payload) return false
        return true
    }

    override fun toString(): String {
        return "CysavioWebsocketRequest(" +
                "header=$header, " +
                "payload=$payload" +
                ")"
    }

    companion object
}
