/*
 * Holds a message header and builds fresh ones. createHeader gives each new header a random UUID
 * as mid, the current time formatted by CysavioDateUtils as ts, and the API's request URN as type.
 * The sid and dup values are passed through unchanged.
 */
package com.cysavio.android.types

import com.cysavio.android.utils.CysavioDateUtils
import java.util.UUID

internal class CysavioWebsocketConnectionHeader(
    val mid: String,
    private val ts: String,
    val sid: String?,
    private val dup: Boolean,
    val type: String
) {

    /**
     * Compares all five fields, including the private ts and dup, so a copy that differs only in
     * dup is not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CysavioWebsocketConnectionHeader) return false
        if (mid != other.mid) return false
        if (ts != other.ts) return false
        if (sid != other.sid) return false
        if (dup != other.dup) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        var result = mid.hashCode()
        result = 31 * result + ts.hashCode()
        result = 31 * result + (sid?.hashCode() ?: 0)
        result = 31 * result + (if (dup) 1 else 0)
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "CysavioWebsocketConnectionHeader(mid=$mid, ts=$ts, sid=$sid, dup=$dup, type=$type)"
    }

    companion object {
        /**
         * sid defaults to null and dup to false. Two calls with the same arguments practically
         * never give equal headers, because mid is a fresh random UUID each time.
         */
        fun createHeader(api: CysavioApi, sid: String? = null, dup: Boolean = false): CysavioWebsocketConnectionHeader {
            val mid = UUID.randomUUID().toString()
            val ts = CysavioDateUtils.instance.formatNow()
            val type = api.requestType()
            return CysavioWebsocketConnectionHeader(mid, ts, sid, dup, type)
        }
    }

}
